package com.soltetro.juhe.Library.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Parent list whose last row is a full-height tab view. It scrolls itself until that row reaches
 * the top ("mounted"); from then on drags and flings go to the current page's list, handed in by
 * the ChildRecyclerViewHelper, and come back once that list is at its own top.
 */
public class NestedRecyclerView extends RecyclerView implements NestedScrollingParent2 {
    private ChildRecyclerViewHelper childHelper;
    private final List<OnActionListener> actionListeners = new ArrayList<>();
    private final List<OnRecyclerScrollListener> scrollListeners = new ArrayList<>();
    private boolean mounted = false;
    private boolean firstShown = false;
    /** Follows this list's fling, to know its speed when the tab row reaches the top. */
    private final OverScroller flingTracker;

    public NestedRecyclerView(Context context) {
        this(context, null);
    }

    public NestedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        flingTracker = new OverScroller(context);
    }

    public void setChildRecyclerViewHelper(ChildRecyclerViewHelper helper) {
        childHelper = helper;
    }

    public void addOnActionListener(OnActionListener listener) {
        if (!actionListeners.contains(listener)) {
            actionListeners.add(listener);
        }
    }

    public void addOnScrollListener(OnRecyclerScrollListener listener) {
        scrollListeners.add(listener);
    }

    private RecyclerView child() {
        return childHelper == null ? null : childHelper.getCurRecyclerView();
    }

    /**
     * Every step of a drag of this list: once mounted, upward moves scroll the child; downward
     * ones first bring the child to its top.
     */
    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        boolean done = super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
        int rest = dy - (consumed == null ? 0 : consumed[1]);
        RecyclerView child = child();
        if (child == null || consumed == null || rest == 0) {
            return done;
        }
        if ((rest > 0 && !canScrollVertically(1)) || (rest < 0 && child.canScrollVertically(-1))) {
            child.scrollBy(0, rest);
            consumed[1] += rest;
            if (!done && offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
            return true;
        }
        return done;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        RecyclerView child = child();
        if (child != null && ((velocityY > 0 && !canScrollVertically(1)) || (velocityY < 0 && child.canScrollVertically(-1)))) {
            return child.fling(0, velocityY);
        }
        int v = Math.max(-getMaxFlingVelocity(), Math.min(velocityY, getMaxFlingVelocity()));
        flingTracker.fling(0, 0, 0, v, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        return super.fling(velocityX, velocityY);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LayoutManager lm = getLayoutManager();
        Adapter<?> adapter = getAdapter();
        boolean lastShown = lm != null && adapter != null && adapter.getItemCount() > 0
                && lm.findViewByPosition(adapter.getItemCount() - 1) != null;
        if (lastShown && !firstShown) {
            firstShown = true;
            for (OnActionListener l : new ArrayList<>(actionListeners)) {
                l.onTabViewFirstShow();
            }
        }
        boolean nowMounted = lastShown && !canScrollVertically(1);
        if (nowMounted != mounted) {
            mounted = nowMounted;
            for (OnActionListener l : new ArrayList<>(actionListeners)) {
                l.onTabMounting(mounted);
            }
            // A fling of this list that brings the tab to the top goes on in the child.
            RecyclerView child = child();
            if (mounted && dy > 0 && getScrollState() == SCROLL_STATE_SETTLING && child != null) {
                flingTracker.computeScrollOffset();
                int velocity = (int) flingTracker.getCurrVelocity();
                stopScroll();
                child.fling(0, velocity);
            }
        }
        for (OnRecyclerScrollListener l : scrollListeners) {
            l.onRecyclerScroll(this, dy, mounted);
        }
    }

    // Scrolling that starts in the child list (nested scrolling from below).

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (dy > 0 && canScrollVertically(1)) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (dyUnconsumed < 0) {
            scrollBy(0, dyUnconsumed);
        }
    }

    public interface ChildRecyclerViewHelper {
        RecyclerView getCurRecyclerView();
    }

    public interface OnActionListener {
        void onTabMounting(boolean isMounting);

        void onTabViewFirstShow();
    }

    public interface OnRecyclerScrollListener {
        void onRecyclerScroll(RecyclerView recyclerView, int dy, boolean isTop);
    }
}
