/*
 * Small working replacement of AppUpdate 2.x (com.azhon.appupdate), which no registry serves,
 * written from the app's calls. download() shows the update dialog (version, description; no cancel
 * when the upgrade is forced) when the offered version code is newer than the installed one. Its
 * update button downloads the APK from the URL with HttpURLConnection, reporting start, progress,
 * done or error to the OnDownloadListener (and in a notification), then opens the installer for it
 * through the FileProvider authority given.
 */
package com.azhon.appupdate.manager;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.zalriro.yousuxing.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private static final String CHANNEL = "appupdate";
    private static final int NOTIFICATION_ID = 1011;
    private static DownloadManager instance;

    private Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkName;
    private String apkUrl;
    private String authorities;
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode;
    private String apkVersionName = "";
    private String apkDescription = "";
    private boolean downloading;

    private DownloadManager() {
    }

    public static DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager();
        instance.context = context;
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setAuthorities(String authorities) {
        this.authorities = authorities;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public void download() {
        if (apkUrl == null || apkName == null) {
            log("apk url or name missing");
            return;
        }
        int installed = 0;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception ignored) {
            // unknown installed version: the offer is shown
        }
        if (apkVersionCode <= installed) {
            log("offered version " + apkVersionCode + " is not newer than " + installed);
            return;
        }
        showDialog();
    }

    private void showDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.appupdate_dialog);
        dialog.setCancelable(!configuration.isForcedUpgrade());
        if (configuration.getDialogImage() != 0) {
            ((ImageView) dialog.findViewById(R.id.appupdate_image)).setImageResource(configuration.getDialogImage());
        }
        ((TextView) dialog.findViewById(R.id.appupdate_title))
                .setText(context.getString(R.string.appupdate_title, apkVersionName));
        ((TextView) dialog.findViewById(R.id.appupdate_description)).setText(apkDescription);
        final ProgressBar progress = dialog.findViewById(R.id.appupdate_progress);
        progress.setProgressTintList(ColorStateList.valueOf(configuration.getDialogProgressBarColor()));
        final Button update = dialog.findViewById(R.id.appupdate_update);
        update.setTextColor(configuration.getDialogButtonTextColor());
        update.setBackgroundColor(configuration.getDialogButtonColor());
        View cancel = dialog.findViewById(R.id.appupdate_cancel);
        cancel.setVisibility(configuration.isForcedUpgrade() ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            OnButtonClickListener listener = configuration.getButtonClickListener();
            if (listener != null) listener.onButtonClick(OnButtonClickListener.CANCEL);
        });
        update.setOnClickListener(v -> {
            OnButtonClickListener listener = configuration.getButtonClickListener();
            if (listener != null) listener.onButtonClick(OnButtonClickListener.UPDATE);
            if (configuration.isForcedUpgrade()) {
                update.setEnabled(false);
                progress.setVisibility(View.VISIBLE);
            } else {
                dialog.dismiss();
            }
            start(progress);
        });
        dialog.show();
    }

    private void start(final ProgressBar progress) {
        if (downloading) return;
        downloading = true;
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        if (listener != null) listener.start();
        notifyProgress(0, 0);
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File apk = new File(dir, apkName);
        // The library starts its own service for the download. This stub instead reads the file on
        // a plain background thread and posts the progress and the end of the download to the main
        // thread.
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(apkUrl).openConnection();
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(30000);
                if (connection.getResponseCode() / 100 != 2) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + apkUrl);
                }
                final int max = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int done = 0;
                    int shown = -1;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final int now = done;
                        int percent = max > 0 ? (int) (now * 100L / max) : 0;
                        if (percent != shown) {
                            shown = percent;
                            main.post(() -> {
                                if (listener != null) listener.downloading(max, now);
                                progress.setMax(Math.max(max, 1));
                                progress.setProgress(now);
                                notifyProgress(max, now);
                            });
                        }
                    }
                }
                main.post(() -> finished(apk, progress, null));
            } catch (final Exception e) {
                main.post(() -> finished(apk, progress, e));
            } finally {
                if (connection != null) connection.disconnect();
            }
        }).start();
    }

    private void finished(File apk, ProgressBar progress, Exception error) {
        downloading = false;
        OnDownloadListener listener = configuration.getOnDownloadListener();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancel(NOTIFICATION_ID);
        if (error != null) {
            log("download failed: " + error);
            if (listener != null) listener.error(error);
            return;
        }
        log("downloaded " + apk);
        if (listener != null) listener.done(apk);
        if (configuration.isJumpInstallPage()) install(apk);
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Build.VERSION.SDK_INT >= 24 && authorities != null
                ? FileProvider.getUriForFile(context, authorities, apk) : Uri.fromFile(apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private void notifyProgress(int max, int progress) {
        if (!configuration.isShowNotification()) return;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, TAG, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(smallIcon != 0 ? smallIcon : android.R.drawable.stat_sys_download)
                .setContentTitle(apkName)
                .setContentText(context.getString(R.string.appupdate_downloading))
                .setProgress(Math.max(max, 0), progress, max <= 0)
                .setOngoing(true);
        nm.notify(NOTIFICATION_ID, builder.build());
    }

    private void log(String msg) {
        if (configuration.isEnableLog()) Log.d(TAG, msg);
    }
}
