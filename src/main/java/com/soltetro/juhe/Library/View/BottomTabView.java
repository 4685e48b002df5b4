/*
 * Inflates the nested_tab layout into a FrameLayout that pairs a BottomSpecialNavView strip with a
 * ViewPager of fragments. bindView links the two in both directions. Page drags drive the strip's
 * highlight, page selection recolours the strip, and tab taps change the page. The visible
 * fragment is tracked so onResume and getCurRecyclerView can reach it. The NestedRecyclerView
 * given to the constructor is passed to the pager adapter.
 */
package com.soltetro.juhe.Library.View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soltetro.juhe.Adapter.NestedFrPagerAdapter;
import com.soltetro.juhe.Field.ButtomTabItem;
import com.soltetro.juhe.Main.Fragment.BaseNestedFragment;
import com.soltetro.juhe.Main.Fragment.GoodsFramgent;
import com.soltetro.juhe.R;

import java.util.ArrayList;
import java.util.List;

public class BottomTabView extends FrameLayout {
    private FragmentManager fragmentManager;
    private BottomSpecialNavView mTabLayout;
    private View mRootView;
    private ViewPager mViewPager;
    private NestedFrPagerAdapter viewPagerAdapter;
    private BaseNestedFragment mCurFragment;
    private int mViewHeight;

    public BottomTabView(Context context, FragmentManager fragmentManager, NestedRecyclerView mNestedRecyclerView){
        super(context);
        this.mNestedRecyclerView = mNestedRecyclerView;
        init(fragmentManager);
    }

    /**
     * Only handed on to the pager adapter in bindView; this class does not use it otherwise.
     */
    private NestedRecyclerView mNestedRecyclerView;

    private void init(FragmentManager fragmentManager) {
        // Inflating with this as root attaches the layout directly, so the returned view can find
        // the strip and the pager.
        View view= LayoutInflater.from(getContext()).inflate(R.layout.nested_tab, this);
        mTabLayout=view.findViewById(R.id.special);
        mRootView=view.findViewById(R.id.root);
        mViewPager = view.findViewById(R.id.pager);
        this.fragmentManager = fragmentManager;
    }

    /**
     * Builds one fragment per tab in the same order, so a page index always equals a tab index.
     * dta must not be empty, because Run and fragments.get(0) both need a first item.
     */
    public void bindView(List<ButtomTabItem> dta){
        // Raw list, so entries come back as Object and are cast to BaseNestedFragment when a page
        // is selected.
        List fragments = new ArrayList<>();
        for (ButtomTabItem item:dta) {
            fragments.add(GoodsFramgent.newInstance(item.getType()));
        }
        mTabLayout.setData(dta);
        mTabLayout.Run();
        viewPagerAdapter = new NestedFrPagerAdapter(fragmentManager,fragments);
        viewPagerAdapter.setNestedRecyclerView(mNestedRecyclerView);
        mViewPager.setAdapter(viewPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each drag frame passes the page index and offset straight to the strip, so its
                // highlight follows the finger.
                mTabLayout.MoveNext(positionOffset, position);
            }

            @Override
            public void onPageSelected(int position) {
                // Recolours and scrolls the strip without a second highlight animation. It also
                // records the now-visible fragment for onResume and getCurRecyclerView.
                mTabLayout.setPoint(position, false);
                mCurFragment = (BaseNestedFragment) fragments.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mTabLayout.setSpecialItemLinter(new BottomSpecialNavView.SpecialItemLinter() {
            @Override
            public void Click(int position) {
                // Changing the page also fires the page listeners above, so the strip is updated
                // again through them.
                mViewPager.setCurrentItem(position);
            }
        });

        mViewPager.setCurrentItem(0);
        // The current fragment is set directly here rather than left to onPageSelected.
        mCurFragment = (BaseNestedFragment) fragments.get(0);
    }

    public void onResume() {
        // Does nothing before bindView, since mCurFragment is still null then.
        if (mCurFragment != null) {
            mCurFragment.initView();
        }
    }

    public void setViewHeight(int height){
        mViewHeight = height;
        // Before the view has layout params, for instance before it is added to a parent, only the
        // stored value changes.
        if(getLayoutParams()!=null){
            getLayoutParams().height=height;
            setLayoutParams(getLayoutParams());
        }
    }

    public int getViewHeight(){
        return mViewHeight;
    }

    public RecyclerView getCurRecyclerView() {
        // Returns null until bindView has chosen a fragment.
        return mCurFragment == null ? null : mCurFragment.mRecyclerView;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }
}
