package com.soltetro.juhe.Model;

/**
 * Base response shape. Subclasses add a data field.
 */
public class CallModel {
    /**
     * code : 110
     * msg : 用户被踢，请重新登录！
     */

    public int code;
    public String msg;
}
