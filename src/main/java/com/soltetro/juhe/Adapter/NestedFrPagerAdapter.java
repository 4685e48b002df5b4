/*
 * Serves a fixed list of BaseNestedFragment pages to a ViewPager. When a NestedRecyclerView has
 * been set, it registers each page with it as an action listener at the moment the page is
 * requested. The list is held by reference, so changes the caller makes to it change getCount and
 * the pages served. setNestedRecyclerView must come before the pager requests pages, because pages
 * requested earlier are not registered.
 */
package com.soltetro.juhe.Adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.soltetro.juhe.Library.View.NestedRecyclerView;
import com.soltetro.juhe.Main.Fragment.BaseNestedFragment;

import java.util.List;

public class NestedFrPagerAdapter extends FragmentPagerAdapter {

    private List<BaseNestedFragment> mlist;
    private NestedRecyclerView mNestedRecyclerView;
    private FragmentManager mfragmentManager;

    public NestedFrPagerAdapter(FragmentManager fm, List<BaseNestedFragment> list){
        super(fm);
        mlist = list;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container,position,object);

    }

    @Override
    public Fragment getItem(int position) {

        // getItem runs only when the pager needs to create the fragment for a position, so
        // registration happens at that point.
        if(mNestedRecyclerView != null){
            mNestedRecyclerView.addOnActionListener(mlist.get(position));
        }

        return mlist.get(position);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    public void setNestedRecyclerView(NestedRecyclerView recyclerView){
        mNestedRecyclerView = recyclerView;
    }


}
