/*
 * Switches between fragments that share one container view in an activity. The caller passes the
 * container id, calls bind with the activity, calls addFragment in tab order, then calls initialse
 * to add the first fragment. After that, selectFragment changes tabs. currentTab holds the visible
 * index, and onResume, onActivityResult, dispatchTouchEvent and getCurrentFragment all forward to,
 * or return, the fragment at that index.
 */
package com.soltetro.juhe.Library.Helper;

import android.content.Intent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.soltetro.juhe.Main.Fragment.BaseFramgent;

import java.util.ArrayList;
import java.util.List;

// Fragment 切换 控制器
public class FragmentHelper
{
    private int frame_id;
    private FragmentActivity fragmentActivity;
    private List<BaseFramgent> fragmentList;
    /**
     * Starts at 0 by Java default, which matches the fragment that initialse adds.
     */
    private int currentTab;


    public FragmentHelper(int frame_id)
    {
        this.frame_id = frame_id;
        fragmentList = new ArrayList<>();
    }

    public FragmentHelper bind(FragmentActivity activity)
    {
        this.fragmentActivity = activity;
        return this;
    }

    public FragmentHelper addFragment(BaseFramgent baseFramgent)
    {
        fragmentList.add(baseFramgent);
        return this;
    }


    /**
     * Calls the old fragment's onPause directly. A fragment that is already attached gets onResume
     * instead of being added again. An index outside the list throws from fragmentList.get before
     * anything changes.
     */
    public void selectFragment(int index)
    {
        FragmentTransaction fragmentTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        final BaseFramgent baseFramgent = fragmentList.get(index);
        getCurrentFragment().onPause();
        if (baseFramgent.isAdded())
            baseFramgent.onResume();
        else
            fragmentTransaction.add(frame_id, baseFramgent);

        showTab(index);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void onResume()
    {
        fragmentList.get(currentTab).onResume();
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        fragmentList.get(currentTab).onActivityResult(requestCode, resultCode, data);
    }

    public void dispatchTouchEvent(MotionEvent event)
    {
        fragmentList.get(currentTab).dispatchTouchEvent(event);
    }

    public void initialse()
    {
        FragmentTransaction fragmentTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(frame_id, fragmentList.get(0));
        fragmentTransaction.commit();
    }

    /**
     * Uses a separate transaction for each fragment, showing the one at index and hiding all
     * others, then records index as currentTab.
     */
    private void showTab(int index)
    {
        for (int i = 0; i < fragmentList.size(); i++)
        {
            BaseFramgent fragment = fragmentList.get(i);
            FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
            if (index == i)
            {
                transaction.show(fragment);
            }
            else
            {
                transaction.hide(fragment);
            }
            transaction.commitAllowingStateLoss();
        }
        currentTab = index;
    }

    public Fragment getCurrentFragment()
    {
        return fragmentList.get(currentTab);
    }
    public Fragment getFragment(int index)
    {
        return fragmentList.get(index);
    }
}
