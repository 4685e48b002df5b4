/*
 * A NestedScrollView that passes each scroll-position change to one optional listener after the
 * base class has handled it, giving the new and previous horizontal and vertical offsets.
 */
package com.soltetro.juhe.Library.View;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class RemouldScrollView extends NestedScrollView {
    private OnScrollChanged mOnScrollChanged;

    public RemouldScrollView(Context context) {
        this(context, null);
    }

    public RemouldScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemouldScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling behaves as in the base view; setting a listener replaces
        // the previous one, and setting null turns forwarding off.
        if (mOnScrollChanged != null) {
            mOnScrollChanged.onScroll(l, t, oldl, oldt);
        }
    }

    /**
     * 设置滚动接口
     */
    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        this.mOnScrollChanged = onScrollChanged;
    }

    /**
     * 回调接口
     */
    public interface OnScrollChanged {
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
