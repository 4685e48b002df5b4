// Stand-in for XUI's ViewUtils (com.xuexiang:xui): only what the app calls.
package com.xuexiang.xui.utils;

import android.view.View;

public class ViewUtils {

    //可点击与否, 不可点击时半透明
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }
}
