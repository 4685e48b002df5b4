/*
 * Edits the signed-in user's nickname. The input is prefilled from the shared C.userModel, and the
 * submit view sends the trimmed text through UserRoute.nickname. Only a reply with code 200 copies
 * the new name into C.userModel, calls UserUtils.update and closes the screen. Any other reply or
 * failure shows a tip and keeps the screen open so the user can retry.
 */
package com.soltetro.juhe.Main.User.Account;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Utils.UserUtils;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountNicknameActivity extends BaseActivity {

    @BindView(R.id.top_title) TextView topTitle;
    @BindView(R.id.val) EditText val;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_nickname);
        ButterKnife.bind(this);

        initView();
    }

    private void initView(){
        // Reads the shared model directly, so C.userModel must be set before this screen opens.
        val.setText(C.userModel.nickname);
    }

    @OnClick({
            R.id.top_back,
            R.id.sub
    })
    public void onClick(View v){
        switch (v.getId()){
            case R.id.sub:
                // The text is trimmed first, so input of only spaces counts as empty and is
                // rejected below.
                final String valText = val.getText().toString().trim();
                if (valText.equals("")) {
                    Comm.Tip(mContext, "请输入用户昵称");
                    return;
                }

                // The loading tip is closed in both callbacks, on success and on failure.
                Comm.LoadingTip(mContext, "提交数据中...");
                Reqeust.build(UserRoute.class).nickname(valText).enqueue(new Callback<CallModel>() {
                    @Override
                    public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                        Comm.CloseLoad();
                        // Retrofit gives a null body for a reply outside the 2xx range, and that
                        // case is reported as a network problem.
                        if(response.body() == null){
                            Comm.Tip(mContext, "操作失败，请检查网络是否通畅！");
                            return;
                        }
                        if(response.body().code == 200){
                            // The local model changes only after the server accepts the name, and
                            // valText is the same trimmed value that was sent.
                            C.userModel.nickname = valText;
                            UserUtils.update();
                            finish();
                        }else{
                            Comm.Tip(mContext, response.body().msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<CallModel> call, Throwable t) {
                        Comm.CloseLoad();
                        Comm.Tip(mContext, "操作失败，请检查网络是否通畅！");
                    }
                });
                break;
            case R.id.top_back:
                finish();
                break;
        }
    }
}
