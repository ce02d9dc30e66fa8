/*
 * Shows an SMS-code login form for the invoice system and hands its two buttons to
 * InvoiceLoginPresenterImpl: one asks for a code to be sent, the other asks for a login. The
 * activity implements the contract's view callbacks. These read the trimmed phone and code text,
 * enable or disable the code button and replace its label. On success they open
 * TrafficInvoiceActivity and close this screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.InvoiceLoginContract;
import com.zalriro.yousuxing.mvp.presenter.InvoiceLoginPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class InvoiceLoginActivity extends BaseActivity implements InvoiceLoginContract.InvoiceLoginView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.bt_input_get_code)
    Button btInputGetCode;
    @BindView(R.id.bt_login)
    Button btLogin;

    private InvoiceLoginPresenterImpl invoiceLoginPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_login);
        // Must follow setContentView, because binding looks up ids in the inflated layout, and
        // must come before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("发票系统登录授权");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        },null);

        // The activity is passed for both constructor arguments, so the presenter is tied to this
        // screen.
        invoiceLoginPresenter = new InvoiceLoginPresenterImpl(this,this);

        btInputGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               invoiceLoginPresenter.sendSms();
            }
        });

        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only triggers the presenter; the entered values reach it through
                // getPhoneNum and getSms.
                invoiceLoginPresenter.onLogin();
            }
        });
    }


    @Override
    public void loginSuccess() {
        startActivity(new Intent(this,TrafficInvoiceActivity.class));
        // Finishing takes the login screen off the back stack, so Back from the invoice list does
        // not return here.
        finish();
    }

    @Override
    public String getPhoneNum() {
        // Trimming means input of only spaces comes back as an empty string, for example "  "
        // becomes "".
        return etPhoneNum.getText().toString().trim();
    }

    @Override
    public String getSms() {
        return etInputCode.getText().toString().trim();
    }

    @Override
    public void setBtnEnabled(Boolean enabled) {
        // The Boolean is unboxed here, so a null argument throws NullPointerException.
        btInputGetCode.setEnabled(enabled);
    }

    @Override
    public void setCodeCount(String text) {
        // Overwrites the button label; nothing here restores the original text.
        btInputGetCode.setText(text);
    }
}
