/*
 * Shows the failure screen that EditionThreeActivity opens when its connection timeout fires; both
 * the title bar's left button and the main button only call finish(), which returns the user to
 * whatever screen lies beneath.
 */
package com.soltetro.juhe.Main.User.Device.Edition;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class EditionErrActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.btn_login)
    SuperButton btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edition_err);
        // Binding has to follow setContentView, because it looks up views in the layout just set,
        // and it has to precede initView, which uses those views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // 标题左侧按钮 - 关闭
        titlebar.setLeftClickListener(view -> finish());
        // 按钮 - 关闭页面
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
