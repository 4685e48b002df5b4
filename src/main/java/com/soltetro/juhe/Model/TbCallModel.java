package com.soltetro.juhe.Model;

/**
 * Generic response whose data type is chosen by the caller. The sample data is an empty object.
 */
public class TbCallModel<T> {

    /**
     * code : 1
     * data : {}
     * msg : 取消收藏成功
     */

    public int code;
    public T data;
    public String msg;
}
