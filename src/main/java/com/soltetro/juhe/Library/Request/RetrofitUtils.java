/*
 * Provides one shared OkHttpClient and a Retrofit built on it, aimed at C.baseUrl with Gson
 * conversion and created on the first getInstance call. AmrPlayer also uses the same client
 * directly for downloads.
 */
package com.soltetro.juhe.Library.Request;

import android.os.Handler;
import android.os.Looper;

import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Library.Interceptor.LoggerInterceptor;
import com.soltetro.juhe.Library.Interceptor.OkHttpInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//Retrofit 单例: 先加公共头, 再记日志
public class RetrofitUtils {

    private static RetrofitUtils instance;
    private final OkHttpClient client;
    private final Retrofit retrofit;

    private RetrofitUtils() {
        // Interceptors run in the order added, so the logger sees each request after
        // OkHttpInterceptor has changed it.
        client = new OkHttpClient.Builder()
                .addInterceptor(new OkHttpInterceptor())
                .addInterceptor(new LoggerInterceptor())
                .build();
        Handler main = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(C.baseUrl)
                .client(client)
                .callbackExecutor(main::post) //回调在主线程
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * synchronized keeps two threads from each building a client on first use.
     */
    public static synchronized RetrofitUtils getInstance() {
        if (instance == null) {
            instance = new RetrofitUtils();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
