/*
 * Holds a payment reply: a url, a query_url and an openType, all as Strings.
 */
package com.soltetro.juhe.Model;

public class PayMentModel {

    public int code;
    public Data data;
    public String msg;

    public static class Data {

        public String url;
        public String query_url;
        public String openType;
    }
}
