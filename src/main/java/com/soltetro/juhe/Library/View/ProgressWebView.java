/*
 * A WebView that installs its own WebChromeClient in the constructor and forwards each progress
 * change to one optional listener. Values below 100 go to Progressbar, and 100 goes to Completion.
 */
package com.soltetro.juhe.Library.View;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebView that reports its own loading progress: Progressbar(value) while a page loads, then
 * Completion() at 100.
 */
public class ProgressWebView extends WebView {

    public interface OnCompletionListener {
        void Completion();

        void Progressbar(int value);
    }

    private OnCompletionListener onCompletionListener;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Installing another WebChromeClient on this view replaces this one, after which the
        // listener receives nothing.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // With no listener, progress changes are dropped rather than kept, so a listener
                // set later only hears later changes.
                if (onCompletionListener == null) {
                    return;
                }
                if (newProgress < 100) {
                    onCompletionListener.Progressbar(newProgress);
                } else {
                    onCompletionListener.Completion();
                }
            }
        });
    }

    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }
}
