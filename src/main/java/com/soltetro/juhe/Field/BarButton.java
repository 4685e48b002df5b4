/*
 * Holds one bottom navigation button: its label, its normal and selected icon resources, a display
 * type and a badge count. The constructor always sets type 1, and only the count can change
 * afterwards, through setCount.
 */
package com.soltetro.juhe.Field;

//底部导航按钮: type 1 选中时换图标和文字颜色, type 2 选中时放大图标并隐藏文字
public class BarButton {
    private String text;
    private int iconPath;
    private int selectedIconPath;
    private int type;
    private int count;

    public BarButton(String text, int iconPath, int selectedIconPath) {
        this.text = text;
        this.iconPath = iconPath;
        this.selectedIconPath = selectedIconPath;
        this.type = 1;
    }

    public String getText() {
        return text;
    }

    public int getIconPath() {
        return iconPath;
    }

    public int getSelectedIconPath() {
        return selectedIconPath;
    }

    public int getType() {
        return type;
    }

    //角标数字, 0 不显示
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
