/*
 * Lets the user edit the title, address and contact of their first project. The form is filled
 * from the cached user model. A submit checks the three fields, sends them to the server and
 * closes the screen once the server accepts them. Nothing here writes the edited values back into
 * C.userModel.
 */
package com.soltetro.juhe.Main.User.Porject;

import android.os.Bundle;

import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Field.UserInfo;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.Route.UserRoute;
import com.soltetro.juhe.databinding.ActivityProjectEditBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 编辑项目 - edits the user's first project; BookFragment shows the change when it is shown again.
 */
public class ProjectEditActivity extends BaseActivity {

    private ActivityProjectEditBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProjectEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * Needs a logged-in user with at least one project: a null C.userModel or an empty project
     * list throws here before the form is shown.
     */
    private void initView() {
        UserInfo.Project project = C.userModel.project.get(0);
        binding.selerName.setText(project.title);
        binding.sellerAddress.setText(project.address);
        binding.sellerLxr.setText(project.tel_man);
        binding.sellerBtn.setOnClickListener(view -> submit());
    }

    private void submit() {
        String name = binding.selerName.getText().toString();
        String address = binding.sellerAddress.getText().toString();
        String tel = binding.sellerLxr.getText().toString();
        // The checks run in field order and stop at the first empty field, so only one warning
        // shows; text made only of spaces counts as filled.
        if (name.equals("")) {
            XToastUtils.warning("请输入项目信息");
            return;
        }
        if (address.equals("")) {
            XToastUtils.warning("请输入项目地址");
            return;
        }
        if (tel.equals("")) {
            XToastUtils.warning("请输入项目联系人");
            return;
        }
        // The loading tip opened here is closed in both callbacks, so every way out of the request
        // clears it.
        Comm.LoadingTip(mContext, "提交数据中..");
        Reqeust.build(UserRoute.class).projectEdit(name, address, tel).enqueue(new Callback<CallModel>() {
            @Override
            public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                Comm.CloseLoad();
                // Retrofit gives a null body for a non-2xx status or a reply it cannot convert,
                // and that case is reported like a network failure.
                if (response.body() == null) {
                    XToastUtils.error("提交失败，请检查网络是否通畅！");
                    return;
                }
                // Only code 200 counts as success and closes the screen; any other code keeps the
                // form open and shows the server's msg.
                if (response.body().code == 200) {
                    XToastUtils.toast("修改成功");
                    finish();
                } else {
                    XToastUtils.warning(response.body().msg);
                }
            }

            @Override
            public void onFailure(Call<CallModel> call, Throwable t) {
                Comm.CloseLoad();
                XToastUtils.error("提交失败，请检查网络是否通畅！");
            }
        });
    }
}
