/*
 * Edit screen for one device's name. initView copies the mac, device_name and id extras from the
 * launching intent into fields, showing mac in the phone view and the name in an editable box. The
 * single onClick handler covers the back button and submit. On submit it rejects an empty name,
 * then sends the id and the new name through saveDevice. It closes the screen only when the server
 * answers with code 200.
 */
package com.soltetro.juhe.Main.User.Device;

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

public class DeviceUpdateActivity extends BaseActivity {
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.device_name)
    EditText deviceName;

    /**
     * These are set once from the intent in initView. Only id and the edited text are sent to the
     * server, while mac is only displayed.
     */
    private String mac;
    private String device_name;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_update);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        this.mac = getIntent().getStringExtra("mac");
        this.device_name = getIntent().getStringExtra("device_name");
        // A missing id extra yields 0, which is then sent as the device id on submit.
        this.id = getIntent().getIntExtra("id", 0);

        phone.setText(this.mac);
        deviceName.setText(this.device_name);
    }

    /**
     * Both ids are routed to this one method by the view binding, and the switch picks the action
     * by view id.
     */
    @OnClick({R.id.top_back, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.submit:
                String deviceName_ = deviceName.getText().toString();

                // Only a completely empty field is refused. A name made of spaces passes and is
                // sent as typed.
                if (deviceName_.equals("")) {
                    XToastUtils.error("请输入设备名称！");
                    return;
                }

                Comm.LoadingTip(mContext, "加载中..");
                Reqeust.build(UserRoute.class).saveDevice(this.id, deviceName_).enqueue(new Callback<CallModel>() {

                    @Override
                    public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                        Comm.CloseLoad();
                        // On code 200 a tip is shown and the screen closes. On any other code it
                        // stays open with the server's message (the network message for a null
                        // body) so the user can try again.
                        if (response.body() == null) {
                            XToastUtils.error("登录失败，请检查网络是否通畅！");
                            return;
                        }
                        if (response.body().code == 200) {
                            Comm.Tip(mContext, "操作成功");
                            // Closing returns to the previous screen. If that is the device list,
                            // its onResume fetches the list again and shows the new name.
                            finish();
                        } else {
                            XToastUtils.warning(response.body().msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<CallModel> call, Throwable t) {
                        Comm.CloseLoad();
                        XToastUtils.error("登录失败，请检查网络是否通畅！");
                    }
                });
                break;
        }
    }
}
