/*
 * Base of the screens that host fragments (the main tabs, the record pagers): an RxAppCompatActivity,
 * for the support FragmentManager, that is also the mvp views' Baseview (loading dialog, toasts, text
 * filling) and is kept in App's activity list like the other screens.
 */
package com.zalriro.yousuxing;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.zalriro.yousuxing.mvp.contract.Baseview;
import com.zalriro.yousuxing.util.DialogUtils;
import com.zalriro.yousuxing.util.UIUtils;

public class BaseFragmentActivity extends RxAppCompatActivity implements Baseview {

    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(R.style.Theme_AppCompat_NoActionBar); //去除标题栏
        super.onCreate(savedInstanceState);
        App.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        DialogUtils.closeDialog(loadingDialog);
        App.removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void showDialog(String content) {
        loadingDialog = DialogUtils.createLoadingDialog(this, content);
    }

    @Override
    public void missDialog() {
        DialogUtils.closeDialog(loadingDialog);
    }

    @Override
    public void showToast(String toast) {
        UIUtils.showToast(this, toast);
    }

    @Override
    public void fillText(TextView view, String text) {
        view.setText(text);
    }

    @Override
    public void initPermission() {
    }

    @Override
    public Context getContext() {
        return this;
    }
}
