/*
 * Sends one HTTP request with OkHttp and stores the response body as text, plus an optional parsed
 * map. Callers chain Url, AddPost and AddHttpRequest on a fresh instance, then call fetch. With
 * isTread set, fetch runs the request on a worker thread and hands result and resultJson to the
 * callback on the thread that called fetch. Otherwise the request runs inline and the caller reads
 * the public result fields. MeType decides whether the collected fields go out as a form or as a
 * JSON body. SSLSocketClient builds TLS helpers from the platform defaults.
 */
package com.soltetro.juhe.Library.Utils.update;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Http {

    private String _url;
    /**
     * Filled only when jsonType is true and the body is non-empty and parses; otherwise it stays
     * null on a fresh instance.
     */
    public Map<String,Object> resultJson;
    /**
     * Raw response body text; stays null if the call throws IOException before a body is read.
     */
    public String result;
    /**
     * 0 sends the fields as a form POST (a GET when there are none), 1 always POSTs a JSON body,
     * and any other value sends a GET.
     */
    public int MeType = 0;

    /**
     * Each Http instance builds its own client, so every request made through Http gets these 15
     * second connect, read and write limits.
     */
    private OkHttpClient _client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)//设置连接超时时间
            .readTimeout(15, TimeUnit.SECONDS)//设置读取超时时间
            .writeTimeout(15,TimeUnit.SECONDS)
            .build();


    /**
     * Key/value store behind the AddPost calls; a HashMap keeps no insertion order, so form fields
     * and JSON keys go out in hash order.
     */
    public class PostData{

        private HashMap<String,Object>  _post = new HashMap();

        /**
         * A repeated key replaces the earlier value rather than adding a second field.
         */
        public void Add(String key, String value) {
            this._post.put(key,value);
        }
        public void Add(String key, Object value) {
            this._post.put(key,value);
        }

        public void Add(String key, List<String> values) {
            this._post.put(key,values);
        }

        /**
         * Returns the value's toString, so a stored list comes back in its bracketed list form;
         * returns null for an absent key.
         */
        public String Get(String key){
            if (!this._post.containsKey(key)){
                return null;
            }else {
                return this._post.get(key).toString();
            }
        }

        public void Delete(String key){
            if (this._post.containsKey(key)){
                this._post.remove(key);
            }
        }

        public HashMap<String,Object> get_map(){
            return this._post;
        }

    }

    private PostData _post =  new PostData();
    public boolean isTread = true;
    public boolean jsonType = false;


    private Http.HttpRequest _httpRequest;

    public Http Url(String url) {
        this._url = url;
        return this;
    }

    public Http AddPost(String key, String value) {
        this._post.Add(key, value);
        return this;
    }

    public Http AddPost(String key, List<String> values) {
        this._post.Add(key, values);
        return this;
    }

    public Http AddPost(String key, Object value){
        this._post.Add(key, value);
        return this;
    }

    public Http AddHttpRequest(Http.HttpRequest httpRequest) {
        this._httpRequest = httpRequest;
        return this;
    }


    private Handler handler;

    /**
     * The Handler must be created here, before the worker starts, because its no-argument
     * constructor binds it to the calling thread's Looper; that is the thread where the callback
     * later runs.
     */
    public void fetch() {

        if (this.isTread) {

            this.handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    Log.i("HttpData",String.valueOf(msg.what));
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        if (_httpRequest != null) {
                            _httpRequest.run(result,resultJson);
                        }
                    }
                }
            };

        }

        this.ThreadFilter();

    }

    /**
     * In threaded mode the worker runs the request and then posts message 0, so the callback runs
     * after result and resultJson are set. In inline mode no message is sent and the callback is
     * never called.
     */
    private void ThreadFilter() {
        if (this.isTread) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Exccel();
                    synchronized(handler){
                        handler.sendEmptyMessage(0);
                    }
                }
            }).start();
        } else {
            Exccel();
        }
    }

    /**
     * Builds the request from MeType and the fields, runs it synchronously, then optionally parses
     * the body. Both the threaded and inline paths end here.
     */
    private void Exccel(){
        Request.Builder requestBuilder = new Request.Builder();

        if (MeType == 0){
            //post表单提交
            if (this._post.get_map().size() > 0){
                Iterator it = this._post.get_map().keySet().iterator();
                FormBody.Builder fromBody = new FormBody.Builder();
                while (it.hasNext()){
                    String key = it.next().toString();
                    // Every value is flattened with toString, so a List becomes one field holding
                    // its printed form, not repeated fields.
                    fromBody.add(key,this._post.get_map().get(key).toString());
                }
                requestBuilder = requestBuilder.post(fromBody.build());
            }
        }

        if (MeType == 1){
            //post json串换
            MediaType json = MediaType.parse("application/json; charset=utf-8");
            String jsonstr = "";
            if (this._post.get_map().size() >0){
                jsonstr = JSON.toJSONString(this._post.get_map());
            }

            Log.i("JSON",jsonstr);

            // This POST is sent even when no fields were added; the body is then an empty string
            // under the JSON content type.
            requestBuilder = requestBuilder.post(RequestBody.create(json,jsonstr));

        }

        Log.i("HttpData",this._url);

        try {
            Request request = requestBuilder.url(this._url).build();
            Call call = this._client.newCall(request);
            Response response = call.execute();
            // The body is stored whatever the status code, so an error page also reaches the
            // callback as result.
            this.result = response.body().string();
            Log.i("HttpData",String.valueOf(response.isSuccessful()));
            Log.i("HttpData",this.result== null ? "":this.result);
        } catch (IOException e) {
            Log.i("HttpData",e.getMessage());
            e.printStackTrace();
        }

        if (this.jsonType){
            try {
                if (this.result != null && !"".equals(this.result)){
                    // A parse failure is only printed, leaving resultJson at its previous value.
                    this.resultJson =(Map)JSON.parse(this.result);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * Callback for threaded fetches: result is the raw body and resultJson is the parsed map, or
     * null.
     */
    public interface HttpRequest{
        void run(String result, Map<String,Object> resultJson);
    }




    public static class SSLSocketClient {
        //获取这个SSLSocketFactory
        public static SSLSocketFactory getSSLSocketFactory() {
            try {
                // The context is initialised with the platform's default trust managers and a
                // fresh SecureRandom; any checked failure is rethrown unchecked.
                SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, getTrustManager(), new SecureRandom());
                return sslContext.getSocketFactory();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        //获取TrustManager
        private static TrustManager[] getTrustManager() throws GeneralSecurityException {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the system default trust store.
            trustManagerFactory.init((KeyStore) null);
            return trustManagerFactory.getTrustManagers();
        }

        //获取HostnameVerifier
        public static HostnameVerifier getHostnameVerifier() {
            return HttpsURLConnection.getDefaultHostnameVerifier();
        }
    }

}
