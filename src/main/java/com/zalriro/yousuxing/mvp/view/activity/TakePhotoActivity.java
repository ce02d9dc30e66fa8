/*
 * Hosts one helper object from the takephoto library, created on first use by getTakePhoto. The
 * activity passes that helper its result, creation, saved-state and permission-reply events. When
 * C2's permission check returns WAIT, C2 stores the call's parameters. onRequestPermissionsResult
 * later hands that stored value back together with the permission outcome. P5, V5 and q2 only
 * write log lines.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.jph.takephoto.app.a;
import com.jph.takephoto.c.b_2;
import com.jph.takephoto.c.e_2;
import com.jph.takephoto.c.j_2;
import com.jph.takephoto.d.c_2;

import java.io.File;

public class TakePhotoActivity extends BaseActivity implements a.a_2,
        com.jph.takephoto.d.a {
    private static final String logTag = TakePhotoActivity.class.getName();
    private a takePhoto;
    /**
     * Set only by C2 when its check returns WAIT; it stays null until then, and that null is what
     * onRequestPermissionsResult passes on.
     */
    private b_2 pendingInvokeParam;


    @Override
    public com.jph.takephoto.d.b_2.c_2 C2(b_2 invokeParam) {
        com.jph.takephoto.d.b_2.c_2 result = com.jph.takephoto.d.b_2.a(e_2.c(TakePhotoActivity.this), invokeParam.b());
        if (com.jph.takephoto.d.b_2.c_2.WAIT.equals(result)) {//如果需要动态申请权限,则保存住执行的上次任务
            pendingInvokeParam = invokeParam;
        }
        return result;
    }

    @Override
    public void P5(j_2 result, String msg) {
        Log.i(logTag, "takeFail:" + msg);
    }

    @Override
    public void V5(j_2 result) {
        Log.i(logTag, "takeSuccess：" + result.a().getCompressPath());
    }

    @Override
    public void q2() {
        Log.i(logTag, getResources().getString(R.string.msg_operation_canceled));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().a(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the helper is created here by getTakePhoto's first call
        // and gets the restored bundle first.
        getTakePhoto().d(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        com.jph.takephoto.d.b_2.b(this, com.jph.takephoto.d.b_2.c(requestCode, permissions, grantResults), pendingInvokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().b(outState);
        super.onSaveInstanceState(outState);
    }

    public void configTakePhoto(a takePhoto) {
        //设置压缩参数
        takePhoto.e(new com.jph.takephoto.b.a.b_2()
                .f(102400)
                .e(800)
                .d(true)
                .a(), false);
    }

    public com.jph.takephoto.c.a getCropOptions() {
        com.jph.takephoto.c.a.b_2 builder = new com.jph.takephoto.c.a.b_2();
        builder.b(400)
                .c(400);
        builder.f(false);
        return builder.a();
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
    public a getTakePhoto() {
        // Built on first use and then reused, so onCreate, onActivityResult, onSaveInstanceState
        // and the permission reply all reach the same instance.
        if (takePhoto == null) {
            takePhoto = (a) c_2.b(this).a(new com.jph.takephoto.app.b_2(this, this));
        }
        return takePhoto;
    }

}
