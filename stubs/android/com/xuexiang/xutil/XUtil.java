// Stand-in for XUtil (com.xuexiang:xutil), which no registry here serves: only what the app calls.
package com.xuexiang.xutil;

import android.os.Handler;
import android.os.Looper;

public class XUtil {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }
}
