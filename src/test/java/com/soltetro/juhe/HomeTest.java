package com.soltetro.juhe;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Library.View.TabBarView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends AppTest {

    @Test
    public void appStartsOnHomeWithItsTabBar() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        assertSame(home, C.homeActivity);
        TabBarView bar = home.getIndexButton();
        assertTrue(bar.isShown());
        String screen = text(home);
        int tabs = bar.getChildCount() == 0 ? 0 : ((ViewGroup) bar.getChildAt(0)).getChildCount();
        for (int i = 0; i < tabs; i++) {
            assertTrue(screen, screen.contains(bar.get(i).getText()));
        }
        assertTrue(home.getSupportFragmentManager().getFragments().size() <= 1);
    }
}
