/*
 * Holds one address returned with a status code and message. Here city is an int, while the list
 * model stores it as a String.
 */
package com.soltetro.juhe.Model;

public class AddressInfoModel {

    public int code;
    public Data data;
    public String msg;

    public static class Data {

        public int id;
        public String name;
        public int city;
        public String region;
        public String address;
        public String tel;
        public int status;
    }
}
