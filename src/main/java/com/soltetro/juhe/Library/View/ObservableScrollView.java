package com.soltetro.juhe.Library.View;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The product page's scroll view; it reports its scroll position (header fade and back-to-top
 * button) through RemouldScrollView's setOnScrollChanged.
 */
public class ObservableScrollView extends RemouldScrollView {

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
