/*
 * Order status cell whose getters, setters, equals, hashCode and toString are generated by
 * Lombok's @Data.
 */
package com.soltetro.juhe.Field;

import lombok.Data;

/**
 * 个人中心订单状态格子：状态码、名称、图标、数量
 */
@Data
public class UserOrderTab {

    private String code;
    private String name;
    private int iconPath;
    private int count;
}
