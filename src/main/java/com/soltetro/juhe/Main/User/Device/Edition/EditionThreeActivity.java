/*
 * Runs the Wi-Fi handoff: it starts SmartConfig with the ssid and password from the Intent, plays
 * a sound and two animations, and polls the server every two seconds on a Timer thread with
 * checkDeviceCon(mac). A 200 reply stops polling and posts a message to handler, which on the main
 * thread opens EditionSuccessActivity with mac, object_id and ssid. If that has not happened
 * within 20 seconds, the timeout runnable closes SmartConfig, stops polling and opens
 * EditionErrActivity instead. isConnect is read and written only on the main thread, by the
 * timeout and by handler.
 */
package com.soltetro.juhe.Main.User.Device.Edition;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Smartconfig.SmartConfig;
import com.soltetro.juhe.Library.Smartconfig.WifiAdmin;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.progress.CircleProgressView;
import com.xuexiang.xutil.XUtil;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

public class EditionThreeActivity extends BaseActivity {

    @BindView(R.id.progressView_circle_small)
    CircleProgressView normalProgress;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.img)
    ImageView img;

    private AnimationDrawable animationDrawable;
    private MediaPlayer mediaPlayer;

    private String passWord;
    private String ssid;
    private int objectId;
    private String mac;

    // 连接成功标志
    private boolean isConnect = false;
    /**
     * One Timer serves the whole lifetime of the screen; once cancelled it cannot schedule again,
     * so HandlerAndTimer may run only once.
     */
    private final Timer timer = new Timer();
    private TimerTask task;
    private SmartConfig smartConfig;
    private WifiAdmin wifiAdmin;
    /**
     * Kept so that onDestroy can remove the pending timeout from the main handler.
     */
    private Runnable timeout;
    private ValueAnimator progressAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edition_three);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        passWord = getIntent().getStringExtra("password");
        ssid = getIntent().getStringExtra("ssid");
        objectId = getIntent().getIntExtra("object_id", 0);
        mac = getIntent().getStringExtra("mac");

        smartConfig = new SmartConfig(this);
        wifiAdmin = new WifiAdmin(this);
        smartConfig.setInfo(wifiAdmin.getWifiManager(), passWord, ssid, "", "0");

        smartConfig.setSmartConfigLister(new SmartConfig.SmartConfigLister() {
            @Override
            public void success() {
            }

            @Override
            public void fail() {
            }
        });
        smartConfig.start();

        makeAnimatorProgress();

        // The cast expects the img source in the layout to be an AnimationDrawable; otherwise
        // onCreate fails here.
        animationDrawable = (AnimationDrawable) img.getDrawable();
        animationDrawable.start();

        // 超时未连接则视为操作失败
        XUtil.getMainHandler().postDelayed(timeout = () -> {
            if (!isConnect) {
                smartConfig.close();
                stopTimer();
                startActivity(new Intent(mContext, EditionErrActivity.class));
                finish();
            }
        }, 20000);

        //开始播放
        mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor assetFileDescriptor = getResources().openRawResourceFd(R.raw.network_img);
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor.getLength());
            mediaPlayer.prepare();
            assetFileDescriptor.close();

            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        HandlerAndTimer();
    }

    private void HandlerAndTimer() {
        task = new TimerTask() {
            @Override
            public void run() {
                try {
                    // execute() blocks, which is allowed here because a TimerTask runs on the
                    // Timer's background thread, not the main thread.
                    Response<CallModel> response = Reqeust.build(UserRoute.class).checkDeviceCon(mac).execute();
                    if (response.body() == null) {
                        // A null body, such as a non-2xx reply, just waits for the next tick.
                        return;
                    }
                    if (response.body().code == 200) {
                        // Polling stops before posting, so no second success message is sent;
                        // Views may not be touched from this thread, which is why the work goes
                        // through handler.
                        stopTimer();
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        // The first poll runs after 2 s and then every 2 s, so about ten polls fit before the 20 s
        // timeout.
        timer.schedule(task, 2000, 2000);
    }

    /**
     * Created during construction on the main thread, so it delivers to the main looper, and
     * handleMessage may start activities.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A success that comes after the timeout or after the screen went away opens nothing.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // Setting isConnect makes a timeout that still runs later do nothing.
            isConnect = true;
            Intent intent = new Intent(mContext, EditionSuccessActivity.class);
            intent.putExtra("mac", mac);
            intent.putExtra("object_id", objectId);
            intent.putExtra("ssid", ssid);
            startActivity(intent);
            finish();
            super.handleMessage(msg);
        }
    };

    private void stopTimer() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();  //终止计时器，丢弃已安排的任务
            timer.purge(); //purge() 从当前计时器的任务队列中删除所有已取消的任务
        }
    }

    private void makeAnimatorProgress() {
        // Counts linearly from 0 to 100 over 20 s, so after 5 s the ring shows 25 and after 10 s
        // it shows 50; it then repeats until it is cancelled in onDestroy.
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(20000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        progressAnimator.addUpdateListener((ValueAnimator animation) -> {
            //获得当前动画的进度值，整型，0-100之间
            int currentProgress = (int) animation.getAnimatedValue();
            normalProgress.setProgress(currentProgress);
        });

        // 启动动画
        progressAnimator.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        // Stops the broadcast, the polling and the ring whenever the screen goes away, whether by
        // success, timeout or back.
        XUtil.getMainHandler().removeCallbacks(timeout);
        progressAnimator.cancel();
        smartConfig.close();
        stopTimer();
    }

}
