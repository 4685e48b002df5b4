/*
 * Runs the first registration step. It checks the agreement box and a non-empty phone number, then
 * requests a verification code through getYzm. On code 200 it opens RegisteredTwoActivity with the
 * number and the server's countdown seconds as the "mobile" and "time" extras. It also opens the
 * two agreement web pages. It stays registered on the EventBus from onCreate until onDestroy, so
 * any LoginEvent closes it.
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

import com.soltetro.juhe.Event.LoginEvent;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Library.Utils.AlertUtils;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Main.WebViewActivity;
import com.soltetro.juhe.Model.YzmModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.LoginRoute;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisteredOneActivity extends BaseActivity {

    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.btn_login)
    SuperButton btnLogin;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_one);
        ButterKnife.bind(this);
        // Must be registered before a LoginEvent is posted for this screen to close; it is paired
        // with unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }
    @Subscribe
    public void onEvent(LoginEvent event) {
        finish();
    }
    /**
     * Mirrors the checkbox through its listener and starts false, so a code request is refused
     * until the box is checked.
     */
    private  boolean  IsAgreePrivacy =false;

    private void initView() {
        titlebar.setLeftClickListener(view -> finish());
        cbProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The button is enabled only while the box is checked.
            ViewUtils.setEnabled(btnLogin, isChecked);
            IsAgreePrivacy=isChecked;
        });
    }

    /**
     * cb_protocol is listed but has no case, so its taps fall through to default and do nothing;
     * checkbox changes are handled by the listener in initView.
     */
    @OnClick({R.id.cb_protocol, R.id.tv_user_protocol, R.id.tv_privacy_protocol, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Agreement is checked before the phone, so an unchecked box gives the toast even
                // when the field is empty.
                if(!IsAgreePrivacy){
                    XToastUtils.error("请阅读用户协议和隐私条款并点击同意");
                    return;
                }
                // Only emptiness is checked here; any other rejection of the number comes back as
                // a non-200 code whose msg is shown.
                String userName = etPhoneNumber.getText().toString();
                if (TextUtils.isEmpty(userName)) {
                    AlertUtils.alert(mContext ,"系统提示", "请输入手机号码");
                    return;
                }
                // Every callback path closes the loading tip.
                Comm.LoadingTip(mContext , "提交中..");
                Reqeust.build(LoginRoute.class)
                        .getYzm(userName) .enqueue(new Callback<YzmModel>() {
                    @Override
                    public void onResponse(Call<YzmModel> call, Response<YzmModel> response) {
                        Comm.CloseLoad();
                        if(response.body()==null){
                            XToastUtils.error("发送失败，请检查网络是否通畅！");
                            return;
                        }
                        if(response.body().code==200){
                            // The success toast appears only for status 1, but navigation happens
                            // on any code 200.
                            if(response.body().data.status==1){
                                XToastUtils.success("短信发送成功");
                            }
                            Intent intent = new Intent(mContext , RegisteredTwoActivity.class);
                            // The callback uses the number as read at tap time, so later edits to
                            // the field do not affect what is passed on.
                            intent.putExtra("mobile",userName);
                            // Countdown length in seconds from the server, passed on as an int.
                            intent.putExtra("time",response.body().data.time);
                            startActivity(intent);
                        }else{
                            // Non-200 codes show the server's msg and keep this screen for another
                            // try.
                            XToastUtils.warning(response.body().msg);
                        }
                    }
                    @Override public void onFailure(Call<YzmModel> call, Throwable t) {
                        Comm.CloseLoad();
                        XToastUtils.error("登录失败，请检查网络是否通畅！");
                    }
                });



                // The request is asynchronous, so the click returns at once; the next screen opens
                // on top of this one, which stays in the back stack until a LoginEvent or back
                // navigation.
                break;
            case R.id.tv_user_protocol:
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
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
