/*
 * Phone-and-code login screen that serves as the view side of a presenter. onCreate binds views
 * and then builds LoginPresenterImpl with this activity, so the presenter can read input through
 * getUserPhone and getSms and drive the code button through setBtnEnabled and setCodeCount. Clicks
 * on four views are routed through onViewClicked, and go2Act opens MainActivity on its first tab
 * and closes this screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.LoginContract;
import com.zalriro.yousuxing.mvp.presenter.LoginPresenterImpl;
import com.zalriro.yousuxing.util.UIUtils;

public class LoginActivity extends BaseActivity implements LoginContract.LoginView  {
    @BindView(R.id.ed_login_phone)
    EditText edLoginPhone;
    @BindView(R.id.ed_login_code)
    EditText edLoginCode;
    @BindView(R.id.bt_login_get_code)
    Button btLoginGetCode;
    @BindView(R.id.tv_login_pwd)
    TextView tvLoginPwd;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;

    private LoginPresenterImpl loginPresenter;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        UIUtils.configStatusBar(this, Color.WHITE);
        // Created only after binding, because the view methods the presenter calls read the bound
        // fields.
        loginPresenter = new LoginPresenterImpl(this,this);
    }

    @Override
    public void setTitle (String title) {
    }

    @Override
    public void exitAllAct () {

    }

    /**
     * Getting a code and logging in are handed to the presenter; the login button passes the fixed
     * string "verification".
     */
    @OnClick({R.id.bt_login_get_code, R.id.bt_login, R.id.tv_login_pwd, R.id.tv_login_register})
    public void onViewClicked (View view) {
        switch (view.getId()) {
            case R.id.bt_login_get_code:
                loginPresenter.sendSms();
                break;
            case R.id.bt_login:
                loginPresenter.onLogin("verification");
                break;
            case R.id.tv_login_pwd:
                // The typed phone, possibly empty, is carried to the password screen under
                // "phone", and finish closes this one so back does not return here.
                Intent intent=new Intent(LoginActivity.this,PwdLoginActivity.class);
                intent.putExtra("phone",edLoginPhone.getText().toString());
                startActivity(intent);
                finish();
                break;
            case R.id.tv_login_register:
                Intent uIntent = new Intent(LoginActivity.this, RegisterActivity.class);
                // The request extra REQUEST_REGISTER is read by RegisterActivity.
                uIntent.putExtra("request", LoginPresenterImpl.REQUEST_REGISTER);
                // Unlike the password branch, this screen stays open, so going back from
                // registration returns to login.
                startActivity(uIntent);
                break;
        }
    }

    @Override
    public void go2Act () {
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP together, an existing MainActivity in the task has the
        // screens above it closed and gets this intent through onNewIntent instead of being
        // recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Tab index 0 selects the first tab of MainActivity.
        intent.putExtra("main_tab", 0);
        startActivity(intent);
        finish();
    }

    @Override
    public String getPwd () {
        return null;
    }

    @Override
    public String getUserPhone () {
        // getText().toString() yields an empty string for an empty field, not null.
        return edLoginPhone.getText().toString();
    }

    @Override
    public void setUserPhone (String phone) {
        edLoginPhone.setText(phone);
    }

    @Override
    public String getSms () {
        return edLoginCode.getText().toString();
    }

    @Override
    public void setEditInputType () {

    }

    @Override
    public void setBtnEnabled (Boolean enabled) {
        // Callers must pass a non-null value, because the boxed Boolean is unboxed here.
        btLoginGetCode.setEnabled(enabled);
    }

    @Override
    public void setCodeCount (String text) {
        // Lets the presenter show countdown text on the code button.
        btLoginGetCode.setText(text);
    }
}
