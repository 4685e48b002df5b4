/*
 * Checks the server for a newer app build and, when one exists, shows a custom dialog that can
 * start a download with a progress bar. run sends the installed version code as a GET to the
 * update endpoint through UpdateAppHttpUtil. The update library then calls parseJson, whose result
 * decides between hasNewApp and noNewApp. hasNewApp opens UpdateDialog, and its button callback
 * either records a dismissal time or checks install permission and downloads. The showToast field
 * is shared with the callbacks and controls the "no new version" toast.
 */
package com.soltetro.juhe.Library.Utils.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Library.Comm.Comm;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.service.DownloadService;
import com.xuexiang.xutil.display.HProgressDialogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateAll {

    /**
     * The context is used for toasts, the package manager and the version lookup; the activity
     * hosts the library's UI and the install-permission screen.
     */
    private Context mContext;
    private Activity activity;
    private AlertDialog.Builder builder;
    private UpdateDialog updateDialog;

    /**
     * 1 makes noNewApp show a toast; set only through run(int) and kept for later calls to run()
     * on the same instance.
     */
    private int showToast = 0;
    private boolean isShowDownloadProgress = true;

    public UpdateAll(Context context,Activity activity){
        this.mContext = context;
        this.activity = activity;
    }

    public void run(){

        // Returns early only when C.isUpdate is true and showToast is 0. A caller passing a
        // nonzero showToast checks even when C.isUpdate is true.
        if (!(!C.isUpdate || this.showToast!=0)){
            return;
        }
        // The downloaded file is written under the app's external files directory in "down", which
        // is created here if missing.
        File file = C.appContext.getExternalFilesDir("/down");
        if (!file.exists()) {
            file.mkdir();
        }
        String path = file.getPath();


        Map<String,String> params = new HashMap<>();
        params.put("appVersion", String.valueOf(Comm.getVersionCode(mContext)));
        new UpdateAppManager
                .Builder()
                .setActivity(activity)
                .setHttpManager(new UpdateAppHttpUtil())
                .setUpdateUrl(C.baseUrl+"pub/android_update")
                .setPost(false)
                .setParams(params)
                .hideDialogOnDownloading()
                .setTargetPath(path)
                .dismissNotificationProgress()
                .build().checkNewApp(new UpdateCallback() {
            @Override
            protected UpdateAppBean parseJson(String json) {

                UpdateAppBean updateAppBean = new UpdateAppBean();

                UpdateDonModel model = JSON.parseObject(json,UpdateDonModel.class);

                if (model != null){

                    int updateTime = C.storage.GetInt("updateTime");
                    if( (Comm.getSecondTimestamp() - updateTime) <= (86400)){
                    }

                    Log.i("xxxx",model.data.app_code+"|"+Comm.getVersionCode(mContext));

                    if (model.data.app_code > Comm.getVersionCode(mContext)){

                        updateAppBean
                                .setUpdate("Yes")
                                .setNewVersion(model.data.app_version)
                                .setApkFileUrl(model.data.android_url)
                                .setUpdateLog(model.data.app_update)
                                .setVersionCode(model.data.app_code);

                        // forcedupdating maps to the bean's constraint flag, which showDiyDialog
                        // later uses to hide the cancel button.
                        if (model.data.forcedupdating){
                            updateAppBean.setConstraint(true);
                        }else{
                            updateAppBean.setConstraint(false);
                        }

                    }

                }

                return updateAppBean;
            }

            @Override
            public void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                showDiyDialog(updateApp,updateAppManager);
            }

            @Override
            public void noNewApp(String error) {
                if (showToast == 1){
                    Toast.makeText(mContext,"没有新版本",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onBefore() {

            }

            @Override
            public void onAfter() {

            }
        });

    }

    /**
     * Stores the flag before checking, so run(1) is the path for a manual check that reports "no
     * new version".
     */
    public void run(int showToast){
        this.showToast = showToast;
        this.run();
    }

    /**
     * The message is the size line followed by the update log. For example, size "12M" with log
     * "fixes" gives "新版本大小：12M", a blank line, then "fixes"; an empty size leaves only the log.
     */
    private void showDiyDialog(UpdateAppBean updateApp,UpdateAppManager updateAppManager){

        String target_size = updateApp.getTargetSize();
        String updateLog = updateApp.getUpdateLog();

        String msg = "";

        if (!TextUtils.isEmpty(target_size)){
            msg += "新版本大小："+target_size+"\n\n";
        }
        if (!TextUtils.isEmpty(updateLog)){
            msg += updateLog;
        }

        updateDialog  = new UpdateDialog(mContext);
        updateDialog.setTitle(msg);

        if (updateApp.isConstraint()){
            updateDialog.setCancel(true);
        }

        updateDialog.setUpdateItemListener(new UpdateDialog.UpdateItemListener() {
            @Override
            public void Click(int type) {
                // Type 0 comes from the cancel button and stores the current second timestamp
                // under "updateTime".
                if (type == 0){
                    C.storage.Set("updateTime", Comm.getSecondTimestamp()).commit();
                    updateDialog.dismiss();
                }else{
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        //Android 8.0 安装权限检测
                        boolean installAllowed = mContext.getPackageManager().canRequestPackageInstalls();
                        // Returns without dismissing the dialog, so after granting the permission
                        // in the settings screen opened with request code 102 the user can tap
                        // update again.
                        if (!installAllowed) {
                            //打开安装权限界面
                            Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                            activity.startActivityForResult(intent, 102);
                            return;
                        }
                    }

                    if (isShowDownloadProgress){
                        updateAppManager.download(new DownloadService.DownloadCallback() {
                            @Override
                            public void onStart() {
                                HProgressDialogUtils.showHorizontalProgressDialog(activity, "下载进度", false);
                            }

                            @Override
                            public void onProgress(float progress, long totalSize) {
                                // Progress arrives as a fraction from 0 to 1, so 0.456 becomes 46
                                // on the horizontal dialog.
                                HProgressDialogUtils.setProgress(Math.round(progress * 100));
                            }

                            @Override
                            public boolean onFinish(File file) {
                                HProgressDialogUtils.cancel();
                                return true;
                            }

                            @Override
                            public void onError(String msg) {
                                Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                                HProgressDialogUtils.cancel();
                            }

                            @Override
                            public boolean onInstallAppAndAppOnForeground(File file) {
                                return false;
                            }

                            @Override
                            public void setMax(long totalSize) {

                            }

                        });
                    }else{
                        updateAppManager.download();
                    }

                    updateDialog.dismiss();

                }

            }
        });
        // Back and outside taps cannot close the dialog; only its buttons, through the listener,
        // dismiss it.
        updateDialog.setCancelable(false);
        updateDialog.show();
    }
}
