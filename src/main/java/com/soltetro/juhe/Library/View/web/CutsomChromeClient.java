/*
 * A WebViewClient that leaves http and https URLs for the WebView to load and sends any other URL
 * to the system as an ACTION_VIEW intent from the given context.
 */
package com.soltetro.juhe.Library.View.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps http(s) links inside the WebView and hands other schemes (tel:, mailto:, app links) to the
 * system.
 */
public class CutsomChromeClient extends WebViewClient {

    private Context mContext;

    public CutsomChromeClient(WebView webView, Context context) {
        this.mContext = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }
}
