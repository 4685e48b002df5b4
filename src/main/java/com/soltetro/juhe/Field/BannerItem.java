/*
 * Holds one banner entry as four public strings, filled by the constructor and read or changed
 * directly through the fields.
 */
package com.soltetro.juhe.Field;

public class BannerItem {
    public String title;
    public String url;
    public String img;
    public String data;

    public BannerItem(String title, String url, String img, String data) {
        this.title = title;
        this.url = url;
        this.img = img;
        this.data = data;
    }
}
