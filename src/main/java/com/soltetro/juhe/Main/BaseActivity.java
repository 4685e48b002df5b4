/*
 * Common base for the activities here. On creation it sets mContext and TAG for subclasses, drops
 * the title bar, and makes the status bar transparent with dark icons. It also registers a
 * receiver that finishes the activity on a broadcast with action finish, which onDestroy
 * unregisters. Translucent can push a top bar below a translucent status bar.
 */
package com.soltetro.juhe.Main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Utils.StatusBarUtils;

//基础类
public class BaseActivity extends AppCompatActivity {

    public Context mContext;
    public String TAG;
    public ViewGroup rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; the subclasses here call setContentView only after
        // super.onCreate returns, so this order holds.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish");
        // Every live subclass instance registers the receiver, so a single broadcast with action
        // finish closes all of them at once.
        registerReceiver(mFinishReceiver, intentFilter);
        mContext = this;
        TAG = getClass().getSimpleName();

        //浅色状态栏，状态栏背景透明
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        StatusBarUtils.setLightMode(this);
    }


    // 关闭当前Activity的广播
    private BroadcastReceiver mFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("finish".equals(action)) {
                //将接收到的Intent的是“finish”的广播，结束当前的Activity
                Log.i(TAG, "I am " + getLocalClassName() + ",now finishing myself...");
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mFinishReceiver);
    }


    protected void Translucent(RelativeLayout toplay){
        Window window = getWindow();
        //透明状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // The translucent flag is always added. The top margin of Comm.dip2px(mContext, 25) is
        // applied only when currentapiVersion is at least 19 and toplay is not null.
        if(Comm.currentapiVersion()>=19){
            if(toplay!=null){
                // The cast needs toplay to be a child of a RelativeLayout; setMargins also sets
                // the left, right and bottom margins to zero.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) toplay.getLayoutParams();
                lp.setMargins(0, Comm.dip2px(mContext,25), 0, 0);
                toplay.setLayoutParams(lp);
            }
        }
    }

}
