/*
 * Shows the privacy policy screen by loading its layout on top of the shared BaseActivity setup.
 */
package com.soltetro.juhe.Main.Agreement;

import android.os.Bundle;

import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.R;

public class PolicyProtocolActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
    }
}
