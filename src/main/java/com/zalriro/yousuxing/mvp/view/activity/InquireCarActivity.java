/*
 * Lets the user enter a phone number and an SMS code for a car lookup, and hands both button taps
 * to an InquireCardPresenterImpl built with this activity as its view. Through the contract, the
 * presenter can read the inputs back with getPhone and getSms and drive the code button with
 * setBtnEnabled and setCodeCount. inquireSuccess then opens MyCarsActivity carrying the same phone
 * and code.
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
import com.zalriro.yousuxing.mvp.contract.InquireCardContract;
import com.zalriro.yousuxing.mvp.presenter.InquireCardPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class InquireCarActivity extends BaseActivity implements InquireCardContract.InquireCardView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ed_login_phone)
    EditText edLoginPhone;
    @BindView(R.id.ed_login_code)
    EditText edLoginCode;
    @BindView(R.id.bt_login_get_code)
    Button btLoginGetCode;
    @BindView(R.id.bt_inquire)
    Button btInquire;

    private InquireCardPresenterImpl tsxAddCardPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquire_car);
        // Binding has to happen before initView, which touches every bound view; any later and
        // those fields would still be null there.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("查询车辆信息");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        },null);

        tsxAddCardPresenter = new InquireCardPresenterImpl(this);
        btLoginGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tsxAddCardPresenter.sendSms();
            }
        });
        btInquire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tsxAddCardPresenter.carsList();
            }
        });
    }


    @Override
    public String getPhone() {
        return edLoginPhone.getText().toString();
    }

    @Override
    public String getSms() {
        return edLoginCode.getText().toString();
    }

    @Override
    public void setBtnEnabled(Boolean isEnable) {
        // The Boolean is unboxed when passed to setEnabled, so a null argument would throw.
        btLoginGetCode.setEnabled(isEnable);
    }

    @Override
    public void setCodeCount(String result) {
        btLoginGetCode.setText(result);
    }

    @Override
    public void inquireSuccess() {
        Intent intent = new Intent(InquireCarActivity.this, MyCarsActivity.class);
        // Both extras are read from the boxes again at success time, so they carry whatever text
        // the boxes hold then, under the keys phone and sms.
        intent.putExtra("phone",edLoginPhone.getText().toString());
        intent.putExtra("sms",edLoginCode.getText().toString());
        startActivity(intent);
    }
}
