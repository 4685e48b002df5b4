/*
 * Holds a tab's title, tag and type as three private strings fixed by the constructor; only
 * getters are offered, so an instance cannot change once built.
 */
package com.soltetro.juhe.Field;

public class ButtomTabItem {
    private String title;
    private String tag;
    private String type;

    public ButtomTabItem(String title, String tag, String type) {
        this.title = title;
        this.tag = tag;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }
}
