/*
 * Shows an invoice menu with two setting rows, trip and history, each opening its own activity
 * when clicked.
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

public class InvoiceActivity extends BaseActivity {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.invoice_iv_trip)
    SDSimpleSetItemView invoiceIvTrip;
    @BindView(R.id.invoice_iv_history)
    SDSimpleSetItemView invoiceIvHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("我的发票");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View title) {
                finish();
            }
        }, null);
        // The row titles come from string resources rather than literals.
        invoiceIvTrip.setTitleText(getString(R.string.invoice_trip));
        invoiceIvHistory.setTitleText(getString(R.string.invoice_history));
    }

    /**
     * Each row starts its activity with a bare intent and passes no extras.
     */
    @OnClick({R.id.invoice_iv_trip, R.id.invoice_iv_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invoice_iv_trip:
                startActivity(new Intent(this, InvoiceTripActivity.class));
                break;
            case R.id.invoice_iv_history:
                startActivity(new Intent(this, InvoiceHistoryActivity.class));
                break;
        }
    }
}
