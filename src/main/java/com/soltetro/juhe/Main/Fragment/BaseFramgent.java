/*
 * Base fragment that, on activity creation, binds ButterKnife views against the subclass-assigned
 * rootView, caches the host activity in mActivity and then calls the onShow hook on every resume.
 * Subclasses must set rootView in onCreateView before onActivityCreated runs, or the bind receives
 * null.
 */
package com.soltetro.juhe.Main.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public class BaseFramgent extends Fragment {
    public  View rootView;
    private boolean isLoadView = false;
    public Activity mActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
       super.onCreate(savedInstanceState);
    }

    /**
     * 绑定视图并标记已加载
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ButterKnife.bind(this, rootView);
        mActivity=getActivity();
        // Gates onResume so that onShow fires only once the views are bound.
        isLoadView = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isLoadView){
            onShow();
        }
    }

    public void onShow(){

    }
    public void dispatchTouchEvent(MotionEvent ev){

    }
}
