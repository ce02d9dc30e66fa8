/*
 * Shows an invoice menu screen: a title bar with a back button and three rows, each of which opens
 * another activity. onCreate inflates the layout, binds the views with ButterKnife and only then
 * wires the listeners, because the bound fields are null before binding. Nothing is passed to the
 * launched screens, and this activity stays on the back stack beneath them.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class MyInvoiceActivity extends BaseActivity {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_invoice_journey)
    LinearLayout llInvoiceJourney;
    @BindView(R.id.ll_invoice_history)
    LinearLayout llInvoiceHistory;
    @BindView(R.id.ll_invoice_title)
    LinearLayout llInvoiceTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invoice);
        // Must follow setContentView so the view lookups find the inflated layout, and must come
        // before initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("发票抬头");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                // The back arrow closes this screen instead of starting anything.
                finish();
            }
        }, null);

        llInvoiceJourney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyInvoiceActivity.this,InvoiceTripActivity.class));
            }
        });
        llInvoiceHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyInvoiceActivity.this,InvoiceHistoryActivity.class));
            }
        });

        llInvoiceTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyInvoiceActivity.this,InvoiceTitleActivity.class));
            }
        });



    }
}
