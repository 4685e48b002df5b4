/*
 * Runs the about screen: the version label is filled in on creation, the back row closes the
 * screen, and each of the two agreement rows opens WebViewActivity in news_cate mode with its own
 * article id.
 */
package com.soltetro.juhe.Main.About;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Main.WebViewActivity;
import com.soltetro.juhe.R;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.vercode)
    TextView vercode;
    @BindView(R.id.policy_liner)
    RelativeLayout policyLiner;
    @BindView(R.id.general_liner)
    RelativeLayout generalLiner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must come after setContentView so the views exist, and before the setText below,
        // which needs vercode assigned.
        ButterKnife.bind(this);
        vercode.setText("V" + C.Version);
    }

    @OnClick({R.id.top_back, R.id.policy_liner, R.id.general_liner})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            // data is passed as a numeric string because WebViewActivity parses it with
            // Integer.parseInt before requesting the article; it is 33 here and 42 for the other
            // row.
            case R.id.policy_liner:
                //隐私协议
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type","news_cate");
                intent.putExtra("data","33");
                mContext.startActivity(intent);
                break;
            case R.id.general_liner:
                //用户协议
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type","news_cate");
                intent.putExtra("data","42");
                mContext.startActivity(intent);
                break;
        }
    }
}
