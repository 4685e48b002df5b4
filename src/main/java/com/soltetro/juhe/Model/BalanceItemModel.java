/*
 * Holds what is needed to settle a purchase: account balance, delivery address, postage, total
 * money and the list of items being bought. Each item carries its price, commission, chosen count
 * and maxCount, and its SKU ids and text.
 */
package com.soltetro.juhe.Model;

import java.util.List;

public class BalanceItemModel {

    public int code;
    public Data data;
    public String msg;

    public static class Data {

        public float balance;
        public Address address;
        public int postage;
        public float money;
        public List<Info> info;

        /**
         * The address stores province as an int code, not as a name.
         */
        public static class Address {

            public int id;
            public String name;
            public int province;
            public String address;
            public String tel;
        }

        /**
         * One line item. sku_ids and sku_text identify and describe the chosen variant, and count
         * is bounded by maxCount.
         */
        public static class Info {

            public String img;
            public String sku_ids;
            public int id;
            public String title;
            public String sku_text;
            public float price;
            public float commission;
            public int count;
            public int maxCount;
        }
    }
}
