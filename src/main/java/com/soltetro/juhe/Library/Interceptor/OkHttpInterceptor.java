/*
 * Adds a set of common headers, including a signature, to every outgoing request, then sends it on
 * with its method and body unchanged. The token header is an empty string when there is no user
 * model or no token.
 */
package com.soltetro.juhe.Library.Interceptor;

import android.os.Build;

import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Library.Comm.Comm;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// 添加公共参数 token
public class OkHttpInterceptor implements Interceptor
{

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        Map<String, String> keys = new HashMap<>();
        // 时间戳
        String timestamp = Comm.timestamp();
        // token 不给传递 ""
        String token = C.userModel != null && C.userModel.token != null ? C.userModel.token : "";
        keys.put("token", token);
        // Built from the current timestamp, so this value changes whenever the timestamp changes.
        keys.put("deviceId", Comm.MD5(timestamp + "deiveId"));
        keys.put("deviceType", "android");
        keys.put("fromApp", "app");
        keys.put("fromPlat", "all");
        keys.put("mobileType", Build.BRAND + Build.MODEL);
        keys.put("version", C.Version);
        keys.put("timestamp", timestamp);

        // The signature covers all eight values in this fixed order, written as key=value pairs
        // separated by commas. A fixed prefix string is placed in front, and the result is passed
        // to Comm.MD5 to make the sign header.
        String signContent = String.format("token=%s,deviceId=%s,deviceType=%s,fromApp=%s,fromPlat=%s,mobileType=%s,version=%s,timestamp=%s", keys.get("token"), keys.get("deviceId"), keys.get("deviceType"), keys.get("fromApp"), keys.get("fromPlat"), keys.get("mobileType"), keys.get("version"), keys.get("timestamp"));
        String sign = Comm.MD5( "SIGN_SECRET_PLACEHOLDER" + signContent);
        keys.put("sign", sign);
        for (Map.Entry<String, String> entry : keys.entrySet())
        {
            // Replaces any header of the same name already on the request, so these values
            // override the caller's.
            builder.header(entry.getKey(), entry.getValue());
        }
        return chain.proceed(builder.method(request.method(), request.body()).build());
    }
}
