package com.soltetro.juhe.Main.User.Order;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Main.Fragment.OrderFramgent;
import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

import java.util.Arrays;

/**
 * The user's orders, one OrderFramgent page per status; opens on the page of the "type" extra
 * (pre_pay, payed, delivered or confirmed), as the profile's order grid sends it.
 */
public class OrderListActivity extends BaseActivity {

    private static final String[] CODES = {"pre_pay", "payed", "delivered", "confirmed"};
    private static final String[] TITLES = {"待付款", "待发货", "待收货", "已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ((TextView) findViewById(R.id.top_title)).setText("我的订单");
        findViewById(R.id.top_back).setOnClickListener(v -> finish());

        ViewPager viewPager = findViewById(R.id.view_pager);
        EasyIndicator easyIndicator = findViewById(R.id.easy_indicator);
        easyIndicator.setTabTitles(TITLES);
        easyIndicator.setViewPager(viewPager, new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return OrderFramgent.newInstance(CODES[position]);
            }

            @Override
            public int getCount() {
                return CODES.length;
            }
        });
        viewPager.setCurrentItem(Math.max(Arrays.asList(CODES).indexOf(getIntent().getStringExtra("type")), 0));
    }
}
