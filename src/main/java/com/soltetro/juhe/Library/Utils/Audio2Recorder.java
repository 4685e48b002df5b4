/*
 * startRecord first stops any running recording, then sets up and starts a new recorder and keeps
 * the start time from elapsedRealtime; stopRecord turns that start time into time. If setup fails,
 * the recorder is released and left null, so a later stopRecord does nothing and time stays 0.
 */
package com.soltetro.juhe.Library.Utils;

import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.Log;

import com.soltetro.juhe.Config.C;

import java.io.File;
import java.io.IOException;

/**
 * 录音：用 MediaRecorder 录 AMR 到以消息 id 命名的文件，time 是录音时长（毫秒）
 */
public class Audio2Recorder {

    public MediaRecorder mMediaRecorder;
    //录音时长，毫秒
    public long time = 0;
    //录音文件路径
    public String filePath;
    private String msgId;
    private long startTime;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void startRecord() {
        // A running recording is finished first, which sets time; the next line then resets it for
        // the new one.
        stopRecord();
        time = 0;
        File dir = new File(C.appContext.getCacheDir(), "voice");
        dir.mkdirs();
        // A null msgId gives the file name null.amr, and reusing an id overwrites the earlier
        // recording.
        filePath = new File(dir, msgId + ".amr").getPath();
        mMediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder requires this order: source, then format, then encoder and file, all
            // before prepare and start.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(filePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // elapsedRealtime keeps counting through sleep and is not moved by clock changes, so
            // the measured length stays correct.
            startTime = SystemClock.elapsedRealtime();
        } catch (IOException | RuntimeException e) {
            Log.e("Audio2Recorder", "录音失败", e);
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * 没在录音时什么也不做
     */
    public void stopRecord() {
        if (mMediaRecorder == null) {
            return;
        }
        // Example: starting at 10000 ms elapsed and stopping at 13500 gives time 3500.
        time = SystemClock.elapsedRealtime() - startTime;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // 刚开始就停止时没有数据
            time = 0;
        }
        mMediaRecorder.release();
        mMediaRecorder = null;
    }
}
