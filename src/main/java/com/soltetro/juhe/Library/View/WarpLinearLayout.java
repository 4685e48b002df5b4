/*
 * A flow layout that places its visible children left to right and starts a new row when the next
 * child plus the horizontal gap would pass the inner width. onMeasure and onLayout apply the same
 * wrapping rule: the first sizes the view, and the second places the children and aligns each row.
 * Gone children take neither space nor a gap. Each setter calls requestLayout, so a change takes
 * effect on the next pass.
 */
package com.soltetro.juhe.Library.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Flow layout: lays its children out left to right and wraps them onto a new line when the width
 * is used up. setGrivate aligns each line: 1 left, 2 right, 3 centre.
 */
public class WarpLinearLayout extends ViewGroup {
    private int grivate = 1;
    private int horizontalSpace = 0;
    private int verticalSpace = 0;

    public WarpLinearLayout(Context context) {
        this(context, null);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGrivate(int grivate) {
        this.grivate = grivate;
        requestLayout();
    }

    public void setHorizontal_Space(int space) {
        this.horizontalSpace = space;
        requestLayout();
    }

    public void setVertical_Space(int space) {
        this.verticalSpace = space;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width there is no limit, so every child stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, usedWidth = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The lineWidth > 0 test lets a child wider than the row sit alone on its row instead
            // of leaving an empty row. For example, with width 100, gap 10 and widths 40, 40, 30,
            // the row grows 40 then 90, 130 is over 100, so 30 starts row two.
            if (lineWidth > 0 && lineWidth + horizontalSpace + w > maxWidth) {
                // The vertical gap is added only between rows; the last row's height and the
                // padding are added after the loop.
                height += lineHeight + verticalSpace;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? horizontalSpace : 0) + w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // With no visible children the height is just the vertical padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // An exact width is taken as given; otherwise the widest row plus padding is used, capped
        // by resolveSize when the parent gives an upper limit.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout wraps against the final bounds, which match the measured width when the width
        // spec was exact.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int start = 0;
        while (start < getChildCount()) {
            // Gather one line, then place it with the alignment.
            int end = start, lineWidth = 0, lineHeight = 0;
            while (end < getChildCount()) {
                View child = getChildAt(end);
                if (child.getVisibility() != GONE) {
                    int w = child.getMeasuredWidth();
                    // The first child that does not fit ends the gathering and becomes the start
                    // of the next row; gone children stay inside the range but add nothing.
                    if (lineWidth > 0 && lineWidth + horizontalSpace + w > maxWidth) break;
                    lineWidth += (lineWidth > 0 ? horizontalSpace : 0) + w;
                    lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
                }
                end++;
            }
            int left = getPaddingLeft();
            // Right and centre alignment shift the row by its leftover space. For example, width
            // 100 and row 90 start 10 px in for right and 5 px in for centre, with the centre case
            // using integer halving.
            if (grivate == 2) left += maxWidth - lineWidth;
            if (grivate == 3) left += (maxWidth - lineWidth) / 2;
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + horizontalSpace;
            }
            top += lineHeight + verticalSpace;
            start = end;
        }
    }
}
