/*
 * A modal loading indicator that uses the UiViewDialogLoading style and the ui_dialog_loading
 * layout, with its root background at alpha 180 of 255. SetText looks up the message view on each
 * call and replaces its text.
 */
package com.soltetro.juhe.Library.View.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetro.juhe.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.UiViewDialogLoading);
        setContentView(R.layout.ui_dialog_loading);
        LinearLayout dialogLoadingLinear = findViewById(R.id.uiview_dialog_linear);//加载布局
        dialogLoadingLinear.getBackground().setAlpha(180);//设置LinearLayout背景透明度
    }


    public void SetText(String text){
        TextView textView = findViewById(R.id.uiview_dialog_text);//提示文字
        textView.setText(text);
    }

    /**
     * These constructors only call the Dialog constructor and inflate no layout. SetText needs the
     * one-argument constructor's content view.
     */
    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LoadingDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
