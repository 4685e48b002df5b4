/*
 * Shows the user's orders as a tabbed pager with one list page per order status, and each page is
 * built from the status code at its position. The indicator takes the tab titles and drives the
 * pager, and the start tab comes from the intent.
 */
package com.soltetro.juhe.Main.User.Order;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Main.Fragment.OrderFramgent;
import com.soltetro.juhe.R;
import com.soltetro.juhe.databinding.ActivityOrderListBinding;

import java.util.Arrays;

/**
 * The user's orders, one OrderFramgent page per status; opens on the page of the "type" extra
 * (pre_pay, payed, delivered or confirmed), as the profile's order grid sends it.
 */
public class OrderListActivity extends BaseActivity {

    /**
     * CODES and TITLES are parallel arrays: the title at index i labels the page for the code at
     * i. getCount uses CODES.length, so both arrays must keep the same length and order.
     */
    private static final String[] CODES = {"pre_pay", "payed", "delivered", "confirmed"};
    private static final String[] TITLES = {"待付款", "待发货", "待收货", "已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderListBinding binding = ActivityOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.top_title)).setText("我的订单");
        findViewById(R.id.top_back).setOnClickListener(v -> finish());

        binding.easyIndicator.setTabTitles(TITLES);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state; pages next to it stay merely started.
        binding.easyIndicator.setViewPager(binding.viewPager, new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return OrderFramgent.newInstance(CODES[position]);
            }

            @Override
            public int getCount() {
                return CODES.length;
            }
        });
        // indexOf gives -1 for a missing or unknown type, and Math.max turns that into 0, the
        // pre_pay page; for example, "delivered" gives index 2, the 待收货 tab.
        binding.viewPager.setCurrentItem(Math.max(Arrays.asList(CODES).indexOf(getIntent().getStringExtra("type")), 0));
    }
}
