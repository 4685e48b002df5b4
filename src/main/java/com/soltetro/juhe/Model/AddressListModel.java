/*
 * Holds a status code, a message and a list of saved addresses. Compared with the single-address
 * model, it adds area and province and stores city as a String.
 */
package com.soltetro.juhe.Model;

import java.util.List;

public class AddressListModel {

    public int code;
    public String msg;
    public List<Data> data;

    public static class Data {

        public int id;
        public String name;
        public String area;
        public String province;
        public String city;
        public String address;
        public String tel;
        public int status;
    }
}
