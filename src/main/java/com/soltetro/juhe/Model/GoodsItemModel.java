/*
 * Holds one product's detail: title, price, sales, views, stock count, liked flag, gallery and
 * description images, and its SKU data. The Sku part pairs the attribute dimensions with the
 * purchasable variant combinations. Monetary fields differ in type: price and commission are
 * Strings at product level, while each variant has an int price and a float commission.
 */
package com.soltetro.juhe.Model;

import java.util.List;

public class GoodsItemModel {

    public int code;
    public Data data;
    public String msg;

    public static class Data {

        public String commission;
        public Sku sku;
        public int views_count;
        public String isShow;
        public String title;
        public int sales;
        public String price;
        public int is_love;
        public int id;
        public int count;
        /**
         * imgs and imgDesc are separate string lists, one for the gallery and one for the
         * description images.
         */
        public List<String> imgs;
        public List<String> imgDesc;

        /**
         * skuValue lists the attributes a buyer picks from; skuIds lists the variant records, each
         * with its own stock and price.
         */
        public static class Sku {
            public List<SkuIds> skuIds;
            public List<SkuValue> skuValue;

            /**
             * One variant: its id string, bar code, stock, price, old price, weight, image and
             * commission.
             */
            public static class SkuIds {

                public String skuId;
                public String bar_code;
                public int stock;
                public int price;
                public int ot_price;
                public int weight;
                public String img;
                public float commission;
            }

            /**
             * One attribute, such as a colour, with its selectable options held in data. dataValue
             * is a separate String field.
             */
            public static class SkuValue {
                /**
                 * id : 0
                 * name : 颜色
                 * data : [{"id":"100","name":"白色"},{"id":"101","name":"灰色"},{"id":"102","name":"红色"},{"id":"103","name":"蓝色"}]
                 * dataValue :
                 */

                public String id;
                public String name;
                public String dataValue;
                public List<Data2> data;

                /**
                 * One option value; in the sample, ids are numeric strings such as "100".
                 */
                public static class Data2 {
                    /**
                     * id : 100
                     * name : 白色
                     */

                    public String id;
                    public String name;
                }
            }
        }
    }
}
