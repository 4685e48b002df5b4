/*
 * Stand-in for update_app's DownloadService (com.vector.update_app, not served here): only its
 * DownloadCallback, through which UpdateAppManager.download reports.
 */
package com.vector.update_app.service;

import java.io.File;

public class DownloadService {

    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        /** Returns true to have the downloaded APK installed. */
        boolean onFinish(File file);

        void onError(String msg);

        boolean onInstallAppAndAppOnForeground(File file);
    }
}
