/*
 * Drives OrderListActivity and OrderItemActivity, then checks the rows on screen and the backend's
 * orders table. OrderListActivity's view pager holds one list per order status, and the "type"
 * extra picks the tab it starts on. OrderItemActivity is the detail for one order id. tab opens
 * the list and keeps it in orders. shownList finds the current tab's XRecyclerView by the tag
 * FragmentPagerAdapter gives its fragments: "android:switcher:" plus the pager id and page. The
 * pre_pay tab holds 7 orders, 5 to a page, highest order number first; delivered holds 2.
 */
package com.soltetro.juhe.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.soltetro.juhe.Main.User.Order.OrderItemActivity;
import com.soltetro.juhe.Main.User.Order.OrderListActivity;
import com.soltetro.juhe.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs 12 and 13: the order lists by status, the detail, paying, cancelling, confirming, deleting. */
public class OrderTest extends Screens {

    @Before
    public void signIn() {
        login("13800000001");
    }

    private OrderListActivity orders;

    /** The order list opened on the tab of this status code, and the list of that tab. */
    private XRecyclerView tab(String code) {
        orders = open(OrderListActivity.class, new Intent().putExtra("type", code));
        return shownList();
    }

    /** The list of the tab that the order list shows. */
    private XRecyclerView shownList() {
        // The current page index picks which pager fragment to look up, and that fragment's view
        // holds the list.
        int page = ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.view_pager)).getCurrentItem();
        return orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page)
                .getView().findViewById(R.id.recycler);
    }

    @Test
    public void listsOrdersByStatusPageByPage() {
        XRecyclerView list = tab("pre_pay");
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(text(row(list, 0)).contains("订单编号:20261201100007"));
        // loadMore adds the second page, 2 more rows for 7. refresh goes back to the first page's
        // 5, and loadMore after it fetches page 2 again rather than page 3.
        list.loadMore();
        idle();
        assertEquals(7, list.getAdapter().getItemCount());
        list.refresh();
        idle();
        assertEquals(5, list.getAdapter().getItemCount());
        list.loadMore();
        idle();
        assertEquals(7, list.getAdapter().getItemCount());
        assertTrue(text(row(list, 6)).contains("订单编号:20261201100001"));

        XRecyclerView delivered = tab("delivered");
        assertEquals(2, delivered.getAdapter().getItemCount());
        View first = row(delivered, 0);
        assertTrue(text(first).contains("待收货"));
        assertTrue(first.findViewById(R.id.qr_btn).isShown());
        assertFalse(first.findViewById(R.id.ck_btn).isShown());
    }

    @Test
    public void aFailedLoadLetsTheListLoadAgainFromWhereItWas() {
        XRecyclerView list = tab("pre_pay");
        // With user/Order down, both refresh and loadMore fail, and the 5 rows stay.
        backend.down.add("user/Order");
        list.refresh();
        idle();
        list.loadMore();
        idle();
        assertEquals(5, list.getAdapter().getItemCount());
        backend.down.clear();
        // After the failure clears, loadMore still asks for page 2 and brings the last two orders,
        // so the failed load did not move the page counter on.
        list.loadMore();
        idle();
        assertEquals(7, list.getAdapter().getItemCount());
        assertTrue(text(row(list, 6)).contains("订单编号:20261201100001"));
    }

    @Test
    public void theOrderListComesBackWhenTheScreenIsMadeAgain() {
        ActivityController<OrderListActivity> screen = Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("type", "delivered")).setup();
        idle();
        // Recreating rebuilds the activity and its pager fragments. The list is looked up again
        // from the new screen because the old views belonged to the destroyed one.
        screen.recreate();
        idle();
        orders = screen.get();
        assertEquals(2, shownList().getAdapter().getItemCount());
        assertTrue(text(row(shownList(), 0)).contains("待收货"));
    }

    @Test
    public void payAnUnpaidOrderFromTheList() {
        XRecyclerView list = tab("pre_pay");
        // The pay button on the first row (order 7) opens a dialog that refuses to submit until a
        // platform is picked.
        clickOn(row(list, 0).findViewById(R.id.ck_btn));
        View pay = dialog();
        clickOn(pay.findViewById(R.id.sub));
        assertEquals("请选择支付平台", latestToast());
        clickOn(pay.findViewById(R.id.weixin_linear));
        clickOn(pay.findViewById(R.id.sub));
        idle();
        // Submitting opens the payment check. OK while the order is unpaid gives the wait toast
        // and keeps the check open.
        View check = dialog();
        clickOn(check.findViewById(R.id.alert_ok));
        idle();
        assertEquals("未支付成功，请稍等", latestToast());

        backend.find("orders", "id", 7).put("status", 1); // the billing service reports it paid; the check sees it
        // The check polls on its own and closes once it sees status 1. The row then shows the paid
        // state and no pay button.
        waitFor(() -> !check.isShown());
        assertTrue(text(row(list, 0)).contains("已付款/待商家发货"));
        assertFalse(row(list, 0).findViewById(R.id.ck_btn).isShown());

        list.refresh(); // the paid order leaves the tab; unpaid orders take its row
        idle();
        // Each row left in the refreshed tab must still show the order_pay view.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertTrue(text(row(list, i)), row(list, i).findViewById(R.id.order_pay).isShown());
        }
    }

    @Test
    public void theDetailShowsTheOrderAndConfirmsReceipt() {
        XRecyclerView list = tab("delivered");
        // Tapping a row opens the detail for that order. Order 11 shows its number, the code
        // SF1000011 and its amount.
        clickOn(row(list, 0));
        OrderItemActivity detail = next(orders, OrderItemActivity.class);
        String screen = text(detail);
        assertTrue(screen, screen.contains("20261201100011") && screen.contains("SF1000011") && screen.contains("￥168.00"));
        clickOn(detail.findViewById(R.id.qr_btn));
        clickOn(dialog().findViewById(R.id.alert_ok));
        idle();
        // Confirming receipt moves order 11 from status 2 to 3, and the detail drops the confirm
        // button.
        assertEquals(3, backend.find("orders", "id", 11).getIntValue("status"));
        assertTrue(text(detail).contains("交易成功"));
        assertFalse(detail.findViewById(R.id.qr_btn).isShown());
    }

    @Test
    public void cancelAnUnpaidOrderThenDeleteIt() {
        XRecyclerView list = tab("pre_pay");
        clickOn(row(list, 0).findViewById(R.id.not_btn));
        clickOn(dialog().findViewById(R.id.alert_ok));
        idle();
        // Cancelling sets status -1. The same row turns to the closed state, with cancel gone and
        // delete offered.
        assertEquals(-1, backend.find("orders", "id", 7).getIntValue("status"));
        View closed = row(list, 0);
        assertTrue(text(closed).contains("订单已关闭"));
        assertFalse(closed.findViewById(R.id.not_btn).isShown());
        clickOn(closed.findViewById(R.id.del_btn));
        clickOn(dialog().findViewById(R.id.alert_ok));
        idle();
        assertNull(backend.find("orders", "id", 7));
        // Deleting removes order 7 from the backend and its row from the list, so 5 rows become 4.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void confirmingReceiptInTheListLeavesNoActionOnTheRow() {
        XRecyclerView list = tab("delivered");
        clickOn(row(list, 0).findViewById(R.id.qr_btn));
        clickOn(dialog().findViewById(R.id.alert_ok));
        idle();
        View done = row(list, 0);
        assertTrue(text(done).contains("交易成功"));
        // A finished order offers none of the four actions.
        for (int button : new int[]{R.id.qr_btn, R.id.ck_btn, R.id.not_btn, R.id.del_btn}) {
            assertFalse(done.findViewById(button).isShown());
        }
    }

    @Test
    public void decliningAConfirmDialogChangesNothing() {
        XRecyclerView list = tab("delivered");
        clickOn(row(list, 0).findViewById(R.id.qr_btn));
        clickOn(dialog().findViewById(R.id.alert_no));
        idle();
        // NO leaves order 11 at status 2 with its confirm button still shown.
        assertEquals(2, backend.find("orders", "id", 11).getIntValue("status"));
        assertTrue(row(list, 0).findViewById(R.id.qr_btn).isShown());
    }

    @Test
    public void theDetailPaysAnUnpaidOrder() {
        // The detail opened by id 7 can pay too. Choosing the bank starts a screen with a "title"
        // extra and a URL on the local backend in "data".
        OrderItemActivity detail = open(OrderItemActivity.class, new Intent().putExtra("id", 7));
        clickOn(detail.findViewById(R.id.ck_btn));
        clickOn(dialog().findViewById(R.id.bank_linear));
        clickOn(dialog().findViewById(R.id.sub));
        idle();
        Intent bank = shadowOf(detail).getNextStartedActivity();
        assertEquals("银行支付", bank.getStringExtra("title"));
        assertTrue(bank.getStringExtra("data").startsWith("http://127.0.0.1:"));
        clickOn(dialog().findViewById(R.id.alert_no)); // stops the payment check
    }
}
