// Stand-in for XUtil (com.xuexiang:xutil), which no registry here serves: only what the app calls.
package com.xuexiang.xutil;

import android.os.Handler;
import android.os.Looper;

public class XUtil {

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
