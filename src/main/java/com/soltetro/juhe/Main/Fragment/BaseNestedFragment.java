/*
 * Extends the base fragment with a RecyclerView that subclasses register through setmRecyclerView.
 * When a tab is reported as unmounted, that list is scrolled back to its first item.
 */
package com.soltetro.juhe.Main.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetro.juhe.Library.View.NestedRecyclerView;

public class BaseNestedFragment extends BaseFramgent implements NestedRecyclerView.OnActionListener {
    public RecyclerView mRecyclerView;

    public void onTabViewFirstShow() {
    }

    public void initView() {
    }

    public void onTabMounting(boolean mounting) {
        if (this.mRecyclerView != null && !mounting) {
            // Posted to the view's queue so the scroll runs after any pending layout pass.
            this.mRecyclerView.post(new Runnable() {
                public void run() {
                    BaseNestedFragment.this.mRecyclerView.scrollToPosition(0);
                }
            });
        }
    }

    public void setmRecyclerView(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }
}
