// Stand-in for the citypicker library's CityBean (com.lljjcoder.bean): one city of the region data.
package com.lljjcoder.bean;

public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
