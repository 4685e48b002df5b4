/*
 * Holds one order's detail: recipient name, phone and address, status, tracking number, the time
 * fields, payment amounts and the ordered items. Most amounts and all times are Strings, while
 * status, id and balance are ints.
 */
package com.soltetro.juhe.Model;

import java.util.List;

public class OrderInfoModel {

    public int code;
    public Data data;
    public String msg;

    public static class Data {

        public String name;
        public String tel;
        public String address;
        public int status;
        public String pay_on;
        public String express_num;
        public String fa_time;
        public int id;
        /**
         * Each Info is one ordered product with its SKU text, price, old price and count.
         */
        public List<Info> info;
        public String time;
        public String pay_money;
        public String allmoney;
        public String ok_time;
        public String pay_time;
        public String order_id;
        /**
         * balance is an int here, while the order list model uses a float for the same name.
         */
        public int balance;

        public static class Info {

            public String title;
            public String img;
            public String p_id;
            public String sku_text;
            public String price;
            public String old_price;
            public int count;
        }
    }
}
