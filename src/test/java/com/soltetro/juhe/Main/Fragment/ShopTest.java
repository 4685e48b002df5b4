/*
 * Tests the home's shop tab: banners, the category grid, goods pages per category inside a view
 * pager, loading the next page by scrolling, opening a product, search and a grid entry. openShop
 * builds the home, taps the tab found by its title and returns the ShopFramgent. page reads a
 * category's GoodsFramgent by the tag FragmentPagerAdapter gives it. Failing and late server
 * answers are covered with backend.down and by closing the home while a request is running.
 */
package com.soltetro.juhe.Main.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetro.juhe.AppTest;
import com.soltetro.juhe.HomeActivity;
import com.soltetro.juhe.Library.Request.RetrofitUtils;
import com.soltetro.juhe.Library.View.TabBarView;
import com.soltetro.juhe.Main.Goods.GoodsItemActivity;
import com.soltetro.juhe.Main.Goods.SearchGoodsActivity;
import com.soltetro.juhe.Main.WebViewActivity;
import com.soltetro.juhe.R;
import com.youth.banner.Banner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import okhttp3.Dispatcher;

public class ShopTest extends AppTest {

    private HomeActivity home;

    /**
     * Finds the tab by its title, so a change in tab order does not break the tests.
     */
    private View shopTab() {
        TabBarView bar = home.getIndexButton();
        ViewGroup tabs = (ViewGroup) bar.getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("商城".contentEquals(bar.get(i).getText())) {
                return ((ViewGroup) tabs.getChildAt(i)).getChildAt(0);
            }
        }
        throw new AssertionError("no shop tab button");
    }

    private ShopFramgent openShop() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        clickOn(shopTab());
        idle();
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopFramgent) {
                return (ShopFramgent) f;
            }
        }
        throw new AssertionError("no shop tab");
    }

    private RecyclerView page(ShopFramgent shop, int i) {
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages. Only pages the pager has already created can be found.
        GoodsFramgent f = (GoodsFramgent) shop.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
        return f.mRecyclerView;
    }

    @Test
    public void shopTabShowsBannersGridAndPagesTheFirstCategory() {
        ShopFramgent shop = openShop();
        String screen = text(home);
        assertTrue(screen, screen.contains("名茶") && screen.contains("生活用品"));
        assertTrue(screen, screen.contains("精选") && screen.contains("为你推荐") && screen.contains("新品"));
        // The server sends two top banners and one lower banner.
        assertEquals(2, ((Banner) home.findViewById(R.id.banner)).getRealCount());
        assertEquals(1, ((Banner) home.findViewById(R.id.banner2)).getRealCount());

        RecyclerView list = page(shop, 0);
        // The first category's first page holds 4 goods.
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(screen, screen.contains("西湖龙井茶 250g") && screen.contains("已售320"));
        // a fling of the shop page runs on into the tab's list, whose end loads the next page
        RecyclerView nested = (RecyclerView) ((ViewGroup) home.findViewById(R.id.line_recycler)).getChildAt(0);
        // A downward fling of 20000 px/s on the shop's outer list, with five simulated seconds to
        // run out. It carries on into the category list and reaches its end, so the next page
        // loads: 4 + 2 = 6.
        nested.fling(0, 20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        idle();
        assertTrue(list.canScrollVertically(-1));
        assertEquals(6, list.getAdapter().getItemCount());

        // the second tab lists its own category
        clickOn(home.findViewById(R.id.special).findViewWithTag(1));
        idle();
        RecyclerView second = page(shop, 1);
        assertEquals(2, second.getAdapter().getItemCount());
        assertTrue(text(second).contains("智能可视门铃"));

        // a card opens the product page with its id
        clickOn(second.getChildAt(0));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsItemActivity.class.getName(), next.getComponent().getClassName());
        // The product screen gets the card's goods id, 7, in the Id extra.
        assertEquals(7, next.getIntExtra("Id", 0));

        clickOn(home.findViewById(R.id.search_view));
        assertEquals(SearchGoodsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailingGoodsListShowsATip() {
        // With goods/list down, the shop shows the busy tip and the first category stays empty.
        backend.down.add("goods/list");
        ShopFramgent shop = openShop();
        assertEquals("系统繁忙，请重新操作", latestToast());
        assertEquals(0, page(shop, 0).getAdapter().getItemCount());
    }

    @Test
    public void theShopAnswerArrivingAfterTheHomeIsClosedIsDropped() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        home = c.get();
        idle();
        // performClick rather than clickOn, so queued main-looper work is not drained at once.
        shopTab().performClick();
        // run the screen step by step until the shop asks for its index, then close the home
        Dispatcher http = RetrofitUtils.getInstance().getClient().dispatcher();
        // Runs one main-looper task at a time until OkHttp's dispatcher has a call running or
        // queued, giving up after 1000 tasks.
        for (int i = 0; http.runningCallsCount() + http.queuedCallsCount() == 0; i++) {
            assertTrue("no index request", i < 1000);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The home is destroyed while the index call is in flight. idle then delivers the reply,
        // and the test passes if nothing throws.
        c.pause().stop().destroy();
        idle();
        assertTrue(home.isDestroyed());
    }

    @Test
    public void gridEntryOpensAPageOfItsGoods() throws Exception {
        openShop();
        View cell = withText(home.getWindow().getDecorView(), "智能家居");
        // Climbs from the text to the nearest ancestor with a click listener, which is the grid
        // cell.
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        clickOn(cell);
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("智能家居", web.getStringExtra("title"));
        // Opens the URL passed as data and reads the page the backend serves. It must list that
        // category's goods and none from another category.
        try (InputStream in = new URL(web.getStringExtra("data")).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("智能可视门铃") && page.contains("蓝牙小音箱") && !page.contains("龙井"));
        }
    }
}
