/*
 * Plain record of a name, float price, select flag and text.
 */
package com.soltetro.juhe.Field;

public class UpdateLevel {
    public String name;
    public float price;
    public boolean select;
    public String text;
}
