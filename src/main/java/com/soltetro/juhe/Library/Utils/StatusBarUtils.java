/*
 * Gives the status bar dark icons and text on API 23 and newer by adding the light-status-bar flag
 * to the flags already set; older versions are left as they are.
 */
package com.soltetro.juhe.Library.Utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

//状态栏
public class StatusBarUtils {

    //浅色状态栏: 深色图标和文字
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
