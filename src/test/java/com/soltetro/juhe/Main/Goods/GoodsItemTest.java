/*
 * Drives the product page under Robolectric against the in-test backend, covering favourites, the
 * spec dialog, add-to-cart, buy-now and the redirect to login. Each test opens the page through
 * open with a product id, then reaches the spec dialog through dialog, which clicks a page button
 * and takes the latest dialog. tap picks a spec value by its label inside that dialog. Cart rows
 * are read straight from the backend's cart table, so assertions check what the page sent, not
 * what it shows. The inherited idle lets queued replies land before anything is asserted.
 */
package com.soltetro.juhe.Main.Goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.soltetro.juhe.AppTest;
import com.soltetro.juhe.Library.View.dialog.GoumaiDialog;
import com.soltetro.juhe.Main.Goods.User.BalanceActivity;
import com.soltetro.juhe.Main.Goods.User.CartActivity;
import com.soltetro.juhe.Main.Login.LoginActivity;
import com.soltetro.juhe.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class GoodsItemTest extends AppTest {

    /**
     * Passes the product id as the "Id" extra and idles once after setup, so the product request
     * has been answered before the page is read.
     */
    private GoodsItemActivity open(int id) {
        GoodsItemActivity a = Robolectric.buildActivity(GoodsItemActivity.class, new Intent().putExtra("Id", id)).setup().get();
        idle();
        return a;
    }

    /** Opens the spec dialog with a button of the page. */
    private Dialog dialog(GoodsItemActivity a, int button) {
        // The dialog is read right after the click, with no idle in between.
        clickOn(a.findViewById(button));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Looks the label up only inside the dialog's sku view, so the match is limited to the spec
     * values.
     */
    private static void tap(Dialog d, String name) {
        clickOn(withText(d.findViewById(R.id.sku), name));
    }

    /**
     * Returns null when the backend cart table is empty, letting tests assert that nothing was
     * added.
     */
    private JSONObject cartRow() {
        return backend.table("cart").isEmpty() ? null : backend.table("cart").getJSONObject(0);
    }

    @Test
    public void productPageFavouritesAddsChosenSpecToCartAndBuysNow() {
        login("13800000001");
        GoodsItemActivity a = open(6);
        String screen = text(a);
        assertTrue(screen, screen.contains("青瓷茶具套装") && screen.contains("￥229.00") && screen.contains("库存:11"));
        assertEquals(1, a.xrecycler.getAdapter().getItemCount());

        clickOn(a.findViewById(R.id.love_linear));
        idle();
        assertEquals("收藏成功", latestToast());
        assertEquals(1, backend.table("goods_love").size());
        // A freshly opened page for the same product must show the filled heart, so the favourite
        // was stored and not just drawn.
        assertEquals(R.drawable.shop_love_on, shadowOf(open(6).loveImg.getDrawable()).getCreatedFromResId());
        clickOn(a.findViewById(R.id.love_linear));
        idle();
        assertEquals("取消收藏成功", latestToast());
        assertTrue(backend.table("goods_love").isEmpty());

        // Choosing 青 and 4件 and pressing plus once takes the count from 1 to 2. The stored sku_ids
        // 32:41 joins the two chosen value ids in that order, and the badge shows the cart total
        // of 2.
        Dialog d = dialog(a, R.id.buy_cart);
        assertTrue(d.findViewById(R.id.cart_ok).isShown());
        tap(d, "青");
        tap(d, "4件");
        clickOn(d.findViewById(R.id.goumai_jia));
        assertEquals("颜色:青,件数:4件", a.selectName.getText().toString());
        clickOn(d.findViewById(R.id.cart_ok));
        idle();
        assertEquals("加入购物车成功", latestToast());
        assertEquals("32:41", cartRow().getString("sku_ids"));
        assertEquals(2, cartRow().getIntValue("count"));
        assertEquals("2", a.cartCountView.getText().toString());

        // Buy-now skips the cart: isCart is false, and data is a JSON array of one line carrying
        // the id, count and sku_ids chosen above.
        d = dialog(a, R.id.submit);
        assertTrue(d.findViewById(R.id.pay_ok).isShown());
        clickOn(d.findViewById(R.id.pay_ok));
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals(BalanceActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(false, buy.getBooleanExtra("isCart", true));
        JSONObject line = JSON.parseArray(buy.getStringExtra("data")).getJSONObject(0);
        assertEquals(6, line.getIntValue("id"));
        assertEquals(2, line.getIntValue("count"));
        assertEquals("32:41", line.getString("sku_ids"));

        // past the pictures the solid header and the back-to-top button show
        a.scrollview.scrollTo(0, 400);
        assertTrue(a.topBackLine2.isShown() && a.top.isShown());
        // The cart button opens the cart screen.
        clickOn(a.findViewById(R.id.cart_linear));
        assertEquals(CartActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void outOfStockSpecsAndStockLimits() {
        login("13800000001");
        GoodsItemActivity a = open(6);
        Dialog d = dialog(a, R.id.buy_cart);
        // no spec chosen yet
        clickOn(d.findViewById(R.id.cart_ok));
        // With no spec chosen, the dialog refuses with a toast and the cart stays empty.
        assertEquals("请选择规则参数", latestToast());
        assertNull(cartRow());
        // white in 6 pieces has no stock: greyed out and not selectable
        tap(d, "白");
        tap(d, "6件");
        // The sold-out value carries an empty tag, and tapping it leaves the selected summary
        // empty.
        assertEquals("", withText(d.findViewById(R.id.sku), "6件").getTag());
        assertEquals("", a.selectName.getText().toString());
        tap(d, "4件");
        // The count goes from 1 to 6 in five presses. The sixth press would pass the stock of 6
        // for white in 4件, so the toast shows and the count stays at 6.
        for (int i = 0; i < 6; i++) {
            clickOn(d.findViewById(R.id.goumai_jia));
        }
        assertEquals("超过最大购买数量", latestToast());
        assertEquals("6", ((TextView) d.findViewById(R.id.goumai_count)).getText().toString());
        clickOn(d.findViewById(R.id.cart_ok));
        idle();
        assertEquals(6, cartRow().getIntValue("count"));
        // the cart already holds the whole stock of that spec
        d = dialog(a, R.id.buy_cart);
        clickOn(d.findViewById(R.id.goumai_jh));
        clickOn(d.findViewById(R.id.cart_ok));
        idle();
        assertEquals("库存不足", latestToast());
        assertEquals(6, cartRow().getIntValue("count"));

        // a product without specs is bought without any
        GoodsItemActivity b = open(2);
        clickOn(dialog(b, R.id.submit).findViewById(R.id.pay_ok));
        JSONObject line = JSON.parseArray(shadowOf(b).getNextStartedActivity().getStringExtra("data")).getJSONObject(0);
        assertEquals(2, line.getIntValue("id"));
        assertNull(line.getString("sku_ids"));
    }

    @Test
    public void countComesDownToTheStockOfANewlyChosenSpec() {
        login("13800000001");
        GoodsItemActivity a = open(6);
        Dialog d = dialog(a, R.id.submit);
        tap(d, "白");
        tap(d, "4件");
        // Four presses take the white 4件 count from 1 to 5.
        for (int i = 0; i < 4; i++) {
            clickOn(d.findViewById(R.id.goumai_jia));
        }
        // 青 in 4 pieces has 3 in stock
        tap(d, "青");
        // Switching to a value with less stock clamps the count from 5 down to 3.
        assertEquals("3", ((TextView) d.findViewById(R.id.goumai_count)).getText().toString());
        clickOn(d.findViewById(R.id.pay_ok));
        JSONObject line = JSON.parseArray(shadowOf(a).getNextStartedActivity().getStringExtra("data")).getJSONObject(0);
        assertEquals(3, line.getIntValue("count"));
        assertEquals("32:41", line.getString("sku_ids"));
    }

    @Test
    public void theChosenSpecIsShownAgainWhenAnotherIdIsPartOfIt() {
        login("13800000001");
        // Adds a value with id "1" to product 1's first spec group. As the test name says, this id
        // is part of the chosen spec's id, so on reopening only the chosen value may be
        // highlighted.
        backend.find("goods", "id", 1).getJSONObject("sku").getJSONArray("skuValue").getJSONObject(0).getJSONArray("data")
                .add(new JSONObject().fluentPut("id", "1").fluentPut("name", "散装"));
        GoodsItemActivity a = open(1);
        Dialog d = dialog(a, R.id.buy_cart);
        tap(d, "礼盒");
        // Closing and reopening rebuilds the spec view from the page's saved choice. The chosen
        // label shows white and the other label shows black.
        clickOn(d.findViewById(R.id.goumai_close));
        d = dialog(a, R.id.buy_cart);
        assertEquals(Color.WHITE, withText(d.findViewById(R.id.sku), "礼盒").getCurrentTextColor());
        assertEquals(Color.BLACK, withText(d.findViewById(R.id.sku), "散装").getCurrentTextColor());
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        GoodsItemActivity a = open(1);
        // With no user, the cart badge stays hidden.
        assertEquals(View.GONE, a.cartCountView.getVisibility());
        clickOn(a.findViewById(R.id.buy_cart));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // buy_cart starts the login screen instead of opening the spec dialog.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof GoumaiDialog));
    }
}
