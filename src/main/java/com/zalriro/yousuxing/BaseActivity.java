/*
 * Base of the app's screens. It is BaseAppCompatActivity (title bar stripped, status bar colour,
 * keyboard hiding, loading dialog, toasts) seen through the mvp views' Baseview: showDialog and
 * missDialog are its loading dialog, fillText fills a TextView, and initPermission does nothing
 * unless a screen needs permissions of its own.
 */
package com.zalriro.yousuxing;

import android.widget.TextView;

import com.zalriro.yousuxing.mvp.contract.Baseview;

public class BaseActivity extends BaseAppCompatActivity implements Baseview {

    @Override
    public void showDialog(String content) {
        showLoadingDialog(content);
    }

    @Override
    public void missDialog() {
        hideLoadingDialog();
    }

    @Override
    public void fillText(TextView view, String text) {
        view.setText(text);
    }

    @Override
    public void initPermission() {
    }
}
