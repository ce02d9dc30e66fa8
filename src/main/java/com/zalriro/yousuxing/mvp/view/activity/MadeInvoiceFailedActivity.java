/*
 * Failure screen for an invoice request: it shows the reason passed in the "msg" intent extra and
 * closes itself from either the title bar's back button or the bt_make_invoice button.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

/**
 * @ClassName: MadeInvoiceFailedActivity
 */
public class MadeInvoiceFailedActivity extends BaseActivity {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_fail_reason)
    TextView tvFailReason;
    @BindView(R.id.bt_make_invoice)
    Button btMakeInvoice;
    private String msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_made_invoice_failed);
        ButterKnife.bind(this);
        initiView();
    }

    private void initiView() {
        actSDTitle.setTitle("开票失败");
        actSDTitle.setLeftButton("",R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        },null);
        // getStringExtra gives null when the caller sends no "msg"; TextView shows null as empty
        // text, so the reason line is then blank.
        msg = getIntent().getStringExtra("msg");
        tvFailReason.setText(msg);
        // This button does the same as the back button: it only finishes, returning to whichever
        // screen opened this one.
        btMakeInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
