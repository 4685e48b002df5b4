/*
 * Checks the home screen's profile tab for three accounts: logged out, admin and staff. Tests read
 * the header, the drawer list and the order grid as text, tap entries and check which screen is
 * started. The admin's order counts are compared with a direct userTotal call, and one test
 * detaches and reattaches the tab's fragment to check its view is built again.
 */
package com.soltetro.juhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetro.juhe.Main.Fragment.UserFramgent;
import com.soltetro.juhe.Main.Login.LoginActivity;
import com.soltetro.juhe.Main.User.Device.DeviceListActivity;
import com.soltetro.juhe.Main.User.Order.OrderListActivity;
import com.soltetro.juhe.Main.User.UserSetingActivity;
import com.soltetro.juhe.Model.UserTotalModel;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Route.UserRoute;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Job 24: the profile tab's header, its drawer by role and its order counts. */
@Config(qualifiers = "w360dp-h800dp") // a screen tall enough to show the whole drawer
public class ProfileTest extends AppTest {

    @Test
    public void loggedOutHeaderShowsLoginRowAndEntriesLeadToLogin() {
        HomeActivity home = openProfile();
        // With no login the header shows the login row instead of the user info.
        assertTrue(home.findViewById(R.id.login).isShown());
        assertFalse(home.findViewById(R.id.userinfo).isShown());
        String drawer = text(home.findViewById(R.id.drawer_recycler));
        // Each drawer entry title is followed by a newline in the expected text, in list order.
        assertEquals("我的地址\n关于我们\n", drawer);

        // Drawer entries, the settings button and order cells all lead to the login screen while
        // logged out.
        clickOn(row(home, "我的地址"));
        assertStarted(home, LoginActivity.class);
        clickOn(home.findViewById(R.id.seting));
        assertStarted(home, LoginActivity.class);
        clickOn(row(home, "待付款"));
        assertStarted(home, LoginActivity.class);
    }

    @Test
    public void adminSeesAllEntriesAndOrderCounts() throws Exception {
        login("13800000001");
        // Fetches the expected counts by calling userTotal synchronously on the test thread,
        // before the tab loads.
        UserTotalModel.Data.Order expected = Reqeust.build(UserRoute.class).userTotal().execute().body().data.order;
        HomeActivity home = openProfile();
        assertFalse(home.findViewById(R.id.login).isShown());
        assertTrue(text(home), text(home).contains("张管理"));
        assertEquals("我的地址\n人员管理\n设备管理\n关于我们\n", text(home.findViewById(R.id.drawer_recycler)));

        String grid = text(home.findViewById(R.id.user_gonge));
        // Makes sure at least one badge is shown, so a grid showing no counts cannot pass.
        assertTrue(expected.pre_pay + expected.payed > 0);
        assertEquals(badge("待付款", expected.pre_pay) + badge("待发货", expected.payed)
                + badge("待收货", expected.delivered) + badge("已完成", expected.confirmed), grid);

        clickOn(row(home, "待发货"));
        Intent orders = assertStarted(home, OrderListActivity.class);
        // The 待发货 cell opens the order list with type payed, matching the payed count.
        assertEquals("payed", orders.getStringExtra("type"));
        clickOn(row(home, "设备管理"));
        assertStarted(home, DeviceListActivity.class);
        clickOn(home.findViewById(R.id.userinfo_lienear));
        assertStarted(home, UserSetingActivity.class);
    }

    @Test
    public void recreatedViewShowsFourOrderTabs() {
        login("13800000001");
        HomeActivity home = openProfile();
        FragmentManager fm = home.getSupportFragmentManager();
        Fragment profile = null;
        for (Fragment f : fm.getFragments()) {
            // Keeps the last UserFramgent among the fragments; the detach below needs one.
            profile = f instanceof UserFramgent ? f : profile;
        }
        // Detaching then attaching tears down and rebuilds the fragment's view; commitNow runs
        // each step at once.
        fm.beginTransaction().detach(profile).commitNow();
        fm.beginTransaction().attach(profile).commitNow();
        idle();
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.user_gonge)).getAdapter().getItemCount());
    }

    @Test
    public void staffSeesNoAdminEntries() {
        login("13800000002");
        HomeActivity home = openProfile();
        assertTrue(text(home), text(home).contains("李员工"));
        assertEquals("我的地址\n关于我们\n", text(home.findViewById(R.id.drawer_recycler)));
    }

    /** The home screen with its profile tab chosen. */
    private static HomeActivity openProfile() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // The tab is found by its label 我的; its parent is the button that is tapped.
        clickOn((View) withText(home.getIndexButton(), "我的").getParent());
        idle();
        return home;
    }

    /** The clickable row (or grid cell) that shows the text. */
    private static View row(HomeActivity home, String text) {
        // Searches from the header's parent so the drawer and the order grid are both in reach,
        // then climbs until the parent is a RecyclerView, giving the row or cell itself; the text
        // must be found somewhere under that root.
        View v = withText((View) home.findViewById(R.id.header).getParent(), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static String badge(String name, int count) {
        // For example badge("待付款", 3) gives "待付款\n3\n", while a count of 0 adds no second line.
        return name + "\n" + (count > 0 ? count + "\n" : "");
    }

    private static Intent assertStarted(HomeActivity home, Class<?> activity) {
        // Returns the intent as well, so callers can check its extras.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
