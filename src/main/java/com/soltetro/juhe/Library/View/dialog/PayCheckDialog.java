package com.soltetro.juhe.Library.View.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Utils.OnNoDoubleClickListener;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayCheckDialog extends Dialog {

    /**
     * The no-arg Handler binds to the looper of the constructing thread. It moves a poll success
     * off the timer thread. setPayCheckDialogLinster must be called before run, because Click is
     * invoked here unchecked. A success already reported has dismissed the dialog, so it is not
     * reported again.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isShowing()) {
                return;
            }
            dialogLinster.Click(3);
            timer.cancel();
            dismiss();
        }
    };

    private @Nullable Context mContext;//上下文
    private String orderId;
    /**
     * A cancelled java.util.Timer cannot be scheduled again, so run works once per dialog. Every
     * exit path cancels it so polling stops, and so does the poll once the screen under the
     * dialog is destroyed.
     */
    private final Timer timer = new Timer();
    private TimerTask timerTask;
    public interface PayCheckDialogLinster {
        public void Click(int type);
    }

    private PayCheckDialogLinster dialogLinster;

    public void setOrderId(String id){
        orderId = id;
    }

    public void setPayCheckDialogLinster(PayCheckDialogLinster listenr){
        dialogLinster = listenr;
    }

    public PayCheckDialog(@NonNull Context context) {
        super(context, R.style.UiViewDialogLoading);
        setContentView(R.layout.pay_check_dialog);
        mContext = context;
        ButterKnife.bind(this);
        initView();
    }

    public PayCheckDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PayCheckDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void initView(){
        findViewById(R.id.alert_no).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                timer.cancel();
                dismiss();
            }
        });
        findViewById(R.id.alert_ok).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Manual check. A non-200 code keeps the dialog open and the timer polling.
                Comm.LoadingTip(mContext,"获取支付状态");
                Reqeust.build(UserRoute.class).checkPay(orderId).enqueue(new Callback<CallModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CallModel> call, @NonNull Response<CallModel> response) {
                        Comm.CloseLoad();
                        if(response.body() == null){
                            Comm.Tip(mContext,"数据错误");
                            return;
                        }

                        if(response.body().code == 200){
                            // A poll may have reported the success and dismissed the dialog.
                            if(!isShowing()){
                                return;
                            }
                            timer.cancel();
                            dismiss();
                            dialogLinster.Click(3);
                        }else{
                            Comm.Tip(mContext,"未支付成功，请稍等");
                        }


                    }

                    @Override
                    public void onFailure(Call<CallModel> call, Throwable t) {
                        Comm.CloseLoad();
                        Comm.Tip(mContext,"操作失败，请检查网络是否通畅！");
                    }
                });
            }
        });

        // Back or outside-touch cancel stops polling. A plain dismiss() does not trigger this,
        // hence the explicit cancels elsewhere.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                timer.cancel();
            }
        });
    }



    /**
     * Polls at once, then every 2000 ms, with a blocking execute on the timer thread, until the
     * screen under the dialog is destroyed. An IOException is only printed and the next poll
     * still runs.
     */
    public void run(){

        // 每2秒轮询一次支付状态
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (mContext instanceof Activity && ((Activity) mContext).isDestroyed()) {
                    timer.cancel();
                    return;
                }
                try {
                    Response<CallModel>  response =  Reqeust.build(UserRoute.class).checkPay(orderId).execute();
                    if(response.body() != null && response.body().code == 200){
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        };
        timer.schedule(timerTask,0,2000);

        this.show();
    }

}
