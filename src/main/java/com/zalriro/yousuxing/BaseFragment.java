/*
 * Base of the app's fragments: onCreateView inflates the layout that getLayoutId names and binds
 * its views, and once the view exists initView sets it up. As a Baseview it shows toasts and the
 * loading dialog over its host activity.
 */
package com.zalriro.yousuxing;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zalriro.yousuxing.mvp.contract.Baseview;
import com.zalriro.yousuxing.util.DialogUtils;
import com.zalriro.yousuxing.util.UIUtils;

public abstract class BaseFragment extends RxFragment implements Baseview {

    private Dialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Runs after onCreateView has returned, so subclasses that bind again there are bound too.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
        DialogUtils.closeDialog(loadingDialog);
        super.onDestroy();
    }

    @Override
    public void showToast(String toast) {
        UIUtils.showToast(getActivity(), toast);
    }

    @Override
    public void showDialog(String content) {
        loadingDialog = DialogUtils.createLoadingDialog(getActivity(), content);
    }

    @Override
    public void missDialog() {
        DialogUtils.closeDialog(loadingDialog);
    }

    @Override
    public void fillText(TextView view, String text) {
        view.setText(text);
    }

    @Override
    public void initPermission() {
    }
}
