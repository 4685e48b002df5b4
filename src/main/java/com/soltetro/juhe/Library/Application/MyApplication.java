/*
 * Runs at process start and fills the shared fields of C: storage, version, context, saved user,
 * system data and database manager, and also sets up logging. The saved user is parsed from
 * storage, so storage must exist first. The crash handler is installed before the UI framework
 * starts.
 */
package com.soltetro.juhe.Library.Application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Field.SysItem;
import com.soltetro.juhe.Field.UserInfo;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Log.CustomLogCatStrategy;
import com.soltetro.juhe.Library.Utils.SharedStorage;
import com.soltetro.juhe.Library.exception.MythouCrashHandler;
import com.soltetro.juhe.Sqlite.Manager.DBManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.xuexiang.xui.XUI;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        // Created first because the saved-user read below goes through it.
        C.storage = new SharedStorage(MyApplication.this);
        C.Version = Comm.getVersionName(this);
        C.appContext = this;
        super.onCreate();
        initCrashHandler();
        XUI.init(this); //初始化UI框架
        XUI.debug(true);  //开启UI框架调试日志
        String userString = C.storage.GetString("userInfo");
        //读取用户信息
        if (userString != null && !userString.equals("")) {
            C.userModel = JSON.parseObject(userString, UserInfo.class);
        }
        // A fresh SysItem has all flags false and both strings null.
        C.sysData = new SysItem();
        // Each entry shows one stack frame after skipping seven, leaves out thread info, and is
        // written through CustomLogCatStrategy under the app_logger tag.
        PrettyFormatStrategy format = PrettyFormatStrategy.newBuilder().showThreadInfo(false)
                .methodCount(1).methodOffset(7).logStrategy(new CustomLogCatStrategy()).tag("app_logger").build();
        Logger.addLogAdapter(new AndroidLogAdapter(format));

        C.dbManager = new DBManager(this);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * From Android P on, gives each non-main process its own WebView data directory suffix.
     */
    private void initWebView() {
        // 设置data目录隔离
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Matches the current pid against the running processes; returns null for a null context or
     * when nothing matches.
     */
    private String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo procInfo : am.getRunningAppProcesses()) {
            if (procInfo.pid == Process.myPid()) {
                return procInfo.processName;
            }
        }
        return null;
    }

    private void initCrashHandler(){
        // 设置 APP 捕获崩溃信息
        Thread.setDefaultUncaughtExceptionHandler(MythouCrashHandler.getInstance());
    }
}
