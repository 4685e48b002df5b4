/*
 * Holds a user summary: counts of orders by stage, and a list of devices. It adds these to the
 * inherited code and msg.
 */
package com.soltetro.juhe.Model;

import com.soltetro.juhe.Field.DeviceItem;

import java.util.List;

public class UserTotalModel extends CallModel {

    public Data data;

    public static class Data {

        /**
         * Order holds four int counters, one for each stage named by its fields.
         */
        public Order order;
        /**
         * Devices use the shared DeviceItem type.
         */
        public List<DeviceItem> device;

        public static class Order {
            /**
             * pre_pay : 6
             * payed : 10
             * delivered : 1
             * confirmed : 100
             */

            public int pre_pay;
            public int payed;
            public int delivered;
            public int confirmed;
        }
    }
}
