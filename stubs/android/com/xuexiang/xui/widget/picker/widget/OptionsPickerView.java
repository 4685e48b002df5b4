// Stand-in for XUI's OptionsPickerView (com.xuexiang.xui), which no registry here serves: a
// one-column picker shown as a list dialog, with the selected row checked; tapping a row reports
// it to the listener and closes the picker unless the listener returns true.
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();
    private int selectOption;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public void setSelectOptions(int option) {
        this.selectOption = option;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    public void show() {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(names, selectOption, (dialog, which) -> {
                    selectOption = which;
                    if (!listener.onOptionsSelect(null, which, 0, 0)) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
