// Stand-in for com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader (not served here): a
// header laid over the top of a vertical RecyclerView. attachTo makes the list leave room for it
// above its first row, moves it with the list's scrolling and hands vertical drags on it to the
// list. Written from the app's use (attachTo with the header already placed over the list).
package com.bartoszlipinski.recyclerviewheader;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHeader extends FrameLayout {

    private RecyclerView recycler;
    private float downY;
    private boolean dragging;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Attaches the header to the list. headerAlreadyAligned says the header is already placed over
     * the list's top (in the same parent, at the top); that is the only placement handled here.
     */
    public void attachTo(RecyclerView recyclerView, boolean headerAlreadyAligned) {
        recycler = recyclerView;
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = getHeight();
                }
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                follow();
            }
        });
        // The header's height changes with its content (login row or user row): make room again.
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (b - t != ob - ot) {
                recycler.invalidateItemDecorations();
            }
        });
    }

    private void follow() {
        int offset = recycler.computeVerticalScrollOffset();
        setTranslationY(-offset);
        setVisibility(offset >= getHeight() && getHeight() > 0 ? INVISIBLE : VISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (recycler == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
            dragging = false;
            forward(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getRawY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (recycler == null) {
            return super.onTouchEvent(ev);
        }
        // The down was already passed on while intercepting.
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            forward(ev);
        }
        return true;
    }

    /** Passes the event to the list in the list's coordinates. */
    private void forward(MotionEvent ev) {
        MotionEvent e = MotionEvent.obtain(ev);
        e.offsetLocation(getLeft() + getTranslationX() - recycler.getLeft(),
                getTop() + getTranslationY() - recycler.getTop());
        recycler.onTouchEvent(e);
        e.recycle();
    }
}
