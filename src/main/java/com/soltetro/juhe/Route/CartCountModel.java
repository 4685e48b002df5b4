/*
 * Holds a parsed cart-count response: a status code, a message and a nested item count.
 */
package com.soltetro.juhe.Route;

public class CartCountModel {

    public int code;
    public Data data;
    public String msg;

    public static class Data {

        public int count;
    }

}
