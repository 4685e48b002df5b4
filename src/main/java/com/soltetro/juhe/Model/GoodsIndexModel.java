/*
 * Holds the content of a goods home page: banners, a grid, advertisement groups, categories,
 * figures and navigation tabs. It adds these to the inherited code and msg.
 */
package com.soltetro.juhe.Model;

import java.util.List;

public class GoodsIndexModel extends CallModel {

    public Data data;

    public static class Data {
        public List<Banner> banner;
        public List<Banner> gongge;
        /**
         * adv is a list of lists, so each inner list is one group of Banner entries.
         */
        public List<List<Banner>> adv;
        public List<Banner> category;
        public List<Banner> figure;

        /**
         * title : 超市优选
         * tag :
         * type : 1
         */

        public List<NavItem> navItem;

        /**
         * All five lists share this one shape, so each entry has a title, url, text, img and data,
         * whichever section it belongs to.
         */
        public static class Banner {

            public String title;
            public String url;
            public String text;
            public String img;
            public String data;
        }

        /**
         * type is a String, as in the sample where it is quoted.
         */
        public static class NavItem {
            public String title;
            public String tag;
            public String type;
        }
    }
}
