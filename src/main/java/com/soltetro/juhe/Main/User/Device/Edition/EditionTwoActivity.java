/*
 * Second step of device network setup: it shows the Wi-Fi network the phone is on, plays a spoken
 * setup prompt from a raw resource, and asks for the Wi-Fi password. The SSID is read only after
 * location permission is granted. The button sends the project id and MAC from the launching
 * intent, plus the shown SSID and the typed password, on to EditionThreeActivity. The media player
 * is created here and released in onDestroy.
 */
package com.soltetro.juhe.Main.User.Device.Edition;

import android.Manifest;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.soltetro.juhe.Library.Smartconfig.WifiAdmin;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.List;

/*
*
*  配网第二部
*/

public class EditionTwoActivity extends BaseActivity {

    MediaPlayer mediaPlayer;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.peiwshebei)
    TextView peiwshebei;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.eidt_text)
    EditText eidtText;
    /**
     * Both come from the launching intent and are only passed on to the next step; projectId is 0
     * when the "object_id" extra is absent.
     */
    private int projectId;
    private String mac;
    private WifiAdmin wifiAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edition_two);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        projectId = getIntent().getIntExtra("object_id", 0);
        mac = getIntent().getStringExtra("mac");
        titlebar.setLeftClickListener(view -> {
            finish();
        });
        // 获取wifi名称
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The SSID is read only inside onGranted, so if permission is refused the text view keeps
        // its layout text; the all flag is not checked.
        XXPermissions.with(mContext)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        wifiAdmin = new WifiAdmin(mContext);
                        wifiAdmin.openWifi();
                        String ssid = wifiAdmin.getSSID();
                        if(!"<unknown ssid>".equals(ssid)){
                            // Drops the first and last character, which assumes the name is
                            // wrapped in quotes: a quoted "Office", eight characters long, becomes
                            // substring(1, 7) = Office.
                            textView.setText(ssid.substring(1, ssid.length() - 1));
                        }else{
                            textView.setText("<unknown ssid>");
                        }
                    }

                });
        // 播放配网语音
        mediaPlayer = new MediaPlayer();
        try {
            // A raw resource is read through a descriptor with a start offset and a length. The
            // descriptor is closed once prepare has read from it, and any exception is only
            // logged, so the page works without the prompt.
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.meiwang);
            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            mediaPlayer.prepare();
            file.close();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_login)
    public void onClick() {
        // The SSID sent on is whatever the text view shows, so the unknown-name text is passed on
        // as is.
        String passwordString = eidtText.getText().toString();
        if (passwordString.equals("")){
            XToastUtils.toast("请输入wifi密码");
            return;
        }
        Intent intent = new Intent(mContext, EditionThreeActivity.class);
        intent.putExtra("object_id",projectId);
        intent.putExtra("mac",mac);
        intent.putExtra("ssid",textView.getText().toString());
        intent.putExtra("password",passwordString);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and frees the player when the page closes.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }
}
