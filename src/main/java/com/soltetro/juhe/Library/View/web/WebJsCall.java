/*
 * Exposes showMessage to JavaScript in a WebView, and a call from page script has no effect.
 */
package com.soltetro.juhe.Library.View.web;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class WebJsCall {
    private Context context;


    public WebJsCall(Context context) {
        this.context = context;

    }
    @JavascriptInterface
    public void showMessage(String content,String type,String pa) {

    }

}
