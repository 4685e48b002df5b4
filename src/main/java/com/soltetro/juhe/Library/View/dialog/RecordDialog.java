/*
 * Overlay that shows elapsed time and a volume-driven image while a recording runs. showRecord
 * stamps the start time, starts a worker thread and shows the dialog. Every 200 ms the worker
 * posts a time tick and, if a RecordListener is set, posts its amplitude as a decibel value; both
 * go through ShowVolumeHandler, so views update on the handler's thread. After MAX_INTERVAL_TIME
 * the worker posts a cancel message that dismisses the dialog, and stopRecording ends things
 * earlier.
 */
package com.soltetro.juhe.Library.View.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltetro.juhe.R;

/**
 * 语音按钮点击时弹出的动态音量图的对话框
 *
 */
public class RecordDialog extends Dialog {

   private ImageView mImageView;
   private TextView mTimeTv;
   private TextView mTitleTv;//操作提示
   private ShowVolumeHandler mVolumeHandler;
   /**
    * Message codes dispatched by ShowVolumeHandler.
    */
   private final int Volume_What_100 = 100;
   private final int Time_What_101 = 101;
   private final int CancelRecordWhat_102 = 102;
   private long mStartTime;
   private ObtainDecibelThread mthread;
   private RecordListener listener;
   /**
    * In milliseconds, compared with the time elapsed since mStartTime in the worker loop.
    */
   private int MAX_INTERVAL_TIME = 60 * 1000;//  发送语音的最长时间
   private int MIN_INTERVAL_TIME = 1000;//发送语音的最短时间

   public RecordDialog(Context context) {
      super(context, R.style.Theme_AudioDialog);
      initView();
   }

   public void addRecordListener(RecordListener listener){
      this.listener = listener;
   }

   private void initView() {
      View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_recordbutton_alert_dialog, null);
      mImageView = view
              .findViewById(R.id.zeffect_recordbutton_dialog_imageview);
      mTimeTv = view
              .findViewById(R.id.zeffect_recordbutton_dialog_time_tv);
      mTitleTv = view
              .findViewById(R.id.zeffect_recordbutton_dialog_title_tv);
      setContentView(view, new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT));
      // A no-argument Handler binds to the constructing thread's Looper, so the dialog must be
      // created on a thread with a Looper (normally the main one) for UI updates to land there.
      mVolumeHandler = new ShowVolumeHandler();
   }

   /**
    * Does nothing while already showing, so repeated calls cannot start a second worker.
    * setCancelable(false) keeps the back key from closing it, leaving stopRecording or the time
    * limit as the ways to close.
    */
   public void showRecord() {
      if (!isShowing()) {
         mStartTime = System.currentTimeMillis();
         mthread = new ObtainDecibelThread();
         mthread.start();
         setOnDismissListener(onDismiss);
         setCancelable(false);
         show();
      }
   }

   private DialogInterface.OnDismissListener onDismiss = new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialogInterface) {

      }
   };

   //设置状态标志
   public void setTypeStatus(int typeStatus) {
      /*0是按着状态
       *1是抬起状态*/
      if (typeStatus == 0) {
         mTitleTv.setText("手指上滑，取消发送");
      }
      if (typeStatus == 1) {
         mTitleTv.setText("松开手指，取消发送");
      }

      // Value 2 sets a third message; any other value leaves the title as it was.
      if (typeStatus == 2) {
         mTitleTv.setText("时间太短");
      }

   }

   /**
    * 停止录制
    */
   public void stopRecording() {
      // exit only clears the flag and sends no interrupt. The worker may sleep up to 200 ms more
      // before it sees the flag and ends.
      if (mthread != null) {
         mthread.exit();
         mthread = null;
      }
      if (isShowing()) {
         dismiss();
      }
   }



   private void setLevel(int level) {
      if (mImageView != null) {
         // 6000 / 100 * level equals 60 * level, plus 3000, on the drawable's 0 to 10000 level
         // scale. For example, 60 dB gives 6600 and 0 dB gives 3000.
         mImageView.getDrawable().setLevel(6000 / 100 * level + 3000);
      }
   }

   /**
    * 语音录制结束
    */
   public void endRecording() {
   }


   /**
    * 显示音量大小
    */
   class ShowVolumeHandler extends Handler {

      @Override
      public void handleMessage(Message msg) {
         switch (msg.what) {
            case Volume_What_100:
               setLevel((int) msg.obj);
               break;
            case Time_What_101:
               // The cast applies to the millisecond difference before the division, giving whole
               // seconds. For example, 75000 ms gives 75, shown as 01:15. Minutes of 60 or more
               // leave the text unchanged.
               int time = (int) (System.currentTimeMillis() - mStartTime) / 1000;
               int seconds = time % 60;
               int minutes = time / 60;
               if (minutes < 10) {
                  if (seconds < 10) {
                     mTimeTv.setText("0" + minutes + ":0" + seconds);
                  } else {
                     mTimeTv.setText("0" + minutes + ":" + seconds);
                  }
               } else if (minutes >= 10 && minutes < 60) {
                  if (seconds < 10) {
                     mTimeTv.setText(minutes + ":0" + seconds);
                  } else {
                     mTimeTv.setText(minutes + ":" + seconds);
                  }
               }
               break;

            case CancelRecordWhat_102:
               endRecording();
               stopRecording();
               break;
         }
      }
   }

   /**
    * 计算分贝大小线程类
    */
   private class ObtainDecibelThread extends Thread {

      /**
       * volatile, so a flag cleared by exit on another thread is seen by this loop.
       */
      private volatile boolean running = true;

      public void exit() {
         running = false;
      }

      @Override
      public void run() {
         while (running) {
            try {
               Thread.sleep(200);
            } catch (InterruptedException e) {
               e.printStackTrace();
            }
            if (!running) {// 这次再判断一下state，以确保不会再次无谓的运行
               break;
            }

            // On reaching the limit, this pass still posts its time and volume messages. exit only
            // prevents the next iteration.
            if (System.currentTimeMillis() - mStartTime >= MAX_INTERVAL_TIME) {
               exit();
               mVolumeHandler.sendEmptyMessage(CancelRecordWhat_102);
            }

            mVolumeHandler.sendEmptyMessage(Time_What_101);

               if(listener != null){
                  int amp = listener.ampRecord();
                  // Zero is skipped because log(0) is negative infinity. Otherwise db = 20 *
                  // log10(amp), so amp 1000 gives 60 and amp 1 gives 0.
                  if (amp != 0) {
                     int db = (int) (20.0 * Math.log(amp) / Math.log(10));
                     Message msg = new Message();
                     msg.obj = db;
                     msg.what = Volume_What_100;
                     mVolumeHandler.sendMessage(msg);
                  }
               }
         }
      }

   }

   public interface RecordListener{
      public int ampRecord();
      public void finishRecord();
      public void cancelRecord();
   }

}
