/*
 * Holds a status code, a message and the cart entries. Each entry has its product id, image, SKU
 * text and ids, price, count limits and display flags.
 */
package com.soltetro.juhe.Model;

import java.util.List;

public class CartListModel {

    public int code;
    public String msg;
    public List<Data> data;

    public static class Data {

        public String title;
        public int proId;
        public String img;
        public String skuStr;
        public float price;
        /**
         * price is a float, while old_price is kept as a String.
         */
        public String old_price;
        public int cartCount;
        public int maxCount;
        public int id;
        /**
         * isCheck is a boolean, while isOutCount and isShow are ints.
         */
        public boolean isCheck;
        public int isOutCount;
        public int isShow;
        public String sku_ids;
    }
}
