package com.soltetro.juhe.Field;

/**
 * One product line handed to checkout: the goods id, the count and the chosen spec ids ("id:id",
 * null without specs). A list of them travels as JSON in BalanceActivity's "data" extra and is sent
 * as subData to goods/getBalance and goods/addOrder, so the field names are the wire keys.
 */
public class ProSubItem {
    public int id;
    public int count;
    public String sku_ids;

    public ProSubItem(int id, int count, String sku_ids) {
        this.id = id;
        this.count = count;
        this.sku_ids = sku_ids;
    }
}
