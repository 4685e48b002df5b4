/*
 * Provides the login screen. The login button is gated by an agreement checkbox, and the screen
 * links to registration, password recovery and two agreement web pages. On a login tap it hides
 * the keyboard, requires agreement and non-empty phone and password, then sends them with the push
 * registration ID through loginPost. On code 200 the returned user data goes to
 * UserUtils.registered and the screen closes. The push registration ID is stored in
 * C.registrationId during initView, before any login request can be sent.
 */
package com.soltetro.juhe.Main.Login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Library.Utils.AlertUtils;
import com.soltetro.juhe.Library.Utils.UserUtils;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Main.WebViewActivity;
import com.soltetro.juhe.Model.UserModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.LoginRoute;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.input_password)
    PasswordEditText inputPassword;
    @BindView(R.id.btn_login)
    SuperButton btnLogin;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initView();
    }
    /**
     * Mirrors the checkbox through its listener. It starts false, so login is refused until the
     * box has been checked.
     */
    private  boolean  IsAgreePrivacy =false;
    private void initView() {
        cbProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The button is enabled only while the box is checked and is disabled again on
            // uncheck.
            ViewUtils.setEnabled(btnLogin, isChecked);
            IsAgreePrivacy=isChecked;
        });
        titlebar.setLeftClickListener(view -> finish());
        // Read once here and kept in the shared C.registrationId, which loginPost sends.
        C.registrationId = JPushInterface.getRegistrationID(getApplicationContext());
    }

    /**
     * Both empty checks show the same prompt, asking for phone and password together.
     */
    private  void loginAction(){
            String phone = etPhoneNumber.getText().toString();
            String password = inputPassword.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                AlertUtils.alert(mContext ,"系统提示", "请输入手机号码和密码");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                AlertUtils.alert(mContext ,"系统提示", "请输入手机号码和密码");
                return;
            }
            // The loading tip is shown only after validation passes, and every callback path
            // closes it.
            Comm.LoadingTip(mContext , "数据加载中...");
            Reqeust.build(LoginRoute.class)
                    .loginPost(phone, password , C.registrationId) .enqueue(new Callback<UserModel>() {
                        @Override
                        public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                            Comm.CloseLoad();
                            // A missing body, as Retrofit returns for non-2xx responses, is
                            // treated the same as a network failure.
                            if(response.body()==null){
                                XToastUtils.error("登录失败，请检查网络是否通畅！");
                                return;
                            }
                            if(response.body().code == 200){
                                XToastUtils.success("恭喜你，登录成功!");
                                // User data is stored before finish, so the screen being returned
                                // to can read it.
                                UserUtils.registered(mContext , response.body().data);
                                finish();
                            }else{
                                // Non-200 codes show the server's msg and leave the screen open
                                // for another try.
                                XToastUtils.warning(response.body().msg);
                            }
                        }
                        @Override public void onFailure(Call<UserModel> call, Throwable t) {
                            Comm.CloseLoad();
                            XToastUtils.error("登录失败，请检查网络是否通畅！");
                        }
                    });
    }

    @OnClick({R.id.btn_login, R.id.reg_layou, R.id.tv_forget_password, R.id.tv_user_protocol, R.id.tv_privacy_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The keyboard is hidden before either the refusal toast or the request.
                KeyboardUtils.hideSoftInput(view);
                // Agreement is checked here as well as through the button's enabled state.
                if(!IsAgreePrivacy){
                    XToastUtils.error("请阅读用户协议和隐私条款并点击同意");
                }else{
                    loginAction();
                }
                break;

            case R.id.reg_layou:
                this.startActivity(new Intent(mContext, RegisteredOneActivity.class));
                break;
            case R.id.tv_forget_password:
                this.startActivity(new Intent(mContext, ForgotPasswordActivity.class));
                break;
            case R.id.tv_user_protocol:
                // Both agreement links open WebViewActivity with type "web", a title, and the page
                // URL in "data".
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type","web");
                intent.putExtra("title","用户协议");
                intent.putExtra("data","https://app.example/h5_region/#/pages/index/user");
                this.startActivity(intent);
                break;
            case R.id.tv_privacy_protocol:
                Intent privacyIntent = new Intent(mContext, WebViewActivity.class);
                privacyIntent.putExtra("type","web");
                privacyIntent.putExtra("title","隐私条款");
                privacyIntent.putExtra("data","https://app.example/h5_region/#/pages/index/agreement");
                this.startActivity(privacyIntent);
                break;
            default:
                break;
        }
    }
}
