/*
 * Plays a voice file. open resolves the given path against C.baseUrl and uses the cached copy
 * under cacheDir/amr if there is one; otherwise it downloads the file with the shared OkHttp
 * client. It then plays the file with a new MediaPlayer. openCount is a generation number shared
 * by open, stopOpen and the callbacks: each open and each stop raise it, and a callback whose
 * captured number no longer matches does nothing.
 */
package com.soltetro.juhe.Library.Utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Library.Request.RetrofitUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 语音播放：下载服务器给出的语音文件（缓存在本地），再用 MediaPlayer 播放。
 * 监听器的回调都在主线程上，且都晚于 open() 返回。
 */
public class AmrPlayer {

    private Context mContext;
    private Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private AmrPlayerLister lister;
    private boolean isOpen = false;
    //每次打开加一，旧的下载回来后就不再播放
    private int openCount = 0;

    public AmrPlayer(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setAmrPlayerLister(AmrPlayerLister lister) {
        this.lister = lister;
    }

    /**
     * 下载或播放中都算打开
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void open(String msgFile) {
        // Stopping first raises openCount and releases any player, so a download still running for
        // an earlier open is ignored when it lands.
        stopOpen();
        isOpen = true;
        // The value is captured after the increment, and the callbacks compare against it. On the
        // first open, stopOpen raises 0 to 1 and this line makes it 2; a second open makes it 4,
        // so the first download's 2 no longer matches.
        final int count = ++openCount;
        handler.post(() -> {
            if (lister != null) lister.onDownStart();
        });
        // 服务器给的可以是完整链接，也可以是相对接口地址的路径
        HttpUrl url = HttpUrl.get(C.baseUrl).resolve(msgFile == null ? "" : msgFile);
        // The file name is the hash of the full URL, so the same link always maps to the same
        // cache file.
        File file = new File(new File(mContext.getCacheDir(), "amr"), String.valueOf(url).hashCode() + ".amr");
        if (file.exists()) {
            // Posted after onDownStart, so a cache hit reports in the same order as a download.
            handler.post(() -> downSuccess(count, file));
            return;
        }
        Request request = new Request.Builder().url(url).build();
        // OkHttp calls back on its own thread, which is why each result is posted to the main
        // handler.
        RetrofitUtils.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> downFailed(count));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // A reply that is not 2xx takes the failure path instead of being saved as
                        // audio.
                        throw new IOException("HTTP " + response.code());
                    }
                    save(response, file);
                    handler.post(() -> downSuccess(count, file));
                } catch (IOException e) {
                    handler.post(() -> downFailed(count));
                } finally {
                    // The response is closed whether saving worked or not, which frees the
                    // connection.
                    response.close();
                }
            }
        });
    }

    private void save(Response response, File file) throws IOException {
        // The mkdirs result is not checked; a missing directory shows up as an IOException when
        // the output stream opens.
        file.getParentFile().mkdirs();
        // Writing to a .part file and renaming only after a full copy means an interrupted
        // download never leaves a file that open's exists() check would take as cached.
        File part = new File(file.getPath() + ".part");
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        if (!part.renameTo(file)) {
            throw new IOException("rename " + part);
        }
    }

    private void downFailed(int count) {
        // A download overtaken by a later open or stopOpen reports nothing.
        if (count != openCount) {
            return;
        }
        isOpen = false;
        if (lister != null) {
            lister.onDownloadFailed();
            // Both failure callbacks fire, so a listener that watches only playback still learns
            // that the open failed.
            lister.onPayFailed();
        }
    }

    private void downSuccess(int count, File file) {
        if (count != openCount) {
            return;
        }
        if (lister != null) lister.onDownSuccess();
        // A fresh player for each file; the previous one was already released by the stopOpen that
        // open calls first.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(mp -> {
            // stopOpen raises openCount and releases the player before the listener runs, so
            // isOpen reads false inside onPaySuccess.
            stopOpen();
            if (lister != null) lister.onPaySuccess();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            stopOpen();
            if (lister != null) lister.onPayFailed();
            // Returning true marks the error as handled, so the completion listener is not also
            // called.
            return true;
        });
        try {
            mediaPlayer.setDataSource(file.getPath());
            // prepare is synchronous and runs on the main thread, reading the local file.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException | RuntimeException e) {
            stopOpen();
            if (lister != null) lister.onPayFailed();
        }
    }

    /**
     * 停止播放（或放弃正在进行的下载）
     */
    public void stopOpen() {
        // Raising the counter invalidates every pending download callback from earlier opens.
        openCount++;
        isOpen = false;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // 还没开始播放
            }
            // release frees the native player; nulling the field makes a second stopOpen skip this
            // block.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public interface AmrPlayerLister {
        void onDownStart();

        void onDownSuccess();

        void onDownloadFailed();

        //播放完成
        void onPaySuccess();

        //播放失败
        void onPayFailed();
    }
}
