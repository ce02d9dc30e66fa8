/*
 * Shows a screen with two radio buttons, a button and a text link. Their clicks all reach
 * onViewClicked through the binding class, and the title bar's back button closes the screen.
 * ButterKnife.bind must follow setContentView so the bound fields exist before initView uses them.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class HaveCardRechargeActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.rg_recharge_bluetooth)
    RadioButton rgRechargeBluetooth;
    @BindView(R.id.rg_recharge_voice)
    RadioButton rgRechargeVoice;
    @BindView(R.id.bt_recharge_hava)
    Button btRechargeHava;
    @BindView(R.id.tv_have_no)
    TextView tvHaveNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_have_card_recharge);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The empty title leaves only the back arrow in the bar.
        actSDTitle.setTitle("");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
    }

    /**
     * All four ids share this handler and are told apart by view id; only bt_recharge_hava has a
     * case, so clicks on the other three match nothing here.
     */
    @OnClick({R.id.rg_recharge_bluetooth, R.id.rg_recharge_voice, R.id.bt_recharge_hava, R.id.tv_have_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_recharge_hava:
                break;
        }
    }
}
