/*
 * Shows XUI toasts in four styles; each method builds the toast from XUI.getContext() and shows it
 * at once.
 */
package com.soltetro.juhe.Library.Ui;

import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.toast.XToast;

//全局提示, 不需要传 Context
public class XToastUtils {

    public static void toast(String message) {
        XToast.normal(XUI.getContext(), message).show();
    }

    public static void error(String message) {
        XToast.error(XUI.getContext(), message).show();
    }

    public static void success(String message) {
        XToast.success(XUI.getContext(), message).show();
    }

    public static void warning(String message) {
        XToast.warning(XUI.getContext(), message).show();
    }
}
