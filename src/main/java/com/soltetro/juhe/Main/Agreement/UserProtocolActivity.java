/*
 * Shows the user agreement screen by loading its layout on top of the shared BaseActivity setup.
 */
package com.soltetro.juhe.Main.Agreement;

import android.os.Bundle;

import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.R;

public class UserProtocolActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_protocol);
    }
}
