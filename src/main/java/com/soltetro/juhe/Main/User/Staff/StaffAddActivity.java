/*
 * Collects a staff member's phone number, asks the server through UserRoute.checkStaff whether
 * that number may be added, and on a 200 code passes it to StaffEditActivity and closes itself.
 * onCreate inflates the layout, binds the views with ButterKnife and sets the title. onClick then
 * handles the back and submit buttons. The loading tip opened before the request is closed first
 * in both the response and failure callbacks, so it never stays on screen after the request ends.
 */
package com.soltetro.juhe.Main.User.Staff;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 添加人员
 *
 * */
public class StaffAddActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.phone)
    EditText phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_add);
        ButterKnife.bind(this);

        initView();
    }

    /*
     * 初始化组件
     *
     * */
    private void initView() {

        topTitle.setText("添加人员");

    }

    @OnClick({R.id.submit, R.id.top_back})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.top_back:

                finish();

                break;
            case R.id.submit:

                // Declared final so the anonymous Callback can read it later and forward it as the
                // "phone" extra. The text is not trimmed, so only a completely empty field is
                // stopped by the check below.
                final String phoneStr = phone.getText().toString();

                if (phoneStr.equals("")) {
                    Comm.Tip(mContext, "请输入人员手机号码");
                    return;
                }

                Comm.LoadingTip(mContext, "检查中..");

                Reqeust.build(UserRoute.class).checkStaff(phoneStr).enqueue(new Callback<CallModel>() {
                    @Override
                    public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                        Comm.CloseLoad();

                        // Retrofit gives a null body for non-2xx HTTP responses and for bodies it
                        // could not convert. Either way the user sees a generic error and stays on
                        // this screen.
                        if (response.body() == null) {
                            Comm.Tip(mContext, "数据操作错误");
                            return;
                        }

                        // Only code 200 moves on. Any other code shows the server's msg as a
                        // warning and keeps the typed number so it can be corrected.
                        if (response.body().code == 200) {

                            Intent intent = new Intent(mContext, StaffEditActivity.class);

                            intent.putExtra("phone", phoneStr);

                            startActivity(intent);

                            // Finishing here means that leaving StaffEditActivity skips this
                            // screen and returns to whichever screen opened it.
                            finish();
                        } else {
                            XToastUtils.warning(response.body().msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<CallModel> call, Throwable t) {
                        Comm.CloseLoad();
                        Comm.Tip(mContext, "数据操作，请检查网络是否通畅！");
                    }
                });

                break;
        }
    }
}
