/*
 * Adds to the inherited code and msg a data object that holds one token string.
 */
package com.soltetro.juhe.Model;

public class CkYzmModel extends CallModel {

    public Data data;

    public static class Data {

        public String token;
    }
}
