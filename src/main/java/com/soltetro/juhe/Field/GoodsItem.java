/*
 * Plain goods record; price and commission are kept as strings, not numbers.
 */
package com.soltetro.juhe.Field;

public class GoodsItem {
    public int id;
    public String price;
    public String img;
    public String title;
    public int sales;
    public String commission;
}
