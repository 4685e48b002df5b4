// Stand-in for XUI's options picker listener (com.xuexiang.xui), which no registry here serves.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** Called with the chosen row; returning false closes the picker. */
    boolean onOptionsSelect(View view, int options1, int options2, int options3);
}
