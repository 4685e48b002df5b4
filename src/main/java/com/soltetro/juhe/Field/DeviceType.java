/*
 * Plain holder of a name, code and icon string for one type.
 */
package com.soltetro.juhe.Field;

public class DeviceType {

    public String name;
    public String code;
    public String icon;
}
