/*
 * Asks the user to confirm a phone number with an SMS code before moving on to bind a card. The
 * presenter drives the flow: it reads input through getPhone and getSms, and it can toggle and
 * relabel the code button through setBtnEnabled and setCodeCount. It calls verifySuccess to move
 * on. The carNum extra from the launching Intent is passed unchanged to BindingTsxCardActivity.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.VerifyPhoneNumContract;
import com.zalriro.yousuxing.mvp.presenter.VerifyPhoneNumPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

/**
 * 校验手机号
 */
public class VerifyPhoneNumActivity extends BaseActivity implements VerifyPhoneNumContract.VerifyPhoneNumView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_next)
    Button tvNext;
    /**
     * Null when the launching Intent has no carNum extra; this class never reads it and only
     * forwards it.
     */
    private String carNum;
    private VerifyPhoneNumPresenterImpl verifyPhoneNumPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone_num);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("校验手机号");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);
        carNum = getIntent().getStringExtra("carNum");
        // The presenter gets this activity as its view and pulls the number and code through the
        // getters below, so the click handlers pass it nothing.
        verifyPhoneNumPresenter = new VerifyPhoneNumPresenterImpl(this);
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyPhoneNumPresenter.sendSms();
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyPhoneNumPresenter.verifyCode();
            }
        });
    }

    @Override
    public String getPhone() {
        // Returns the raw field text, untrimmed; it is an empty string when nothing was typed.
        return etPhoneNum.getText().toString();
    }

    @Override
    public String getSms() {
        return etCode.getText().toString();
    }

    @Override
    public void setBtnEnabled(Boolean enabled) {
        // The Boolean is unboxed for setEnabled, so a null argument throws a NullPointerException.
        tvGetCode.setEnabled(enabled);
    }

    @Override
    public void setCodeCount(String time) {
        tvGetCode.setText(time);
    }

    @Override
    public void verifySuccess() {
        Intent intent = new Intent(this, BindingTsxCardActivity.class);
        intent.putExtra("carNum", carNum);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back on the card binding
        // screen skips the verification step.
        finish();
    }
}
