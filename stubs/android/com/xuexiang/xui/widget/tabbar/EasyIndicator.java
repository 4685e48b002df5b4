// Stand-in for XUI's EasyIndicator: a row of tab titles over a ViewPager. The current page's title
// shows in the theme's accent colour with a bar under it; tapping a title turns the pager to it.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Unlike XUI's indicator, which is styled through layout attributes, this one reads none: the
 * selected colour is the theme accent (red if unset), the others a fixed grey, with fixed padding
 * and a 2dp bar.
 */
public class EasyIndicator extends LinearLayout {

    private String[] titles = new String[0];
    private final int accent;

    public EasyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedValue value = new TypedValue();
        accent = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true) ? value.data : Color.RED;
    }

    public void setTabTitles(String[] titles) {
        this.titles = titles;
    }

    /** Gives the pager its adapter, builds one tab per title and shows the first page. */
    public void setViewPager(ViewPager viewPager, PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, dp(12), 0, dp(10));
            tab.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            View bar = new View(getContext());
            bar.setBackgroundColor(accent);
            tab.addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(2)));
            final int page = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        viewPager.setCurrentItem(0);
        select(0);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ((TextView) tab.getChildAt(0)).setTextColor(i == position ? accent : Color.parseColor("#333333"));
            tab.getChildAt(1).setVisibility(i == position ? VISIBLE : INVISIBLE);
        }
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }
}
