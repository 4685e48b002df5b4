/*
 * Runs the account-cancellation screen. It shows C.userModel.mobile in the notice, turns the
 * agreement title in the tip text into a link to article 43, and asks for confirmation when the
 * submit view is tapped. Only after the user confirms does it call zxUser. On a reply with code
 * 200 it logs out locally, posts a logout LoginEvent and opens HomeActivity; any other outcome
 * only shows a message and leaves the account state as it was.
 */
package com.soltetro.juhe.Main.About;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Event.LoginEvent;
import com.soltetro.juhe.HomeActivity;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Iec.Clickable;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Utils.AlertUtils;
import com.soltetro.juhe.Library.Utils.UserUtils;
import com.soltetro.juhe.Library.View.dialog.UiAlertDialog;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Main.WebViewActivity;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SecurityCancellationActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.tipname)
    TextView tipname;
    @BindView(R.id.check_img)
    ImageView checkImg;
    @BindView(R.id.login_tip)
    TextView loginTip;
    UiAlertDialog uiAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_cancellation);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        topTitle.setText("账号注销");
        // The value is read once, at creation; nothing in this class updates the notice
        // afterwards.
        tipname.setText("将" + C.userModel.mobile + "所绑定的账号注销");
        String content = "请勾选《用户注销协议》即代表您已经同意用户注销协议，注销之后将无法恢复，也无备份，请慎重操作。";
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent  intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type","news_cate");
                intent.putExtra("data","43");
                startActivity(intent);
            }
        }), 3, 11,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable span.
        loginTip.setMovementMethod(LinkMovementMethod.getInstance());
        loginTip.setText(spannableString);
    }

    @OnClick({R.id.top_back, R.id.login_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.login_bg:
                AlertUtils.confirm(mContext, "系统提示", "你确定要注销账号吗？注销之后将无法恢复，也无备份，请慎重操作？", new UiAlertDialog.UiAlertDialogLinster() {
                    @Override
                    public void Click(int which, UiAlertDialog alertDialog) {
                        // The dialog is closed by its key before the answer is checked, so it
                        // disappears for both answers; ALERT_NO then does nothing further.
                        AlertUtils.close(alertDialog.key);
                        if (which == UiAlertDialog.ALERT_NO) {

                        } else {
                            // Each path through both callbacks calls Comm.CloseLoad, which pairs
                            // with this LoadingTip.
                            Comm.LoadingTip(mContext,"提交中...");
                            Reqeust.build(UserRoute.class).zxUser().enqueue(new Callback<CallModel>() {
                                @Override
                                public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                               Comm.CloseLoad();
                                    // Retrofit leaves body null when the HTTP status is not 2xx,
                                    // so such replies get the same network message as onFailure.
                                    if (response.body() == null) {
                                        Comm.Tip(mContext,"注销失败，请检查网络");
                                        return;
                                    }
                                    // Only code 200 in the body counts as success, and any other
                                    // code shows the server's msg text. On success, local logout
                                    // runs first, then the event is posted, and then HomeActivity
                                    // is started.
                                    if (response.body().code == 200) {
                                        Comm.Tip(mContext,"注销成功");
                                        UserUtils.loginOut(mContext);
                                        EventBus.getDefault().post(new LoginEvent("logout"));
                                        startActivity(new Intent(mContext,HomeActivity.class));
                                    }else{
                                        Comm.Tip(mContext,response.body().msg);
                                    }
                                }

                                @Override
                                public void onFailure(Call<CallModel> call, Throwable t) {
                                    // Reached when the request cannot complete or its reply cannot
                                    // be converted, not when the server returns an error code.
                                    Comm.CloseLoad();
                                    Comm.Tip(mContext,"注销失败，请检查网络");
                                }
                            });
                        }
                    }
                });
                break;
        }
    }
}
