/*
 * Holds a status code, a message and one page of orders. Each order has its id, status, time,
 * amounts and product lines.
 */
package com.soltetro.juhe.Model;

public class OrderListModel {

    public int code;
    public Data data;
    public String msg;

    public static class Data {

        public int pageSize;
        /**
         * The nested class named List hides java.util.List inside Data, so the real list type has
         * to be written out in full.
         */
        public java.util.List<List> list;

        /**
         * One order in the page. Its amounts are floats, while the item prices below are Strings.
         */
        public static class List {

            public int id;
            public String order_id;
            public int status;
            public String time;
            public float pay_money;
            public float allmoney;
            public float balance;
            public java.util.List<Info> info;

            public static class Info {

                public String p_id;
                public String img;
                public String price;
                public String old_price;
                public int count;
                public String title;
                public String sku_text;
            }
        }
    }
}
