package com.soltetro.juhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Library.View.TabBarView;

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

    private int tabs() {
        return bar.getChildCount() == 0 ? 0 : ((ViewGroup) bar.getChildAt(0)).getChildCount();
    }

    private ViewGroup cell(int i) {
        return (ViewGroup) ((ViewGroup) ((ViewGroup) bar.getChildAt(0)).getChildAt(i)).getChildAt(0);
    }

    @Test
    public void appStartsOnHomeWithItsTabBar() {
        assertSame(home, C.homeActivity);
        assertTrue(bar.isShown());
        String screen = text(home);
        for (int i = 0; i < tabs(); i++) {
            assertTrue(screen, screen.contains(bar.get(i).getText()));
        }
        // only the first tab's page is added at start
        assertTrue(pages().size() <= 1);
    }

    @Test
    public void tappingATabShowsItsPageOnly() {
        assumeTrue(tabs() > 1);
        for (int i = 1; i < tabs(); i++) {
            clickOn(cell(i));
            List<Fragment> pages = pages();
            assertEquals(i + 1, pages.size());
            assertEquals(pages.get(i), shownPage());
        }
        clickOn(cell(0));
        assertEquals(pages().get(0), shownPage());
    }

    /** The tabs' pages (Glide adds a page-less fragment of its own when a page loads a picture). */
    private List<Fragment> pages() {
        List<Fragment> pages = new java.util.ArrayList<>(home.getSupportFragmentManager().getFragments());
        pages.removeIf(f -> !(f instanceof com.soltetro.juhe.Main.Fragment.BaseFramgent));
        return pages;
    }

    private Fragment shownPage() {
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
        assumeTrue(tabs() > 0);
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
