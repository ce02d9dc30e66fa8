/*
 * Builds the account settings screen: a message-push checkbox, rows for changing the password and
 * for the about page, and a logout button. The checkbox starts from the cached user details' SMS
 * push flag, and each tap sends the new 0 or 1 to SettingPresenterImpl. The presenter answers
 * through updateMsgPushOk, which saves the flag into the cached details, or through errorMsg,
 * which flips the checkbox back. The pay open and close callbacks also write the no-sense flag (1
 * or 0) into the same cache. onCreate binds the views before any step that touches them.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.SettingContract;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;
import com.zalriro.yousuxing.mvp.presenter.SettingPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleSetItemView;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;
import com.zalriro.yousuxing.util.CacheUtils;

public class SettingActivity extends BaseActivity implements SettingContract.SettingView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.cb_setting_xxts)
    CheckBox cbSettingXxts;
    @BindView(R.id.iv_setting_about)
    SDSimpleSetItemView ivSettingAbout;
    @BindView(R.id.iv_setting_pwd)
    SDSimpleSetItemView ivSettingPwd;
    @BindView(R.id.bt_setting_exit)
    Button btSettingExit;
    @BindView(R.id.activity_my_info)
    LinearLayout activityMyInfo;
    /**
     * Created in initData; the checkbox listener from settingButton calls it, so onCreate must run
     * initData before settingButton.
     */
    private SettingPresenterImpl settingPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding fills the annotated fields and routes the three ids in onViewClicked, so it must
        // come before initView, initData and settingButton.
        ButterKnife.bind(this);
        initView();
        initData();
        settingButton();
    }

    private void initView() {
        actSDTitle.setTitle("设置");
        // The left title button shows only the back icon, with empty text, and closes this screen.
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        ivSettingAbout.setTitleText("关于新e畅");
        ivSettingPwd.setTitleText("修改密码");
    }

    private void initData() {
        settingPresenter = new SettingPresenterImpl(this);
        // The box is checked only when the flag is exactly 1. A value of 0, or any other value,
        // leaves it unchecked.
        int smsPushFlag = CacheUtils.getUserDetailsInfo(this).getSmsPushFlag();
        CacheUtils.getUserDetailsInfo(this).getNocensceFlag();
        if (smsPushFlag == 1) {
            cbSettingXxts.setChecked(true);
        } else {
            cbSettingXxts.setChecked(false);
        }
    }

    public void settingButton() {
        // A click listener is used rather than a checked-change listener. By the time onClick runs
        // the CheckBox has already toggled, so isChecked is the new state: tapping an unchecked
        // box sends updateMsgPush(1). Calls to setChecked from code do not fire onClick, so
        // initData and errorMsg trigger no request.
        cbSettingXxts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbSettingXxts.isChecked()) {
                    settingPresenter.updateMsgPush(1);
                } else {
                    settingPresenter.updateMsgPush(0);
                }
            }
        });

    }


    @OnClick({R.id.iv_setting_pwd, R.id.bt_setting_exit, R.id.iv_setting_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting_pwd:
                // Opens RegisterActivity with the int extra changePsd set to 1.
                Intent intent = new Intent(SettingActivity.this, RegisterActivity.class);
                intent.putExtra("changePsd", 1);
                startActivity(intent);
                break;
            case R.id.bt_setting_exit:
                PromptDialog promptDialog = new PromptDialog(this, "提示!", "确认退出该用户？");
                promptDialog.show();
                // The listener is attached after show. The cache is cleared only when the user
                // confirms.
                promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        // Clears both the cached login info and the cached user details before
                        // MainActivity is started.
                        CacheUtils.clearUserInfo(SettingActivity.this);
                        CacheUtils.clearUserInfoDetails(SettingActivity.this);
                        Intent mainIntent = new Intent(SettingActivity.this, MainActivity.class);
                        startActivity(mainIntent);
                    }
                });
                break;
            case R.id.iv_setting_about:
                Intent aboutIntent = new Intent(this, WebViewActivity.class);
                // Passes WebViewActivity.REQUEST_ABOUT under the key "request".
                aboutIntent.putExtra("request", WebViewActivity.REQUEST_ABOUT);
                startActivity(aboutIntent);
                break;
        }
    }

    @Override
    public void payOpenOk() {
        // Read-modify-write: the whole cached details bean is loaded, one flag is changed, and the
        // bean is saved back.
        UserInfoBean userDetailsInfo = CacheUtils.getUserDetailsInfo(this);
        userDetailsInfo.setNocensceFlag(1);
        CacheUtils.saveUserDetailsInfo(this,userDetailsInfo);
    }

    @Override
    public void payOpenError() {
    }

    @Override
    public void payCloseOk() {
        UserInfoBean userDetailsInfo = CacheUtils.getUserDetailsInfo(this);
        userDetailsInfo.setNocensceFlag(0);
        CacheUtils.saveUserDetailsInfo(this,userDetailsInfo);
    }

    @Override
    public void payCloseError() {
    }

    @Override
    public void updateMsgPushOk(int flag) {
        // Stores the flag the presenter confirmed, so the next initData shows the checkbox in the
        // same state.
        UserInfoBean userDetailsInfo = CacheUtils.getUserDetailsInfo(this);
        userDetailsInfo.setSmsPushFlag(flag);
        CacheUtils.saveUserDetailsInfo(this,userDetailsInfo);

    }

    @Override
    public void errorMsg() {
        // Undoes the toggle that the tap already made. If the box became checked and the request
        // failed, it is unchecked again, which restores the state it had before the tap.
        if (cbSettingXxts.isChecked()) {
            cbSettingXxts.setChecked(false);
        } else {
            cbSettingXxts.setChecked(true);
        }
    }
}
