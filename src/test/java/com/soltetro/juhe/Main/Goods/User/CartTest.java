/*
 * Checks the cart screen against rows seeded straight into the backend for user 1: quantity
 * changes, deletion through the confirm dialog, totals of checked rows, checkout, and the empty
 * and failing states. inCart writes the rows before open, so the screen's first load sees them.
 * row reads a view inside the visible child at a position. tapAndIdle clicks and then idles, so
 * each server round-trip finishes before the next assertion. Row positions shift after a row is
 * removed.
 */
package com.soltetro.juhe.Main.Goods.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.soltetro.juhe.AppTest;
import com.soltetro.juhe.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class CartTest extends AppTest {

    private CartActivity open() {
        CartActivity a = Robolectric.buildActivity(CartActivity.class).setup().get();
        idle();
        return a;
    }

    /** A row of the first seed user's cart, kept by the server. */
    private void inCart(int id, int goods, String sku, int count) {
        // sku_ids joins value ids with a colon, as in 31:41.
        backend.table("cart").add(new JSONObject().fluentPut("id", id).fluentPut("user_id", 1)
                .fluentPut("goods_id", goods).fluentPut("sku_ids", sku).fluentPut("count", count));
    }

    private View row(CartActivity a, int i, int id) {
        return a.cartRecycler.getChildAt(i).findViewById(id);
    }

    private void tapAndIdle(View v) {
        clickOn(v);
        idle();
    }

    @Test
    public void cartChangesQuantityDeletesTotalsCheckedRowsAndChecksOut() {
        login("13800000001");
        inCart(1, 1, "11", 2);
        inCart(2, 2, "", 1);
        inCart(3, 6, "31:41", 1);
        CartActivity a = open();
        String screen = text(a);
        assertTrue(screen, screen.contains("西湖龙井茶 250g") && screen.contains("规格:包装:罐装") && screen.contains("￥128.0"));
        assertTrue(screen, screen.contains("规格:颜色:白,件数:4件") && screen.contains("￥229.0"));

        // Plus raises row 0 from 2 to 3, and the server row follows.
        tapAndIdle(row(a, 0, R.id.goumai_jia));
        assertEquals("3", ((TextView) row(a, 0, R.id.goumai_count)).getText().toString());
        assertEquals(3, backend.find("cart", "id", 1).getIntValue("count"));
        // one less than one takes the row away
        tapAndIdle(row(a, 1, R.id.goumai_jh));
        assertNull(backend.find("cart", "id", 2));
        assertEquals(2, a.cartRecycler.getAdapter().getItemCount());

        tapAndIdle(row(a, 0, R.id.check_linear));
        tapAndIdle(row(a, 1, R.id.check_linear));
        // The checked rows give 3 × 128 for the tea plus 1 × 229 for product 6, which is 613.
        assertEquals("￥613.0", a.moneyTotal.getText().toString());
        tapAndIdle(row(a, 1, R.id.delete_linear));
        tapAndIdle(ShadowDialog.getLatestDialog().findViewById(R.id.alert_ok));
        assertNull(backend.find("cart", "id", 3));
        assertEquals(1, a.cartRecycler.getAdapter().getItemCount());
        // Deleting product 6 leaves 3 × 128 = 384.
        assertEquals("￥384.0", a.moneyTotal.getText().toString());

        clickOn(a.findViewById(R.id.submit));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BalanceActivity.class.getName(), next.getComponent().getClassName());
        // The checkout data lists only the checked row, with its count of 3 and its spec.
        assertTrue(next.getBooleanExtra("isCart", false));
        JSONArray lines = JSON.parseArray(next.getStringExtra("data"));
        assertEquals(1, lines.size());
        assertEquals(1, lines.getJSONObject(0).getIntValue("id"));
        assertEquals(3, lines.getJSONObject(0).getIntValue("count"));
        assertEquals("11", lines.getJSONObject(0).getString("sku_ids"));
    }

    @Test
    public void nothingCheckedCancelledDeleteStockLimitAndEmptyCart() {
        login("13800000001");
        inCart(1, 3, "22", 8);
        inCart(2, 4, "", 1);
        CartActivity a = open();
        // select all, then none
        tapAndIdle(a.checkLinear);
        // Select-all checks both rows, so the total covers 8 of product 3 and 1 of product 4.
        assertEquals("￥1671.0", a.moneyTotal.getText().toString());
        tapAndIdle(a.checkLinear);
        assertEquals("￥0.0", a.moneyTotal.getText().toString());
        clickOn(a.findViewById(R.id.submit));
        assertEquals("请选择购物车的产品", latestToast());
        // With no row checked, checkout shows a toast and starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());

        tapAndIdle(row(a, 0, R.id.goumai_jia));
        // The row already holds all the stock of its spec, so plus is refused and the server count
        // stays 8.
        assertEquals("库存不足", latestToast());
        assertEquals(8, backend.find("cart", "id", 1).getIntValue("count"));
        tapAndIdle(row(a, 1, R.id.delete_linear));
        // alert_no cancels the delete, and both rows stay on the server and on screen.
        tapAndIdle(ShadowDialog.getLatestDialog().findViewById(R.id.alert_no));
        assertEquals(2, backend.table("cart").size());
        assertEquals(2, a.cartRecycler.getAdapter().getItemCount());

        backend.table("cart").clear();
        CartActivity empty = open();
        // An empty cart shows lineNot and hides relativeLine.
        assertTrue(empty.lineNot.isShown());
        assertEquals(View.GONE, empty.relativeLine.getVisibility());
        // a failing server shows a tip
        backend.down.add("Cart/list");
        open();
        assertEquals("系统繁忙，请重新操作", latestToast());
    }
}
