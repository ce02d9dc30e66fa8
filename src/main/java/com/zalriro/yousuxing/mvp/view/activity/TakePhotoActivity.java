/*
 * Hosts one helper object from the takephoto library, created on first use by getTakePhoto. The
 * activity passes that helper its result, creation, saved-state and permission-reply events. When
 * invoke's permission check returns WAIT, invoke stores the call's parameters. onRequestPermissionsResult
 * later hands that stored value back together with the permission outcome. takeFail, takeSuccess and
 * takeCancel only write log lines.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;

public class TakePhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener,
        com.jph.takephoto.permission.InvokeListener {
    private static final String logTag = TakePhotoActivity.class.getName();
    private TakePhoto takePhoto;
    /**
     * Set only by invoke when its check returns WAIT; it stays null until then, and that null is what
     * onRequestPermissionsResult passes on.
     */
    private InvokeParam pendingInvokeParam;


    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        com.jph.takephoto.permission.PermissionManager.TPermissionType result = com.jph.takephoto.permission.PermissionManager.checkPermission(TContextWrap.of(TakePhotoActivity.this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(result)) {//如果需要动态申请权限,则保存住执行的上次任务
            pendingInvokeParam = invokeParam;
        }
        return result;
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(logTag, "takeFail:" + msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.i(logTag, "takeSuccess：" + result.getImage().getCompressPath());
    }

    @Override
    public void takeCancel() {
        Log.i(logTag, getResources().getString(R.string.msg_operation_canceled));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the helper is created here by getTakePhoto's first call
        // and gets the restored bundle first.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        com.jph.takephoto.permission.PermissionManager.handlePermissionsResult(this, com.jph.takephoto.permission.PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), pendingInvokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    public void configTakePhoto(TakePhoto takePhoto) {
        //设置压缩参数
        takePhoto.onEnableCompress(new com.jph.takephoto.compress.CompressConfig.Builder()
                .setMaxSize(102400)
                .setMaxPixel(800)
                .enableReserveRaw(true)
                .create(), false);
    }

    public com.jph.takephoto.model.CropOptions getCropOptions() {
        com.jph.takephoto.model.CropOptions.Builder builder = new com.jph.takephoto.model.CropOptions.Builder();
        builder.setAspectX(400)
                .setAspectY(400);
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    public Uri getImageUri() {
        // 在外部存储的temp目录下新建以时间戳命名的图片文件
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Built on first use and then reused, so onCreate, onActivityResult, onSaveInstanceState
        // and the permission reply all reach the same instance.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

}
