/*
 * Logs each OkHttp call once it has completed. Each entry has the status code, method, URL and
 * request headers, plus the form fields of POST form bodies, followed by the response body text.
 * The token header and the form fields named in SECRET_FIELDS are logged as "***". The response
 * goes back to the caller still readable.
 */
package com.soltetro.juhe.Library.Interceptor;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LoggerInterceptor implements Interceptor
{

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Request request =  chain.request();
        // Proceeding first lets the log line include the response code.
        Response response = chain.proceed(request);

        RequestBody requestBody = request.body();
        StringBuffer sb = new StringBuffer();

        if(request.method().equals("POST") && requestBody instanceof FormBody){
            FormBody body = (FormBody) requestBody;
            for (int i = 0; i < body.size(); i++) {
                // Compares encoded names, so a field is masked only if its encoded name exactly
                // equals an entry. For example, a=1 and password=x become "a=1,password=***" once
                // the trailing comma is dropped.
                sb.append(body.encodedName(i) + "=" + (SECRET_FIELDS.contains(body.encodedName(i)) ? "***" : body.encodedValue(i)) + ",");
            }
            if (sb.length() > 0) {
                sb.delete(sb.length() - 1, sb.length());
            }
            Logger.t("OKHTTP").d("code="+response.code()+"|method="+request.method()+"|url="+request.url()+"\nheaders:"+redactedHeaders(request)+"\npost请求体:"+"{"+sb.toString()+"}");
        }else{
            Logger.t("OKHTTP").d("code="+response.code()+"|method="+request.method()+"|url="+request.url()+"\nheaders:"+redactedHeaders(request));
        }

        ResponseBody responseBody =  response.body();

        long contentLength = responseBody.contentLength();// 获取到响应数据的大小
        BufferedSource source = responseBody.source();
        // Buffers the whole body in memory. Reading only a clone leaves the original bytes unread
        // for the caller.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Buffer buf = buffer.clone(); //克隆
        String result =  buf.readString(Charset.forName("utf-8"));
        Logger.t("OKHTTP").d(result);

        return response;

    }

    // 表单中的密码、token 和验证码同样不写入日志
    private static final List<String> SECRET_FIELDS = Arrays.asList("password", "new_password", "token", "verify");

    // token 不写入日志
    private static Map<String, List<String>> redactedHeaders(Request request)
    {
        // toMultimap builds a new map with lower-cased names, so a "Token" header also matches,
        // and masking changes only the log, not the request.
        Map<String, List<String>> headers = request.headers().toMultimap();
        if (headers.containsKey("token")) {
            headers.put("token", Collections.singletonList("***"));
        }
        return headers;
    }
}
