/*
 * First step of password recovery: it takes a phone number, asks the server to send a verification
 * code, and on success opens ForgotPasswordTwoActivity with the number and the server's time
 * value. It registers with the default EventBus in onCreate and unregisters in onDestroy. While it
 * is alive, a FindPassEvent, which ForgotPasswordThreeActivity posts after a successful reset,
 * closes it, so the flow does not return to this screen.
 */
package com.soltetro.juhe.Main.Login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetro.juhe.Event.FindPassEvent;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Library.Utils.AlertUtils;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Model.YzmModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.LoginRoute;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity {

    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.btn_login)
    SuperButton btnLogin;
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        // Must stay paired with the unregister in onDestroy; the @Subscribe method below is what
        // lets this class register.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        titlebar.setLeftClickListener(v -> finish());
    }

    /**
     * Closes this screen once the reset completes further along the flow; the event's contents are
     * not read.
     */
    @Subscribe
    public void onEvent(FindPassEvent event)
    {
        finish();
    }

    @OnClick(R.id.btn_login)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                final String userName = etPhoneNumber.getText().toString();
                // An empty field shows a dialog and sends nothing; the number is not checked for
                // format here.
                if (TextUtils.isEmpty(userName)) {
                    AlertUtils.alert(mContext, "系统提示", "请输入手机号码");
                    return;
                }
                Comm.LoadingTip(mContext, "提交中..");
                Reqeust.build(LoginRoute.class)
                        .findYzm(userName)
                        .enqueue(new Callback<YzmModel>() {
                            @Override
                            public void onResponse(Call<YzmModel> call, Response<YzmModel> response) {
                                Comm.CloseLoad();

                                // A null body gets an error toast and no navigation.
                                if (response.body() == null) {
                                    XToastUtils.error("发送失败，请检查网络是否通畅！");
                                    return;
                                }
                                // On code 200 the next screen opens whatever status holds; status
                                // 1 only adds the success toast.
                                if (response.body().code == 200) {

                                    if(response.body().data.status == 1){
                                        XToastUtils.success("短信发送成功");
                                    }

                                    //跳转二次验证密码页面
                                    Intent intent = new Intent(mContext, ForgotPasswordTwoActivity.class);
                                    intent.putExtra("mobile",userName);
                                    // The server's time value is passed on unchanged for the next
                                    // screen to use.
                                    intent.putExtra("time",response.body().data.time);
                                    startActivity(intent);
                                } else {
                                    XToastUtils.warning(response.body().msg);
                                }
                            }

                            @Override
                            public void onFailure(Call<YzmModel> call, Throwable t) {
                                Comm.CloseLoad();
                                XToastUtils.error("登录失败，请检查网络是否通畅！");
                            }
                        });
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later FindPassEvents from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
