/*
 * Menu item data whose getters, setters, equals, hashCode and toString are generated by Lombok's
 * @Data.
 */
package com.soltetro.juhe.Field;

import lombok.Data;

/**
 * 个人中心菜单项：名称、图标、是否显示箭头
 */
@Data
public class DrawerLinear {

    private String name;
    private int iconPath;
    private boolean next;
}
