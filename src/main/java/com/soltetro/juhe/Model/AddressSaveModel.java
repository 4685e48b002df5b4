/*
 * Holds the reply to saving an address: a status code, a message, and data with the saved record's
 * id.
 */
package com.soltetro.juhe.Model;

public class AddressSaveModel {

    /**
     * code : 1
     * msg : success
     * data : {"id":"81"}
     */

    public int code;
    public String msg;
    public Data data;

    /**
     * id is a String because the sample gives it quoted, as "81". Data also has its own msg,
     * separate from the outer one.
     */
    public static class Data {
        /**
         * id : 81
         */

        public String id;
        public String msg;
    }
}
