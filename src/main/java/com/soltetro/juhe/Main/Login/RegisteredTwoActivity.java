/*
 * Middle step of registration: shows where the SMS code was sent, runs a resend countdown and
 * checks the entered code with the server. The countdown starts at once from the "time" extra, and
 * isYzm blocks resend requests while it runs. A successful resend restarts the countdown with the
 * server's time. When the code input completes, ckActon sends the mobile and code, and a reply
 * with code 200 opens RegisteredThreeActivity with the returned token. The screen listens on the
 * default EventBus from onCreate to onDestroy and finishes when a LoginEvent arrives.
 */
package com.soltetro.juhe.Main.Login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetro.juhe.Event.LoginEvent;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Model.CkYzmModel;
import com.soltetro.juhe.Model.YzmModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.LoginRoute;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisteredTwoActivity extends BaseActivity {


    @BindView(R.id.yzm_code)
    VerifyCodeEditText yzmCode;
    @BindView(R.id.yzm_ck)
    TextView yzmCk;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.yzm_number)
    TextView yzmNumber;
    private String mobile;
    /**
     * Countdown length in seconds, as read from the intent.
     */
    private int time;

    /**
     * True while a countdown runs; onClick ignores resend taps then.
     */
    private boolean isYzm = false;

    /**
     * Kept so onDestroy can cancel a running countdown.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_two);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy so the bus holds no reference after the screen is
        // gone.
        EventBus.getDefault().register(this);
        initView();
    }

    @Subscribe
    public void onEvent(LoginEvent loginEvent){
        finish();
    }

    private void initView() {
        mobile = getIntent().getStringExtra("mobile");
        // Defaults to 0 when the extra is missing; CountDownTimer then calls onFinish right away,
        // which enables resending immediately.
        time = getIntent().getIntExtra("time", 0);
        this.verifyCode(time);
        titlebar.setLeftClickListener((View v) -> {
            this.finish();
        });
        // Only a completed code triggers a server check; change and clear events are ignored.
        yzmCode.setOnInputListener(new VerifyCodeEditText.OnInputListener() {
            @Override
            public void onComplete(String s) {
                ckActon(s);
            }

            @Override
            public void onChange(String s) {
            }

            @Override
            public void onClear() {

            }
        });

        yzmNumber.setText("验证码已发送到:"+mobile);
    }




    /**
     * Seconds are turned into milliseconds, with one tick per second. For example, 60 gives 60000
     * ms, and a tick with 45300 ms left shows 45 because of integer division.
     */
    private void verifyCode(int time){
        isYzm = true;
        countDownTimer = new CountDownTimer(time* 1000,1000) {
            @Override
            public void onTick(long time) {
                yzmCk.setTextColor(getResources().getColor(R.color.default_text));
                yzmCk.setText(time/1000+"秒后重新发送");
            }

            @Override
            public void onFinish() {
                isYzm = false;
                yzmCk.setText("重新获取");
                yzmCk.setTextColor(getResources().getColor(R.color.colorAccent));
                // onTick resets only the colour and text, so the background stays cleared on later
                // countdowns.
                yzmCk.setBackground(null);
            }
        }.start();
    }

    private void ckActon(String code){
        Comm.LoadingTip(mContext, "提交中..");
        Reqeust.build(LoginRoute.class).ckYzm(mobile,code).enqueue(new Callback<CkYzmModel>() {
            @Override
            public void onResponse(Call<CkYzmModel> call, Response<CkYzmModel> response) {
                Comm.CloseLoad();
                if (response.body() == null){
                    XToastUtils.error("验证失败，请检查网络是否通畅！");
                    return;
                }
                // On code 200 the returned token and this mobile become the extras
                // RegisteredThreeActivity reads. This screen stays open behind it until the
                // LoginEvent arrives.
                if (response.body().code == 200){
                    Intent intent = new Intent(mContext, RegisteredThreeActivity.class);
                    intent.putExtra("token", response.body().data.token);
                    intent.putExtra("mobile", mobile);
                    startActivity(intent);
                } else {
                    XToastUtils.warning(response.body().msg);
                }
            }

            @Override
            public void onFailure(Call<CkYzmModel> call, Throwable t) {
                Comm.CloseLoad();
                XToastUtils.error("验证失败，请检查网络是否通畅！");
            }
        });
    }

    @OnClick(R.id.yzm_ck)
    public void onClick(View view) {
        if (view.getId() == R.id.yzm_ck){
            // While the countdown runs, no new code can be requested.
            if (isYzm) return;
            Comm.LoadingTip(mContext, "获取中..");
            Reqeust.build(LoginRoute.class).getYzm(mobile).enqueue(new Callback<YzmModel>() {
                @Override
                public void onResponse(Call<YzmModel> call, Response<YzmModel> response) {
                    Comm.CloseLoad();
                    if (response.body() == null){
                        XToastUtils.error("获取失败，请检查网络是否通畅！");
                        return;
                    }
                    if (response.body().code == 200){
                        // The success toast needs status 1, but any code 200 restarts the
                        // countdown with data.time.
                        if (response.body().data.status == 1){
                            XToastUtils.success("短信发送成功");
                        }
                        verifyCode(response.body().data.time);
                    } else {
                        XToastUtils.warning(response.body().msg);
                    }
                }

                @Override
                public void onFailure(Call<YzmModel> call, Throwable t) {
                    Comm.CloseLoad();
                    XToastUtils.error("获取失败，请检查网络是否通畅！");
                }
            });
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling stops later ticks from updating yzmCk after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
