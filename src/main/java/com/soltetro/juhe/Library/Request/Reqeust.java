/*
 * Lazily created singleton that builds implementations of service interfaces through the shared
 * Retrofit instance from RetrofitUtils; build is a static shortcut for getInstance().create.
 */
package com.soltetro.juhe.Library.Request;

public class Reqeust {

    private static Reqeust reqeust;
    private Reqeust() {

    }

    public static Reqeust getInstance() {
        if (reqeust == null) {
            synchronized (Reqeust.class) {
                if (reqeust == null) {
                    reqeust = new Reqeust();
                }
            }
        }
        return reqeust;
    }

    public static <T> T build(Class<T> tClass) {
        return getInstance().create(tClass);
    }

    public <T> T create(Class<T> tClass) {
        return RetrofitUtils.getInstance().getRetrofit().create(tClass);
    }



}
