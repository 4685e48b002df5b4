/*
 * Last step of password recovery: it reads the mobile and token extras, checks the new password
 * and its confirmation, then submits them to the server. All of the logic sits in the button
 * lambda that initView sets up. On a 200 reply it posts FindPassEvent, so ForgotPasswordActivity,
 * which is subscribed on the default EventBus, closes too, and then it finishes itself. This class
 * never registers, so it only sends the event.
 */
package com.soltetro.juhe.Main.Login;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.soltetro.juhe.Event.FindPassEvent;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.LoginRoute;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordThreeActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.input_password)
    PasswordEditText inputPassword;
    @BindView(R.id.input_layout_password)
    TextInputLayout inputLayoutPassword;
    @BindView(R.id.ck_password)
    MaterialEditText ckPassword;
    @BindView(R.id.btn_login)
    SuperButton btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password_three);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Both extras are read once and captured by the lambda; a missing extra is passed to
        // findPass as null.
        final String mobile = getIntent().getStringExtra("mobile");
        final String token = getIntent().getStringExtra("token");
        titlebar.setLeftClickListener(v -> finish());
        btnLogin.setOnClickListener(v->{
            String password = inputPassword.getText().toString();
            String confirmPassword = ckPassword.getText().toString();

            // Checks run in order and stop at the first failure: empty, shorter than 8, empty
            // confirmation, mismatch. For example, a 7-character password fails the length check
            // before the confirmation is looked at.
            if (password.equals("")) {
                XToastUtils.error("请输入至少8位数密码");
                return;
            }
            if (password.length() < 8) {
                XToastUtils.error("至少输入8位密码");
                return;
            }
            if (confirmPassword.equals("")) {
                XToastUtils.error("请再一次输入密码");
                return;
            }
            // An exact, case-sensitive string match.
            if (!confirmPassword.equals(password)) {
                XToastUtils.error("二次密码不相等，请重新输入");
                return;
            }
            Comm.LoadingTip(mContext, "数据加载中...");
            Reqeust.build(LoginRoute.class)
                    .findPass(mobile, token, password)
                    .enqueue(new Callback<CallModel>() {
                        @Override
                        public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                            Comm.CloseLoad();
                            if (response.body() == null) {
                                XToastUtils.error("登录失败，请检查网络是否通畅！");
                                return;
                            }
                            // The event is posted before finish, so the first recovery screen also
                            // closes and the whole flow is left.
                            if (response.body().code == 200) {
                                XToastUtils.success("恭喜你，密码找回成功!");
                                // 通知前面的找回密码页面一并关闭
                                EventBus.getDefault().post(new FindPassEvent("find"));

                                finish();
                            } else {
                                // A non-200 code shows the server's message, and the user stays on
                                // this screen to retry.
                                XToastUtils.warning(response.body().msg);
                            }
                        }

                        @Override
                        public void onFailure(Call<CallModel> call, Throwable t) {
                            Comm.CloseLoad();
                            XToastUtils.error("登录失败，请检查网络是否通畅！");
                        }
                    });
        });
    }
}
