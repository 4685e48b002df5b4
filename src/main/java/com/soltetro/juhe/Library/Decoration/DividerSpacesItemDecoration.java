/*
 * Adds the same gap below every item of a RecyclerView by setting only the bottom offset, leaving
 * left, top and right at zero.
 */
package com.soltetro.juhe.Library.Decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DividerSpacesItemDecoration extends RecyclerView.ItemDecoration
{

    /**
     * Gap size in pixels, applied unchanged to every item.
     */
    private int space;

    public DividerSpacesItemDecoration(int space)
    {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
    {
        outRect.bottom = space;
    }
}
