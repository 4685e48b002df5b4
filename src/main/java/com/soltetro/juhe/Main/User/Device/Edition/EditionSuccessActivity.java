/*
 * Final setup step: it plays the success sound once when opened, then lets the user name the
 * device and registers it with the server through addDevice, using the mac and object_id passed in
 * the Intent. A 200 reply closes the screen; any other reply shows the server's message and leaves
 * the form open for another try. The MediaPlayer created in initView is stopped and released in
 * onDestroy.
 */
package com.soltetro.juhe.Main.User.Device.Edition;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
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
import com.xuexiang.xui.widget.actionbar.TitleBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditionSuccessActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.peiwshebei)
    TextView peiwshebei;
    @BindView(R.id.eidt_text)
    EditText eidtText;

    private String mac;
    private int objectId;


    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edition_success);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mac = getIntent().getStringExtra("mac");
        // A missing object_id extra becomes 0, which is then sent unchanged to addDevice.
        objectId = getIntent().getIntExtra("object_id", 0);

        mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor assetFileDescriptor = getResources().openRawResourceFd(R.raw.network_ok);
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor.getLength());
            // The player no longer needs the descriptor once setDataSource has returned, so
            // closing it after prepare does not cut the sound.
            mediaPlayer.prepare();
            assetFileDescriptor.close();

            //开始播放
            mediaPlayer.start();
        } catch (Exception e) {
            // Any failure is only logged; the screen still works without the sound.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_login)
    public void onClick() {
        String deviceName = eidtText.getText().toString();
        // Only an exactly empty name is rejected; a name made of spaces passes through to the
        // server.
        if (deviceName.equals("")) {
            XToastUtils.toast("请输入设备名称");
            return;
        }
        // Both callbacks close this loading tip before doing anything else.
        Comm.LoadingTip(mContext, "正在完成最后一步");
        Reqeust.build(UserRoute.class).addDevice(mac, objectId, deviceName).enqueue(new Callback<CallModel>() {
            @Override
            public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                Comm.CloseLoad();
                if (response.body() == null) {
                    XToastUtils.error("获取数据，请检查网络是否通畅！");
                    return;
                }
                // Otherwise the screen stays open with the typed name, so the user can retry.
                if (response.body().code == 200) {
                    XToastUtils.toast("设备添加成功");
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

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

}
