package com.zalriro.yousuxing.util;

import android.content.Context;

import com.zalriro.yousuxing.App;

/**
 * 描述：偏好设置: the id of the app's own apk download, -1 while there is none.
 */
public class PrefUtils {

    public static long getApkDownloadId() {
        return App.getAppContext().getSharedPreferences("apkDownload", Context.MODE_PRIVATE)
                .getLong("downloadId", -1L);
    }
}
