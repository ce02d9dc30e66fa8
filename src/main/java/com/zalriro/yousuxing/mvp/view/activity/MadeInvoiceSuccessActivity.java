/*
 * Shows the screen reached after an invoice is made: a title bar and two buttons. onCreate sets
 * the layout, binds the annotated fields through ButterKnife, then calls initView to attach
 * listeners. The bind must come before initView, or the fields are still null there. The back
 * arrow and the make-invoice button both just close this screen, while the record button opens
 * InvoiceRecordActivity.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class MadeInvoiceSuccessActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.bt_make_invoice)
    Button btMakeInvoice;
    @BindView(R.id.bt_invoice_record)
    Button btInvoiceRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_made_invoice_success);
        ButterKnife.bind(this);

        initView();
    }



    private void initView() {
        actSDTitle.setTitle("开票成功");
        // The empty string is passed as the left button text, so only the back icon shows.
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                MadeInvoiceSuccessActivity.this.finish();
            }
        }, null);

        btMakeInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MadeInvoiceSuccessActivity.this.finish();
            }
        });

        btInvoiceRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish is not called, so this screen stays open beneath the record list.
                startActivity(new Intent(MadeInvoiceSuccessActivity.this, InvoiceRecordActivity.class));
            }
        });
    }
}
