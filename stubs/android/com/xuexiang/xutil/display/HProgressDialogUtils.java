/*
 * Stand-in for XUtil's HProgressDialogUtils (com.xuexiang.xutil, not served here): one horizontal
 * progress dialog (0-100) shown at a time, moved and closed through static calls.
 */
package com.xuexiang.xutil.display;

import android.app.ProgressDialog;
import android.content.Context;

public final class HProgressDialogUtils {

    private static ProgressDialog dialog;

    private HProgressDialogUtils() {
    }

    public static void showHorizontalProgressDialog(Context context, String title, boolean isShowSize) {
        cancel();
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle(title);
        dialog.setMax(100);
        dialog.setCancelable(false);
        if (!isShowSize) {
            dialog.setProgressNumberFormat(null);
        }
        dialog.show();
    }

    public static void setProgress(int progress) {
        if (dialog != null) {
            dialog.setProgress(progress);
        }
    }

    public static void cancel() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
