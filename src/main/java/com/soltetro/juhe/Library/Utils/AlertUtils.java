/*
 * Shows UiAlertDialogs and tracks each open one under a generated key (alert1, alert2, ...) so it
 * can be closed by key. A dialog leaves the map through close or through its own dismiss listener,
 * so the map holds only dialogs that are not yet dismissed. The alert variants that take a
 * listener close the dialog before passing the click on, while confirm leaves closing to the
 * listener.
 */
package com.soltetro.juhe.Library.Utils;

import android.content.Context;

import com.soltetro.juhe.Library.View.dialog.UiAlertDialog;

import java.util.HashMap;
import java.util.Map;

//系统对话框, 按 key 关闭
public class AlertUtils {

    private static final Map<String, UiAlertDialog> dialogs = new HashMap<>();
    /**
     * Only counts up, so keys stay unique while it runs.
     */
    private static int keys;

    //单按钮提示, 点确定关闭
    public static void alert(Context context, String title, String content) {
        show(context, title, content, 1, null);
    }

    //单按钮提示, 点确定先关闭再通知
    public static void alert(Context context, String title, String content, UiAlertDialog.UiAlertDialogLinster linster) {
        // dialog.key was set by show before the dialog was displayed, so it is always there when a
        // click arrives.
        show(context, title, content, 1, (type, dialog) -> {
            close(dialog.key);
            linster.Click(type, dialog);
        });
    }

    //确定(文字 okText)/取消, 点任一按钮先关闭再通知 ALERT_OK 或 ALERT_NO
    public static void alert(Context context, String title, String content, UiAlertDialog.UiAlertDialogLinster linster, String okText) {
        // Type 0 gives two buttons; setBtn then relabels the confirm button on the dialog that is
        // already showing.
        show(context, title, content, 0, (type, dialog) -> {
            close(dialog.key);
            linster.Click(type, dialog);
        }).setBtn(okText);
    }

    //确定/取消, linster 收到 ALERT_OK 或 ALERT_NO, 由它关闭对话框
    public static void confirm(Context context, String title, String content, UiAlertDialog.UiAlertDialogLinster linster) {
        show(context, title, content, 0, linster);
    }

    public static void close(String key) {
        // An unknown or already closed key finds nothing and is ignored.
        UiAlertDialog dialog = dialogs.remove(key);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static UiAlertDialog show(Context context, String title, String content, int type, UiAlertDialog.UiAlertDialogLinster linster) {
        UiAlertDialog dialog = new UiAlertDialog(context);
        String key = "alert" + (++keys);
        dialog.setKey(key);
        dialog.setText(title);
        dialog.setContext(content);
        dialog.setType(type);
        if (linster != null) {
            dialog.addUiAlertDialogLinster(linster);
        }
        // Removes the entry when the dialog is closed some other way than close(), so the map does
        // not keep it.
        dialog.setOnDismissListener(d -> dialogs.remove(key));
        dialogs.put(key, dialog);
        dialog.showDialog();
        return dialog;
    }
}
