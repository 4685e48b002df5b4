/*
 * Network layer that the update library calls: version checks go through Http, and APK downloads
 * stream to a file with OkHttp. Download progress is kept in shared fields and reported through a
 * Handler. Each stage posts a message whose obj is the library's FileCallback, so callbacks run on
 * the thread that created this object. The message codes are -1 for failure, 0 for start, 1 for
 * progress and 2 for completion. Because the progress fields belong to the instance, two downloads
 * at the same time on one instance would overwrite each other's counts.
 */
package com.soltetro.juhe.Library.Utils.update;

import android.os.Handler;
import android.os.Message;

import com.soltetro.juhe.Library.Comm.Comm;
import com.vector.update_app.HttpManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateAppHttpUtil implements HttpManager{

    private String rootPath;

    /**
     * Content length of the current download; -1 when the server sends no length, which stops
     * progress messages.
     */
    private long rootTotal;

    private long rootProcess;

    /**
     * Created when the object is built, so it binds to that thread's Looper and all FileCallback
     * calls are made there.
     */
    Handler  handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            FileCallback callback = (FileCallback) msg.obj;
            if (msg.what == -1){
                callback.onError("err");
            }

            if (msg.what == 0){
                callback.onBefore();
            }

            if (msg.what == 1){
                // The fraction is read when the message is handled, not when it was sent, so it
                // reflects the latest byte count. It is rounded to two places; for example, 512000
                // of 2048000 bytes gives 0.25.
                callback.onProgress(
                        Float.parseFloat(Comm.FloatToStr((float)rootProcess/(float)rootTotal,"0.00")),
                        rootTotal
                );
            }

            if (msg.what == 2){
                // Completion hands back a File for the same path the bytes were written to.
                callback.onResponse(getFile(rootPath));
            }
        }
    };


    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {

        Http http = new Http();

        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        http.Url(urlBuilder.build().toString());

        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> resultJson) {
                callBack.onResponse(result);
            }
        }).fetch();

    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callBack) {
        Http http = new Http();
        http.Url(url);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            http.AddPost(entry.getKey(),entry.getValue());
        }
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> resultJson) {
                callBack.onResponse(result);
            }
        }).fetch();
    }

    @Override
    public void download(final String url, String path, String fileName, final FileCallback callback) {

        // Path and file name are joined without a separator, so path must already end with one.
        rootPath = path + fileName;
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient mOkhttpClient = new OkHttpClient();
                Request request = new Request.Builder().url(url).build();
                mOkhttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message message = handler.obtainMessage();
                        message.what = -1;
                        message.obj = callback;
                        handler.sendMessage(message);
                    }
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        int len;

                        long contentLength = response.body().contentLength();

                        // An empty body counts as a failure. An unknown length (-1) does not, and
                        // the download continues without progress updates.
                        if (0 == contentLength){

                            response.close();
                            Message message = handler.obtainMessage();
                            message.what = -1;
                            message.obj = callback;
                            handler.sendMessage(message);

                            return;
                        }

                        // The start message is queued before any bytes are written, so onBefore
                        // runs before the first progress call.
                        Message beforeMessage = handler.obtainMessage();
                        beforeMessage.what = 0;
                        beforeMessage.obj = callback;
                        handler.sendMessage(beforeMessage);

                        rootTotal = response.body().contentLength();
                        rootProcess = 0;
                        byte[] bytes = new byte[2048];
                        InputStream inputStream = null;
                        BufferedInputStream bufferedInputStream = null;
                        RandomAccessFile accessFile = null;
                        try {
                            inputStream = response.body().byteStream();
                            bufferedInputStream = new BufferedInputStream(inputStream);
                            File file = getFile(rootPath);
                            // "rwd" writes each chunk's content straight to storage; seeking to 0
                            // makes the download overwrite from the start of the file.
                            accessFile = new RandomAccessFile(file,"rwd");
                            accessFile.seek(0);
                            while((len = bufferedInputStream.read(bytes))!=-1){
                                accessFile.write(bytes,0,len);
                                rootProcess += len;
                                // A progress message is sent for every 2048-byte read when the
                                // total is known, so a 2 MB file sends about a thousand messages.
                                if (rootTotal > 0) {
                                    Message message = handler.obtainMessage();
                                    message.what = 1;
                                    message.obj = callback;
                                    handler.sendMessage(message);
                                }
                            }

                            // Sent only after the read loop reaches end of stream; any exception
                            // sends -1 instead.
                            Message message = handler.obtainMessage();
                            message.what = 2;
                            message.obj = callback;
                            handler.sendMessage(message);

                        } catch (Exception e) {
                            e.printStackTrace();
                            Message message = handler.obtainMessage();
                            message.what = -1;
                            message.obj = callback;
                            handler.sendMessage(message);
                        }finally {
                            try {
                                if(inputStream!=null){
                                    inputStream.close();
                                }
                                if(bufferedInputStream!=null){
                                    bufferedInputStream.close();
                                }
                                if(accessFile!=null){
                                    accessFile.close();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        }).start();
    }

    private File getFile(String path) {
        return new File(path);
    }

}
