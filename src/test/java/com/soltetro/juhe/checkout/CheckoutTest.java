/*
 * Drives BalanceActivity from the product page or the cart into an order and then through payment,
 * checking the backend's orders, users and cart tables. checkout and order build the intent the
 * screen reads: the items as a JSON array in "data", and where the order came from in "isCart".
 * lastOrder reads the newest row of orders. When the balance covers the total, the result screen
 * opens at once. Otherwise the screen opens a payment page and a check dialog that keeps polling,
 * so tests that leave it open press NO to stop it.
 */
package com.soltetro.juhe.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.soltetro.juhe.Field.ProSubItem;
import com.soltetro.juhe.Main.Goods.User.BalanceActivity;
import com.soltetro.juhe.Main.Pay.PayOkActivity;
import com.soltetro.juhe.Main.User.Address.UserAddressActivity;
import com.soltetro.juhe.Main.User.Order.OrderItemActivity;
import com.soltetro.juhe.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Jobs 11 and 12: check out (address, balance, pay type, order) and pay. */
public class CheckoutTest extends Screens {

    /** Checkout as the product page (isCart false) or the cart (true) starts it. */
    static BalanceActivity checkout(boolean isCart, ProSubItem... items) {
        return open(BalanceActivity.class, order(isCart, items));
    }

    static Intent order(boolean isCart, ProSubItem... items) {
        return new Intent().putExtra("data", JSON.toJSONString(Arrays.asList(items))).putExtra("isCart", isCart);
    }

    static JSONObject lastOrder() {
        // Taken as the order the test just placed.
        return backend.table("orders").getJSONObject(backend.table("orders").size() - 1);
    }

    @Test
    public void theBalancePaysItAllAndTheResultShows() {
        login("13800000001");
        // The cart row matches the item checked out, so placing this cart order should empty the
        // cart.
        backend.table("cart").add(JSON.parseObject("{id: 1, user_id: 1, goods_id: 2, sku_ids: '', count: 2}"));
        BalanceActivity balance = checkout(true, new ProSubItem(2, 2, ""));
        String screen = text(balance);
        assertTrue(screen, screen.contains("安溪铁观音茶 500g") && screen.contains("北京市北京市朝阳区阳光路1号3栋201"));
        clickOn(balance.findViewById(R.id.is_balance_liner));
        // Using the balance takes 198 (two of the item at 99) from user 1's 500, which leaves the
        // 302 checked below.
        assertEquals("198", text(balance.findViewById(R.id.balance_price)).trim());
        clickOn(balance.findViewById(R.id.weixin_linear));
        clickOn(balance.findViewById(R.id.submit));
        idle();

        // Paid in full by the balance, the result screen opens at once and the checkout finishes.
        // The result shows the new order's number.
        PayOkActivity ok = next(balance, PayOkActivity.class);
        assertTrue(balance.isFinishing());
        assertTrue(text(ok), text(ok).contains(lastOrder().getString("order_id")));
        assertEquals(1, lastOrder().getIntValue("status"));
        assertEquals(302.0, backend.find("users", "id", 1).getDoubleValue("balance"), 0.001);
        assertTrue(backend.table("cart").isEmpty());
        clickOn(ok.findViewById(R.id.sub));
        assertTrue(ok.isFinishing());
    }

    @Test
    public void withoutTheBalanceItWaitsForThePaymentCheck() {
        login("13800000001");
        // Goods 1 with sku "11", count 1, costs 128 and is paid on an outside page. The order
        // stays at status 0, and a VIEW intent opens a URL on the local backend.
        BalanceActivity balance = checkout(false, new ProSubItem(1, 1, "11"));
        assertTrue(text(balance).contains("包装:罐装"));
        clickOn(balance.findViewById(R.id.weixin_linear));
        clickOn(balance.findViewById(R.id.submit));
        idle();
        JSONObject order = lastOrder();
        assertEquals(0, order.getIntValue("status"));
        assertEquals(128.0, order.getDoubleValue("pay_money"), 0.001);
        Intent page = shadowOf(balance).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith("http://127.0.0.1:"));

        // OK on the check dialog while the order is unpaid gives the wait toast and opens nothing.
        View check = dialog();
        clickOn(check.findViewById(R.id.alert_ok));
        idle();
        assertEquals("未支付成功，请稍等", latestToast());
        assertNull(shadowOf(balance).getNextStartedActivity());

        order.put("status", 1); // the billing service reports it paid; the check sees it
        // The check polls on its own and starts the result screen once it sees status 1. The
        // balance stays at 500 because it was not used.
        waitFor(() -> shadowOf(balance).peekNextStartedActivity() != null);
        next(balance, PayOkActivity.class);
        assertEquals(500.0, backend.find("users", "id", 1).getDoubleValue("balance"), 0.001);
    }

    @Test
    public void aBalanceShortOfTheTotalIsTakenAndComesBackOnCancel() {
        login("13800000002");
        // User 2 holds 20. With the balance on, the 99 item leaves 79 to pay, and the 20 is taken
        // at once, leaving 0.
        BalanceActivity balance = checkout(false, new ProSubItem(2, 1, null));
        clickOn(balance.findViewById(R.id.is_balance_liner));
        assertEquals("79", text(balance.findViewById(R.id.total_price)).trim());
        clickOn(balance.findViewById(R.id.bank_linear));
        clickOn(balance.findViewById(R.id.submit));
        idle();
        clickOn(dialog().findViewById(R.id.alert_no)); // leaves the payment unfinished
        JSONObject order = lastOrder();
        assertEquals(79.0, order.getDoubleValue("pay_money"), 0.001);
        assertEquals(0.0, backend.find("users", "id", 2).getDoubleValue("balance"), 0.001);

        // Cancelling the unpaid order in its detail sets status -1 and gives the 20 back.
        OrderItemActivity detail = open(OrderItemActivity.class, new Intent().putExtra("id", order.getIntValue("id")));
        clickOn(detail.findViewById(R.id.not_btn));
        clickOn(dialog().findViewById(R.id.alert_ok));
        idle();
        assertEquals(-1, order.getIntValue("status"));
        assertEquals(20.0, backend.find("users", "id", 2).getDoubleValue("balance"), 0.001);
    }

    @Test
    public void aPendingOrderCoversTheScreenSoItIsSentOnce() {
        login("13800000001");
        BalanceActivity balance = checkout(false, new ProSubItem(2, 1, null));
        clickOn(balance.findViewById(R.id.bank_linear));
        // performClick without idle leaves the order request unanswered, so the loading dialog is
        // still up. That dialog cannot be cancelled, which keeps the user from tapping submit
        // again.
        balance.findViewById(R.id.submit).performClick(); // its answer has not come yet
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        assertTrue(text(dialog()).contains("提交订单中..."));
        idle();
        // One tap makes one order: the 14 seeded rows plus this one.
        assertEquals(15, backend.table("orders").size());
        clickOn(dialog().findViewById(R.id.alert_no)); // stops the payment check
    }

    @Test
    public void aClosedCheckoutHearsNoMoreAndStopsItsPaymentCheck() throws InterruptedException {
        login("13800000001");
        // Built through its controller so the test can drive pause, stop and destroy itself.
        ActivityController<BalanceActivity> screen = Robolectric.buildActivity(BalanceActivity.class,
                order(false, new ProSubItem(2, 1, null)).setClass(RuntimeEnvironment.getApplication(), BalanceActivity.class)).setup();
        idle();
        BalanceActivity balance = screen.get();
        clickOn(balance.findViewById(R.id.bank_linear));
        clickOn(balance.findViewById(R.id.submit));
        idle();
        assertTrue(dialog().isShown()); // the payment check polls
        // Takes the payment page off the queue, so the later null check sees only what starts
        // after destroy.
        shadowOf(balance).getNextStartedActivity(); // the bank's page
        screen.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(balance));

        lastOrder().put("status", 1); // paid later: the next poll would find it
        // Real time passes and then pending work runs, so a poll still scheduled would see the
        // paid order and start the result screen. None may start.
        Thread.sleep(2500);
        idle();
        assertNull(shadowOf(balance).getNextStartedActivity());
    }

    @Test
    public void aPickedAddressIsWhereTheOrderShips() {
        login("13800000001");
        BalanceActivity balance = checkout(false, new ProSubItem(2, 1, null));
        // address_v2 opens the address list, and picking the second row there replaces the address
        // the checkout shows.
        clickOn(balance.findViewById(R.id.address_v2));
        UserAddressActivity list = next(balance, UserAddressActivity.class);
        clickOn(row(list.findViewById(R.id.recycler), 1).findViewById(R.id.address_select));
        assertTrue(text(balance).contains("浙江省杭州市西湖区文三路88号"));
        clickOn(balance.findViewById(R.id.bank_linear));
        clickOn(balance.findViewById(R.id.submit));
        idle();
        // The order stores the picked address as one string: province, city, district and street
        // run together.
        assertEquals("浙江省杭州市西湖区文三路88号", lastOrder().getString("address"));
        clickOn(dialog().findViewById(R.id.alert_no)); // stops the payment check
    }

    @Test
    public void noPayTypeOrNoAddressIsRefused() {
        login("13800000001");
        BalanceActivity balance = checkout(false, new ProSubItem(2, 1, null));
        clickOn(balance.findViewById(R.id.submit));
        idle();
        assertEquals("请选择支付类型", latestToast());

        // User 3 has no address, so the empty-address view shows and the balance option is hidden.
        login("13800000003");
        balance = checkout(false, new ProSubItem(2, 1, null));
        assertTrue(balance.findViewById(R.id.address_v1).isShown());
        assertFalse(balance.findViewById(R.id.is_balance_liner).isShown());
        clickOn(balance.findViewById(R.id.alipay_linear));
        clickOn(balance.findViewById(R.id.submit));
        idle();
        assertEquals("请选择收货地址", latestToast());
        // Neither refused attempt made an order, so the table still holds 14.
        assertEquals(14, backend.table("orders").size());
    }
}
