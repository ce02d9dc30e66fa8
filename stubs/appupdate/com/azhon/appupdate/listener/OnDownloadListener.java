/*
 * Small working replacement of AppUpdate 2.x (com.azhon.appupdate), which no registry serves,
 * written from the app's calls: told how the APK download goes.
 */
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
