/*
 * Holds one grid entry as four public strings filled by the constructor; getters exist only for
 * url and title, and the other two are read through the fields.
 */
package com.soltetro.juhe.Field;

public class IndexGrid {
    public String title;
    public String url;
    public String img;
    public String data;

    public IndexGrid(String title, String url, String img, String data) {
        this.title = title;
        this.url = url;
        this.img = img;
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
