/*
 * Runs the second step of password recovery. It reads the mobile number and a countdown length in
 * seconds from the intent, starts a resend countdown, and submits the code through ckFindYzm as
 * soon as the code widget reports a complete entry. A successful check opens
 * ForgotPasswordThreeActivity with the returned token and the mobile. The resend label also acts
 * as a button: taps are ignored while isYzm is true, and after the countdown ends a tap requests a
 * new code through findYzm and restarts the countdown with the server's time. The screen is
 * registered on the EventBus from onCreate until onDestroy, so a FindPassEvent closes it.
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

import com.soltetro.juhe.Event.FindPassEvent;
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

public class ForgotPasswordTwoActivity extends BaseActivity {

    @BindView(R.id.yzm_code)
    VerifyCodeEditText yzmCode;
    @BindView(R.id.yzm_ck)
    TextView yzmCk;
    /**
     * Filled from the previous screen. It is reused for both the check and resend requests and
     * forwarded to the next screen.
     */
    private String mobile;
    /**
     * Initial countdown in seconds from the "time" extra; it is 0 when the extra is absent.
     */
    private int time;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.yzm_number)
    TextView yzmNumber;
    /**
     * True while a countdown is running. onClick returns early in that state, so a new code cannot
     * be requested until the timer finishes.
     */
    private boolean isYzm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password_two);
        ButterKnife.bind(this);
        // Must be registered before a FindPassEvent is posted for this screen to close. It is
        // paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Any FindPassEvent closes this screen, whatever its contents.
     */
    @Subscribe
    public void onEvent(FindPassEvent event) {
        finish();
    }
    private void initView() {
        mobile = getIntent().getStringExtra("mobile");
        time = getIntent().getIntExtra("time", 0);
        // The countdown starts at once because the previous screen has already had a code sent.
        verifyCode(time);
        titlebar.setLeftClickListener(view -> finish());
        // Only onComplete acts, so the code is submitted as soon as the widget holds a full entry,
        // with no separate submit button.
        yzmCode.setOnInputListener(new VerifyCodeEditText.OnInputListener() {
            @Override
            public void onComplete(String code) {
                ckActon(code);
            }

            @Override
            public void onChange(String code) {
            }

            @Override
            public void onClear() {

            }
        });
        yzmNumber.setText("验证码已发送到:"+mobile);
    }

    /**
     * Holds the most recently started timer so onDestroy can cancel it.
     */
    CountDownTimer countDownTimer;

    /**
     * The timer runs time seconds and ticks every second. For example, time 60 gives 60000 ms, and
     * integer division truncates, so 59500 ms left shows 59. With time 0 onFinish comes almost at
     * once and resending is allowed.
     */
    private void verifyCode(int time) {
        isYzm = true;
        countDownTimer = new CountDownTimer(time*1000, 1000) {
            public void onTick(long millisUntilFinished) {
                yzmCk.setTextColor(getResources().getColor(R.color.default_text));
                yzmCk.setText( millisUntilFinished / 1000 + "秒后重新发送");
            }

            public void onFinish() {
                // Clearing the flag here is the only way the resend tap stops being ignored.
                isYzm = false;
                yzmCk.setText("重新获取");
                yzmCk.setTextColor(getResources().getColor(R.color.colorAccent));
                yzmCk.setBackground(null);
            }
        }.start();
    }

    /**
     * Shows a loading tip and enqueues ckFindYzm. A missing body, which Retrofit returns for
     * non-2xx responses, gives the network error toast. Code 200 moves on with the token, and any
     * other code shows the server's msg. This screen stays open in every case; only a
     * FindPassEvent closes it.
     */
    private void ckActon(String code){
        Comm.LoadingTip(mContext , "提交中..");
        Reqeust.build(LoginRoute.class)
                .ckFindYzm(mobile,code)
                .enqueue(new Callback<CkYzmModel>() {
                    @Override
                    public void onResponse(Call<CkYzmModel> call, Response<CkYzmModel> response) {
                        // The loading tip is closed first on every callback path, including
                        // failures.
                        Comm.CloseLoad();
                        if(response.body()==null){
                            XToastUtils.error("验证失败，请检查网络是否通畅！");
                            return;
                        }
                        if(response.body().code==200){
                            Intent intent = new Intent(mContext , ForgotPasswordThreeActivity.class);
                            intent.putExtra("token",response.body().data.token);
                            intent.putExtra("mobile",mobile);
                            startActivity(intent);
                        }else{
                            XToastUtils.warning(response.body().msg);
                        }
                    }
                    @Override public void onFailure(Call<CkYzmModel> call, Throwable t) {
                        Comm.CloseLoad();
                        XToastUtils.error("验证失败，请检查网络是否通畅！");
                    }
                });

    }

    @OnClick(R.id.yzm_ck)
    public void onClick(View v) {
        if (v.getId() == R.id.yzm_ck) {
            // Blocks resend during a running countdown.
            if(isYzm){
                return;
            }
            Comm.LoadingTip(mContext , "获取中..");
            Reqeust.build(LoginRoute.class).findYzm(mobile).enqueue(new Callback<YzmModel>() {
                @Override
                public void onResponse(Call<YzmModel> call, Response<YzmModel> response) {
                    Comm.CloseLoad();
                    if(response.body()==null){
                        XToastUtils.error("获取失败，请检查网络是否通畅！");
                        return;
                    }
                    if(response.body().code==200){
                        // The success toast appears only for status 1, but the countdown restarts
                        // on any code 200 using the server's time.
                        if(response.body().data.status==1){
                            XToastUtils.success("短信发送成功");
                        }
                        verifyCode(response.body().data.time);
                    }else{
                        XToastUtils.warning(response.body().msg);
                    }
                }
                @Override public void onFailure(Call<YzmModel> call, Throwable t) {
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
        // Cancelling stops onTick and onFinish from touching this destroyed activity's views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
