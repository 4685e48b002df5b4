// Stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview), which no registry here serves: a
// RecyclerView that asks its listener to refresh when pulled down at the top, and to load more when
// scrolled to its last row.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener loadingListener;
    private boolean loadingMoreEnabled = true;
    private boolean loadingData;
    private boolean noMore;
    private boolean refreshing;
    private float downY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void setNoMore(boolean noMore) {
        loadingData = false;
        this.noMore = noMore;
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        loadingData = false;
    }

    /** What a pull-down at the top does: starts over, so "no more" is forgotten. */
    public void refresh() {
        if (loadingListener != null && !refreshing) {
            refreshing = true;
            noMore = false;
            loadingListener.onRefresh();
        }
    }

    /** What scrolling to the last row does, unless a load is running or there is no more. */
    public void loadMore() {
        if (loadingListener != null && loadingMoreEnabled && !loadingData && !noMore && !refreshing) {
            loadingData = true;
            loadingListener.onLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getLayoutManager() instanceof LinearLayoutManager && getAdapter() != null) {
            int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
            if (getAdapter().getItemCount() > 0 && last >= getAdapter().getItemCount() - 1) {
                loadMore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = canScrollVertically(-1) ? -1 : e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            if (downY >= 0 && e.getY() - downY > 60 * getResources().getDisplayMetrics().density) {
                refresh();
            }
            downY = -1;
        }
        return super.onTouchEvent(e);
    }
}
