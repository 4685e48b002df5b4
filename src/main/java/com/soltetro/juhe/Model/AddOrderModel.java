/*
 * Holds the reply to an order-creation request: a status code, a message, and the new order's id,
 * amounts and purchase flags. Field names and types follow the sample in the class comment.
 */
package com.soltetro.juhe.Model;

public class AddOrderModel {
    /**
     * code : 1
     * data : {"order_id":"5690126095096149302","pay_amount":20,"all_price":22,"balance":102,"buy_type":"1","buy_ok":0}
     * msg : 创建订单成功
     */

    public int code;
    public Data data;
    public String msg;

    public static class Data {
        /**
         * order_id : 5690126095096149302
         * pay_amount : 20.0
         * all_price : 22.0
         * balance : 102.0
         * buy_type : 1
         * buy_ok : 0
         */

        public String order_id;
        /**
         * Amounts are floats, so a sample value such as 20 arrives here as 20.0.
         */
        public float pay_amount;
        public float all_price;
        public float balance;
        public String buy_type;
        public int buy_ok;
    }
}
