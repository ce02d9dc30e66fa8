/*
 * Runs the phone-and-password login screen and serves as the LoginContract.LoginView for a
 * LoginPresenterImpl. The presenter is created in initView and started from the login button. The
 * view methods give it the typed phone and password, and on success go2Act opens the main screen.
 * The other taps lead to registration or password reset (both in RegisterActivity, told apart by
 * the "request" extra), to code login in LoginActivity, or close the screen. An eye icon toggles
 * between showing and masking the password.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.LoginContract;
import com.zalriro.yousuxing.mvp.presenter.LoginPresenterImpl;
import com.zalriro.yousuxing.util.UIUtils;

public class PwdLoginActivity extends BaseActivity implements LoginContract.LoginView {
    @BindView(R.id.ed_login_phone)
    EditText edLoginPhone;
    @BindView(R.id.ed_login_pwd)
    EditText edLoginPwd;
    @BindView(R.id.tv_login_code)
    TextView tvLoginCode;
    @BindView(R.id.tv_login_forget_pwd)
    TextView tvLoginForgetPwd;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private LoginPresenterImpl loginPresenter;

    /**
     * Tracks whether the password is shown in plain text. It starts false, so the first tap on the
     * eye icon reveals the password.
     */
    private boolean isShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_login);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        UIUtils.configStatusBar(this, Color.WHITE);

        // The presenter is created only after binding, because the view methods it can call read
        // the bound edit fields.
        loginPresenter = new LoginPresenterImpl(this, this);
        // The eye icon is wired here rather than through onViewClicked, and its binding class
        // gives it no listener of its own.
        ivEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips isShow and swaps both the icon and the transformation method
                // together, so the icon always matches the field's state.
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
    }

    /**
     * Reached through the binding's debounced listeners for the five listed ids; any other id
     * falls through the switch and does nothing.
     */
    @OnClick({R.id.bt_login, R.id.tv_login_forget_pwd, R.id.tv_login_register, R.id.tv_login_code, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                // The literal "mobile" is passed through unchanged to the presenter.
                loginPresenter.onLogin("mobile");
                break;
            case R.id.tv_login_forget_pwd:
                Intent it= new Intent(this, RegisterActivity.class);
                // Password reset and registration open the same RegisterActivity; the extra value,
                // 2 here and 1 below, is the only difference.
                it.putExtra("request", LoginPresenterImpl.REQUEST_FORGET);
                startActivity(it);
                break;
            case R.id.tv_login_register:
                Intent registerIntent = new Intent(this, RegisterActivity.class);
                registerIntent.putExtra("request", LoginPresenterImpl.REQUEST_REGISTER);
                startActivity(registerIntent);
                break;
            case R.id.tv_login_code:
                Intent intent = new Intent(this, LoginActivity.class);
                // Carries over whatever is typed into the phone field, possibly an empty string,
                // so the code-login screen can prefill it.
                intent.putExtra("phone", edLoginPhone.getText().toString());
                startActivity(intent);
                // This screen is finished after switching, so Back from the code-login screen does
                // not return here.
                finish();
                break;
            case R.id.iv_close:
                 finish();
                break;
        }
    }


    @Override
    public void go2Act() {
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity in the task is reused and the
        // activities above it are removed, rather than a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("main_tab", 0);
        startActivity(intent);
        finish();
    }

    @Override
    public String getUserPhone() {
        return edLoginPhone.getText().toString();
    }

    @Override
    public void setUserPhone(String number) {
        edLoginPhone.setText(number);
    }

    @Override
    public String getSms() {

        // This screen has no SMS code field, so it returns null instead of a code.
        return null;
    }

    @Override
    public String getPwd() {
        return edLoginPwd.getText().toString();
    }

    @Override
    public void setCodeCount(String s) {

    }

    @Override
    public void setBtnEnabled(Boolean b) {

    }

    @Override
    public void setEditInputType() {

    }

    @Override
    public void exitAllAct() {

    }

    @Override
    public void setTitle(String title) {

    }
}
