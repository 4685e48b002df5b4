package com.soltetro.juhe.Library.Request;

import retrofit2.Retrofit;

public class Reqeust {

    private static Reqeust reqeust;
    private Reqeust() {

    }

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * from each creating one.
     */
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
        RetrofitUtils instance =  RetrofitUtils.getInstance();
        Retrofit retrofit = instance.getRetrofit();
        return retrofit.create(tClass);
    }



}
