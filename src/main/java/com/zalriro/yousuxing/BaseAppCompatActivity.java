/*
 * Base activity for the app's screens: it strips the title bar, sets keyboard panning and a
 * coloured status bar, hides the soft keyboard when a touch lands outside the focused EditText,
 * and pairs pause and resume with MobclickAgent. It also implements BaseView by routing toast,
 * loading-dialog and context requests to UIUtils, DialogUtils and itself, so presenters can drive
 * the UI through that interface. It is an RxActivity because every mvp presenter hands its view to
 * the models as one ((RxActivity) view).
 */
package com.zalriro.yousuxing;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zalriro.yousuxing.contract.base.BaseView;
import com.zalriro.yousuxing.util.DialogUtils;
import com.zalriro.yousuxing.util.UIUtils;
import com.trello.rxlifecycle2.components.RxActivity;
import com.umeng.analytics.MobclickAgent;

public class BaseAppCompatActivity extends RxActivity implements BaseView {

    private boolean allowScreenRotate = false;
    private Dialog loadingDialog;

    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * True only when the focused view is an EditText and the touch falls outside it. For example,
     * one at window position (100, 200) sized 300x80 spans x 100..400 and y 200..280, so a tap at
     * (50, 250) is outside. Comparisons are strict, so a tap exactly on an edge also counts as
     * outside.
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();

            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);

        } else {
            return false;
        }
    }

    /**
     * Pan shifts content to show the focused field without resizing the window; always-hidden
     * keeps the keyboard closed when the screen first gets focus.
     */
    private void setSoftInputAdjustMode() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    // 参考时间固定为0
    private boolean isClickTooFrequent() {
        if (System.currentTimeMillis() - 0L <= 1000L) {
            return false;
        }
        System.currentTimeMillis();
        return true;
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(loadingDialog);

    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Acts only on ACTION_DOWN, so it runs once per gesture, and always passes the event to super
     * so the touched view still gets it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();  //焦点
            if (isTouchOutsideEditText(v, ev)) {
                hideSoftInput(v.getWindowToken()); //隐藏EditText输入法
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showLongToast(String text) {
        UIUtils.showLongToast(this, text);
    }

    @Override
    public void showTextTip(TextView view, String text) {
    }

    /**
     * 设置是否允许activity改变屏幕方向，默认不允许
     *
     * @param isAllowScreenRoate true,允许，false不允许
     */
    public void setAllowScreenRotate(boolean isAllowScreenRoate) {
        this.allowScreenRotate = isAllowScreenRoate;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Set before super.onCreate so the theme is in place when the window decor is built.
        setTheme(R.style.Theme_AppCompat_NoActionBar); //去除标题栏
        super.onCreate(savedInstanceState);

        setSoftInputAdjustMode();

        App.addActivity(this);

        // Feature requests are allowed only before content is set, so subclasses must call
        // setContentView after super.onCreate returns.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);


        //SystemBar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists from API 21 and takes effect only with the translucent
            // flags cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, as done below.
            Window window = getWindow();
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#0099FF"));
        }
    }

    @Override
    protected void onDestroy() {
        DialogUtils.closeDialog(loadingDialog);
        App.removeActivity(this);
        super.onDestroy();
        UIUtils.reset();
    }

    /**
     * Subclasses that override onPause or onResume must call super so that every MobclickAgent
     * pause is matched with a resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Each call replaces the held dialog, so hideLoadingDialog closes only the latest one.
     */
    @Override
    public void showLoadingDialog(String text) {
        loadingDialog = DialogUtils.createLoadingDialog(this, text);
    }

    @Override
    public void onLoadingDismissed() {

    }

    @Override
    public void showToast(String text) {
        UIUtils.showToast(this, text);
    }

    public void logDebug(String tag, String msg) {
        if (App.isDebug) {
            Log.d(tag, msg);
        }
    }

    /**
     * Returns the activity itself so code holding only a BaseView can get a Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
