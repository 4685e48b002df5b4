/*
 * Holds an upload reply whose data carries one img string.
 */
package com.soltetro.juhe.Model;

public class UpImgModel {

    public int code;
    public Data data;
    public String msg;

    public static class Data {

        public String img;
    }
}
