/*
 * Listens for DownloadManager broadcasts and acts only on the download whose id matches the one
 * kept in PrefUtils. It looks that download up through a DownloadManager query. When the status is
 * successful it starts the system package installer on the finished file, when the download failed
 * it shows a short toast, and while it is running or paused it does nothing.
 */
package com.zalriro.yousuxing.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Toast;

import com.zalriro.yousuxing.util.PrefUtils;

import java.io.File;

public class ApkDownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 is returned when the broadcast carries no download id.
        long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (downloadApkId == PrefUtils.getApkDownloadId()){
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadApkId);
            Cursor cursor = downloadManager.query(query);
            try {
                // The query filters on one id, so the cursor holds at most that one row, and it is
                // empty if the download no longer exists.
                if (cursor.moveToFirst()){
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    switch (status){
                        case DownloadManager.STATUS_SUCCESSFUL:
                            installApk(context, cursor);
                            break;
                        case DownloadManager.STATUS_RUNNING:
                        case DownloadManager.STATUS_PAUSED:
                            break;
                        case DownloadManager.STATUS_FAILED:
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            } finally {
                cursor.close();
            }

        }
    }

    /**
     * Reads the downloaded file's local path from the current cursor row, so it must run before
     * the cursor is closed; FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not
     * an activity.
     */
    private void installApk(Context context, Cursor cursor) {
        String apkPath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE, Uri.fromFile(new File(apkPath)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
