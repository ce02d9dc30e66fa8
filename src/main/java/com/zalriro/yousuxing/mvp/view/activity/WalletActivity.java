/*
 * Shows the wallet menu with two rows: one opens the payment-binding screen and the other opens
 * the invoice screen. initView sets the row labels from string resources. Both rows share one
 * click handler that chooses the screen by the clicked view's id.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleSetItemView;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

/**
 * 我的钱包
 */
public class WalletActivity extends BaseActivity {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.wallet_iv_zffs)
    SDSimpleSetItemView walletIvZffs;
    @BindView(R.id.wallet_iv_wdfp)
    SDSimpleSetItemView walletIvWdfp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("我的钱包");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);

        // The labels come from resources, so they follow the device locale.
        walletIvZffs.setTitleText(getString(R.string.wallet_zffs));
        walletIvWdfp.setTitleText(getString(R.string.wallet_wdfp));
    }

    @OnClick({R.id.wallet_iv_zffs, R.id.wallet_iv_wdfp})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick are wired to this method, so the switch covers every
        // caller; any other id would do nothing.
        switch (view.getId()) {
            case R.id.wallet_iv_zffs:
                startActivity(new Intent(this, BindPayActivity.class));
                break;
            case R.id.wallet_iv_wdfp:
                startActivity(new Intent(this, InvoiceActivity.class));
                break;
        }
    }
}
