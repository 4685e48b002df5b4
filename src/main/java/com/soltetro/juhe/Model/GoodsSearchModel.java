package com.soltetro.juhe.Model;

import java.util.List;

/**
 * Search suggestions. Each entry carries only a title.
 */
public class GoodsSearchModel {

    /**
     * code : 1
     * data : [{"title":"一加7"},{"title":"一加四"}]
     * msg : success
     */

    public int code;
    public String msg;
    public List<Data> data;

    public static class Data {
        /**
         * title : 一加7
         */

        public String title;
    }
}
