package com.soltetro.juhe.Library.Iec;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Span that passes taps on its text to the listener it is given.
 */
public class Clickable extends ClickableSpan {

    private final View.OnClickListener mListener;

    public Clickable(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        mListener.onClick(v);
    }
}
