/*
 * Runs a phone, SMS-code and password form used to register or, when started with the extra
 * "changePsd" equal to 1, to change the password. LoginPresenterImpl is given this view and
 * handles sending the code and submitting. The view methods at the end expose the three input
 * fields and let the presenter set the code button's text and enabled state, the title, and the
 * phone field's input type. In register mode the agreement checkbox gates the OK button; in
 * password mode the agreement row is hidden and the button starts enabled.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.App;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.LoginContract;
import com.zalriro.yousuxing.mvp.presenter.LoginPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.CacheUtils;

public class RegisterActivity extends BaseActivity implements LoginContract.LoginView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ed_login_phone)
    EditText edLoginPhone;
    @BindView(R.id.ed_login_code)
    EditText edLoginCode;
    @BindView(R.id.bt_login_get_code)
    Button btLoginGetCode;
    @BindView(R.id.ed_login_pwd)
    EditText edLoginPwd;
    @BindView(R.id.tv_login_pwd)
    TextView tvLoginPwd;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.ll_agrement)
    LinearLayout llAgrement;
    /**
     * False means the next eye tap reveals the password; each tap flips it.
     */
    private boolean isShow;
    private LoginPresenterImpl loginPresenter;
    /**
     * Mirrors the agreement checkbox, and is forced true in password mode, where the checkbox is
     * hidden. bt_ok refuses to register while it is false.
     */
    private boolean isAgree = false;
    private int psdType;//修改密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Defaults to 0 when the extra is absent, which selects register mode; only the value 1
        // switches to password change.
        psdType = getIntent().getIntExtra("changePsd",0);
        if (psdType==1){
            llAgrement.setVisibility(View.GONE);
            isAgree = true;
            // The checkbox listener is what normally enables the button. With the agreement row
            // hidden it can never fire, so the enabled look and state are set here directly.
            btOk.setBackground(getResources().getDrawable(R.drawable.btn_blue_pressed_shape));
            btOk.setEnabled(true);
        }
        loginPresenter = new LoginPresenterImpl(RegisterActivity.this, this);
        //点击返回按钮
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        //密码小眼睛
        ivEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HideReturnsTransformationMethod shows the text as typed, while
                // PasswordTransformationMethod masks it; the icon is swapped to match.
                if (isShow) {
                    isShow = false;
                    ivEye.setImageDrawable(getResources().getDrawable(R.mipmap.ic_close_eye));
                    edLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShow = true;
                    ivEye.setImageDrawable(getResources().getDrawable(R.mipmap.ic_open_eye));
                    edLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        //同意协议的监听
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both isAgree and the button's enabled state follow the box, so an unchecked box
                // blocks registration twice: by disabling bt_ok and by the isAgree check in
                // onViewClicked.
                if (isChecked) {
                    isAgree = true;
                    btOk.setBackground(getResources().getDrawable(R.drawable.btn_blue_pressed_shape));
                    btOk.setEnabled(true);
                } else {
                    isAgree = false;
                    btOk.setBackground(getResources().getDrawable(R.drawable.btn_gray_pressed_shape));
                    btOk.setEnabled(false);
                }
            }
        });


        //跳转注册协议
        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this,WebViewActivity.class);
                intent.putExtra("request",WebViewActivity.REQUEST_YHXY);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.bt_login_get_code, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.bt_login_get_code:
                loginPresenter.sendRegisterSms();
                break;
            case R.id.bt_ok:
                //进行注册操作
                if (!isAgree) {
                    showToast("请先阅读并同意注册协议");
                } else {
                    loginPresenter.onRegister();
                }
                break;
        }
    }

    @Override
    public void go2Act() {
        // Closing returns to whichever screen started this one.
        finish();
    }

    @Override
    public void exitAllAct() {
        // Both cache clears and App.clearActivity run before PwdLoginActivity is started, so the
        // login screen is launched only after that cleanup.
        CacheUtils.clearUserInfo(RegisterActivity.this);
        CacheUtils.clearUserInfoDetails(RegisterActivity.this);
        App.clearActivity();
        startActivity(new Intent(RegisterActivity.this, PwdLoginActivity.class));
        showToast("密码修改成功，请重新登录");
    }

    @Override
    public String getUserPhone() {
        // Returns the raw text, possibly empty; nothing is trimmed or validated here.
        return edLoginPhone.getText().toString();
    }

    @Override
    public void setUserPhone(String art_soure) {
        edLoginPhone.setText(art_soure);
    }

    @Override
    public String getSms() {
        return edLoginCode.getText().toString();
    }

    @Override
    public String getPwd() {
        return edLoginPwd.getText().toString();
    }

    @Override
    public void setBtnEnabled(Boolean aBoolean) {
        // Only the code button is affected; bt_ok keeps its own state.
        btLoginGetCode.setEnabled(aBoolean);
    }

    @Override
    public void setCodeCount(String art_soure) {
        btLoginGetCode.setText(art_soure);
    }

    @Override
    public void setTitle(String art_soure) {
        actSDTitle.setTitle(art_soure);
    }

    @Override
    public void setEditInputType() {
        // TYPE_NULL keeps the soft keyboard from opening for the phone field, so a number set
        // through setUserPhone is not typed over with the on-screen keyboard.
        edLoginPhone.setInputType(InputType.TYPE_NULL);
    }
}
