// Stand-in for XUI (com.xuexiang:xui), which no registry here serves: only what the app calls.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

public class XUI {
    private static Application app;
    private static boolean debug;

    public static void init(Application application) {
        app = application;
    }

    public static void debug(boolean isDebug) {
        debug = isDebug;
    }

    public static Context getContext() {
        return app;
    }
}
