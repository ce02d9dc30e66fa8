/*
 * Starts an in-app APK update from a server version record, and reads the installed version name.
 * updateVersion joins the update notes into one description, maps the force flag, and builds the
 * appupdate dialog configuration. It then passes everything to
 * DownloadManager.getInstance(context) and calls download(). The Context passed in must also
 * implement OnButtonClickListener and OnDownloadListener, because both casts otherwise throw
 * ClassCastException.
 */
package com.zalriro.yousuxing.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.AppVersionBean;

/**
 * 描述：Android:版本更新
 */
public class AppVersionUtil {

    /**
     * Static, so it holds the force flag of the most recent non-null call, and each such call
     * rewrites it.
     */
    private static boolean isForce;

    /**
     * @Title:updateVersion
     * @Description:版本更新
     **/
    public static void updateVersion(Context context, AppVersionBean result) {
        // Lines are joined with a newline between them but none after the last, so ["fix A", "fix
        // B"] becomes "fix A", newline, "fix B". A null or empty list leaves the description
        // empty.
        String content = "";
        if (result != null && result.getUpdateContentList() != null && result.getUpdateContentList().size() > 0) {
            for (int i = 0; i < result.getUpdateContentList().size(); i++) {
                if (i < result.getUpdateContentList().size() - 1) {
                    content += result.getUpdateContentList().get(i) + "\n";
                } else {
                    content += result.getUpdateContentList().get(i);
                }
            }
        }

        // A null result returns here without configuring or starting any download.
        if (result == null) {
            return;
        }
        // Only the exact string "1" forces the update; null or any other value makes it optional.
        if ("1".equals(result.getIsForceUpdate())) {
            isForce = true;
        } else {
            isForce = false;
        }

        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true)
                //下载完成自动跳动安装页面
                .setJumpInstallPage(true)
                //设置对话框背景图片
                .setDialogImage(R.mipmap.ic_version_bg)
                //设置对话框强制更新时进度条和文字的颜色
                .setDialogProgressBarColor(Color.BLUE)
                //设置按钮的文字颜色
                .setDialogButtonTextColor(Color.WHITE)
                //设置按钮的颜色
                .setDialogButtonColor(Color.parseColor("#4b84f6"))
                //设置是否显示NotificationProgress
                .setShowNotification(true)
                //设置强制更新
                .setForcedUpgrade(isForce)
                //设置对话框按钮的点击监听
                .setButtonClickListener((OnButtonClickListener) context)
                //设置下载过程的监听
                .setOnDownloadListener((OnDownloadListener) context);
        // The download URL comes from getFileName. The version code, the version name and the
        // joined notes are passed along with the configuration built above.
        DownloadManager manager = DownloadManager.getInstance(context);
        manager.setApkName("xinechang.apk")
                .setApkUrl(result.getFileName())
                .setAuthorities("com.zalriro.yousuxing.ui.MyProvider")
                .setSmallIcon(R.mipmap.icon_xinechang)
                .setConfiguration(configuration)
                .setApkVersionCode(result.getEidtionCode())
                .setApkVersionName(result.getEidtionName())
                .setApkDescription(content)
                .download();
    }

    /**
     * @Title:getVersion
     * @Description:获取当前版本
     **/
    public static String getVersion(Context context) {
        // Any failure, such as an unknown package or a null versionName, falls into the empty
        // catch and returns null.
        try {
            PackageManager pm = context.getPackageManager();//获取packagemanager
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            // Every lowercase v is removed, so "v1.2" becomes "1.2".
            return packageInfo.versionName.replace("v", "");
        } catch (Exception e) {

        }
        return null;
    }


}
