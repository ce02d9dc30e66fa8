/*
 * Shows the SMS-code login form for passage invoices and wires it to
 * InvoiceLoginPassagePresenterImpl. The code button asks the presenter to send an SMS, and the
 * login button asks it to log in. The presenter works through the contract callbacks here, which
 * read trimmed input and update the code button. A successful login opens
 * MakeOrderInvoiceActivity, not the traffic invoice list, and closes this screen.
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
import com.zalriro.yousuxing.mvp.contract.InvoiceLoginPassageContract;
import com.zalriro.yousuxing.mvp.presenter.InvoiceLoginPassagePresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class InvoiceLoginPassageActivity extends BaseActivity implements InvoiceLoginPassageContract.InvoiceLoginView {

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

    private InvoiceLoginPassagePresenterImpl invoiceLoginPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_login_passage);
        // Binding needs the layout inflated by setContentView, and initView needs the bound
        // fields, so this order is fixed.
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

        // Both constructor arguments are this activity.
        invoiceLoginPresenter = new InvoiceLoginPassagePresenterImpl(this,this);

        btInputGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Only starts the request; enabling the button and changing its label arrive later
               // through setBtnEnabled and setCodeCount.
               invoiceLoginPresenter.sendSms();
            }
        });

        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invoiceLoginPresenter.onLogin();
            }
        });
    }


    @Override
    public void loginSuccess() {
        startActivity(new Intent(this,MakeOrderInvoiceActivity.class));
        // Finishing keeps Back from the order screen from landing on this login form again.
        finish();
    }

    @Override
    public String getPhoneNum() {
        return etPhoneNum.getText().toString().trim();
    }

    @Override
    public String getSms() {
        // Returns the code without surrounding spaces; an empty field yields "".
        return etInputCode.getText().toString().trim();
    }

    @Override
    public void setBtnEnabled(Boolean enabled) {
        // Unboxes the Boolean, so a null value throws NullPointerException.
        btInputGetCode.setEnabled(enabled);
    }

    @Override
    public void setCodeCount(String text) {
        btInputGetCode.setText(text);
    }
}
