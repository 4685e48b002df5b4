/*
 * Lets the user pick a merchant project and scan a device code, then asks the server whether that
 * device may be set up. initView fills the picker list from C.userModel.project and preselects the
 * first entry. The button requests storage and camera permissions and opens the HMS scanner, whose
 * result returns through onActivityResult to inChck. On a 200 reply inChck forwards the scanned
 * value and the chosen project's id to EditionTwoActivity and closes this screen. selectOption is
 * the index shared by mOption and C.userModel.project.
 */
package com.soltetro.juhe.Main.User.Device.Edition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Field.UserInfo;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 扫码 -扫码配网
 */
public class EditionOneActivity extends BaseActivity {
    /**
     * Request code that tags the scanner launch so onActivityResult can recognise its reply.
     */
    private final static int REQUEST_CODE_SCAN_ONE = 1;

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.object_name)
    TextView objectName;
    @BindView(R.id.line)
    RelativeLayout line;
    @BindView(R.id.btn_login)
    SuperButton btnLogin;

    /**
     * Index of the chosen project, kept parallel to mOption and C.userModel.project; -1 means
     * nothing is chosen, which blocks scanning.
     */
    private int selectOption = -1;
    private List<String> mOption = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edition_one);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // 标题左侧按钮 - 关闭
        titlebar.setLeftClickListener(view -> finish());
        // 扫描二维码 - 获取唯一ID
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no projects loaded, selectOption stays -1, so the scan never starts and the
                // user sees only this toast.
                if (selectOption < 0) {
                    XToastUtils.toast("请选择商户项目");
                    return;
                }
                XXPermissions.with(mContext)
                        .permission(Permission.READ_EXTERNAL_STORAGE)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The scanner starts as soon as the callback reports granted
                                // permissions, without checking whether all three were granted;
                                // the cast assumes mContext is this Activity, so the result
                                // returns to onActivityResult here.
                                ScanUtil.startScan((Activity) mContext, REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().create());
                            }
                        });
            }
        });

        // 选择项目
        line.setOnClickListener(view -> {
            showPickerView();
        });
        // mOption is built in the same order as C.userModel.project, so a picker position is also
        // a valid index into the project list.
        for (UserInfo.Project item : C.userModel.project) {
            mOption.add(item.title);
        }
        if (C.userModel.project.size() > 0) {
            selectOption = 0;
            objectName.setText(C.userModel.project.get(0).title);
        }

    }

    /**
     * 设备验证
     *
     * @param key 扫码得到的设备标识
     */
    private void inChck(String key) {
        // Both onResponse and onFailure close this loading tip, so it is dismissed on either path.
        Comm.LoadingTip(mContext, "操作中..");
        Reqeust.build(UserRoute.class).checkDevice(key).enqueue(new Callback<CallModel>() {
            @Override
            public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                Comm.CloseLoad();
                // Retrofit returns a null body for non-2xx replies as well as empty ones, so this
                // branch also covers server errors.
                if (response.body() == null) {
                    XToastUtils.error("获取数据，请检查网络是否通畅！");
                    return;
                }
                if (response.body().code == 200) {
                    Intent intent = new Intent(mContext, EditionTwoActivity.class);
                    intent.putExtra("mac", key);
                    intent.putExtra("object_id", C.userModel.project.get(selectOption).id);
                    startActivity(intent);
                    // Finishing here means that pressing Back on the next step skips the scan
                    // screen.
                    finish();
                } else {
                    XToastUtils.toast(response.body().msg);
                }
            }

            @Override
            public void onFailure(Call<CallModel> call, Throwable t) {
                Comm.CloseLoad();
                XToastUtils.error("获取数据，请检查网络是否通畅！");
            }
        });
    }

    private void showPickerView() {
        // 条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext,
                (v, options1, option2, options3) -> {
                    // options1 is the row in mOption; for example, picking the third project
                    // stores 2, which later selects C.userModel.project.get(2).id.
                    selectOption = options1;
                    objectName.setText(mOption.get(options1));
                    return false;
                })
                .setTitleText("商户选择")
                .setSelectOptions(selectOption)
                .build();
        pvOptions.setPicker(mOption);
        pvOptions.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked; absent data or a missing HmsScan simply leaves the screen as
        // it was.
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            if (data != null) {
                // 扫码返回
                HmsScan scan = data.getParcelableExtra(ScanUtil.RESULT);
                if (scan != null) {
                    // 校验扫码结果
                    inChck(scan.originalValue);
                }
            }

        }
    }

}
