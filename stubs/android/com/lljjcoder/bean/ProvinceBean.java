// Stand-in for the citypicker library's ProvinceBean (com.lljjcoder.bean): one province of the region data.
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
