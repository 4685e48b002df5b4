/*
 * Checks that HomeActivity starts on a four-tab bar, that tapping a tab adds its page the first
 * time and shows only that page, and how the first tab's badge shows counts. startHome builds a
 * fresh home before each test. cell, pages and shownPage find tab buttons and page fragments
 * through the bar's view tree and the support fragment manager.
 */
package com.soltetro.juhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Library.View.TabBarView;
import com.soltetro.juhe.Main.Fragment.BookFragment;
import com.soltetro.juhe.Main.Fragment.ChatFragment;
import com.soltetro.juhe.Main.Fragment.ShopFramgent;
import com.soltetro.juhe.Main.Fragment.UserFramgent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends AppTest {

    private HomeActivity home;
    private TabBarView bar;

    @Before
    public void startHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        bar = home.getIndexButton();
    }

    /**
     * TITLES and PAGES line up by index: tab i has title TITLES[i] and shows a PAGES[i] fragment.
     */
    private static final String[] TITLES = {"消息", "项目", "商城", "我的"};
    private static final Class<?>[] PAGES = {ChatFragment.class, BookFragment.class, ShopFramgent.class, UserFramgent.class};

    /**
     * The bar's first child is the row of tabs, and each tab's first child is the view that takes
     * the tap.
     */
    private ViewGroup cell(int i) {
        return (ViewGroup) ((ViewGroup) ((ViewGroup) bar.getChildAt(0)).getChildAt(i)).getChildAt(0);
    }

    @Test
    public void appStartsOnHomeWithItsTabBar() {
        // C.homeActivity points at the running home.
        assertSame(home, C.homeActivity);
        assertTrue(bar.isShown());
        assertEquals(TITLES.length, ((ViewGroup) bar.getChildAt(0)).getChildCount());
        String screen = text(bar);
        for (int i = 0; i < TITLES.length; i++) {
            assertEquals(TITLES[i], bar.get(i).getText());
            assertTrue(screen, screen.contains(TITLES[i]));
        }
        // only the first tab's page is added at start
        assertEquals(1, pages().size());
        assertEquals(PAGES[0], shownPage().getClass());
    }

    @Test
    public void tappingATabShowsItsPageOnly() {
        // Each first tap on a tab adds one page, so after tab i there are i + 1 pages.
        for (int i = 1; i < PAGES.length; i++) {
            clickOn(cell(i));
            List<Fragment> pages = pages();
            assertEquals(i + 1, pages.size());
            assertEquals(PAGES[i], shownPage().getClass());
        }
        // Going back to tab 0 shows its existing page again.
        clickOn(cell(0));
        assertEquals(PAGES[0], shownPage().getClass());
    }

    /** The tabs' pages (Glide adds a page-less fragment of its own when a page loads a picture). */
    private List<Fragment> pages() {
        List<Fragment> pages = new java.util.ArrayList<>(home.getSupportFragmentManager().getFragments());
        pages.removeIf(f -> !(f instanceof com.soltetro.juhe.Main.Fragment.BaseFramgent));
        return pages;
    }

    private Fragment shownPage() {
        // idle first lets pending fragment transactions commit. The loop then fails if more than
        // one page is visible.
        idle();
        Fragment shown = null;
        for (Fragment f : pages()) {
            if (!f.isHidden()) {
                assertEquals("two pages shown", null, shown);
                shown = f;
            }
        }
        return shown;
    }

    @Test
    public void firstTabBadgeShowsTheCountAndDotsAbove100() {
        // A count of 7 shows as the digit, 101 shows as dots, and 0 clears the dots.
        bar.get(0).setCount(7);
        bar.notifyDataSetChanged();
        assertTrue(text(bar).contains("7"));
        bar.get(0).setCount(101);
        bar.notifyDataSetChanged();
        assertTrue(text(bar).contains("···"));
        bar.get(0).setCount(0);
        bar.notifyDataSetChanged();
        assertFalse(text(bar).contains("···"));
    }
}
