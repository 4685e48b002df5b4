/*
 * Final registration step: takes the mobile and token passed in the intent, checks the password
 * pair locally, then submits a register request. Validation stops at the first failing rule with a
 * toast. Only when every rule passes does the loading tip appear and the asynchronous call start.
 * A response with code 200 posts a LoginEvent on the default EventBus and closes this screen;
 * other codes show the server's message.
 */
package com.soltetro.juhe.Main.Login;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.soltetro.juhe.Event.LoginEvent;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Model.UserModel;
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

public class RegisteredThreeActivity extends BaseActivity {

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
        setContentView(R.layout.activity_registered_three);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Both extras come from RegisteredTwoActivity after a successful code check;
        // getStringExtra gives null if the screen was started without them.
        String moblie = getIntent().getStringExtra("mobile");
        String token = getIntent().getStringExtra("token");
        titlebar.setLeftClickListener((View v) -> {
            finish();
        });

        btnLogin.setOnClickListener((View v) -> {
            String password = inputPassword.getText().toString();
            String ckPasswords = ckPassword.getText().toString();

            // Rules run in order: empty, shorter than 8, confirmation empty, mismatch. For example
            // "abc" stops at the length check, while "abcdefgh" with confirmation "abcdefgi"
            // passes three rules and stops at the last.
            if (password.equals("")){
                XToastUtils.error("请输入至少8位数密码");
                return;
            }else if (password.length()<8){
                XToastUtils.error("至少输入8位密码");
                return;
            }else if (ckPasswords.equals("")){
                XToastUtils.error("请再一次输入密码");
                return;
            }else if (!ckPasswords.equals(password)){
                XToastUtils.error("二次密码不相等，请重新输入");
                return;
            }

            Comm.LoadingTip(mContext, "数据加载中...");
            // Both callbacks call CloseLoad first, so the loading tip closes whatever the outcome.
            Reqeust.build(LoginRoute.class).register(moblie, token, password).enqueue(new Callback<UserModel>() {
                @Override
                public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                    Comm.CloseLoad();
                    // Retrofit leaves the body null for an unsuccessful HTTP status, so that case
                    // is reported with the same network message as a transport failure.
                    if (response.body() == null) {
                        XToastUtils.error("登录失败，请检查网络是否通畅！");
                        return;
                    }
                    if (response.body().code == 200) {
                        XToastUtils.success("恭喜你，注册成功!");
                        // RegisteredTwoActivity subscribes to this event and finishes, so the
                        // earlier step closes together with this one.
                        EventBus.getDefault().post(new LoginEvent("login"));
                        finish();
                    } else {
                        XToastUtils.warning(response.body().msg);
                    }
                }

                @Override
                public void onFailure(Call<UserModel> call, Throwable t) {
                    Comm.CloseLoad();
                    XToastUtils.error("登录失败，请检查网络是否通畅！");
                }
            });
        });
    }
}
