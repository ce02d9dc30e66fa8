/*
 * Presents the invoice management menu with three entries: traffic invoices, passage invoices and
 * the invoice record. The passage and record entries open their screens directly. The traffic
 * entry first asks InvoiceLoginAgainPresenterImpl whether a new login is needed and waits for the
 * answer in loginSuccess, which then opens either the login screen or the traffic invoice list.
 * None of these paths finishes this activity, so Back returns to the menu.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.InvoiceLoginAgainContract;
import com.zalriro.yousuxing.mvp.presenter.InvoiceLoginAgainPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class InvoiceManageActivity extends BaseActivity implements InvoiceLoginAgainContract.InvoiceLoginAgainView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_traffic_invoice)
    TextView tvTrafficInvoice;
    @BindView(R.id.tv_passage_invoice)
    TextView tvPassageInvoice;
    @BindView(R.id.tv_invoice_record)
    TextView tvInvoiceRecord;

    private InvoiceLoginAgainPresenterImpl invoiceLoginAgainPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_manage);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("发票管理");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        },null);

        // Receives the activity for both constructor arguments; its answer comes back through
        // loginSuccess.
        invoiceLoginAgainPresenter = new InvoiceLoginAgainPresenterImpl(this,this);
    }

    /**
     * The binding class routes clicks from all three views here, and any other id falls through
     * the switch with no effect.
     */
    @OnClick({R.id.tv_traffic_invoice, R.id.tv_passage_invoice, R.id.tv_invoice_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_traffic_invoice:
                // No screen opens here; navigation waits until the presenter calls loginSuccess.
                invoiceLoginAgainPresenter.isLoginAgain();
                break;
            case R.id.tv_passage_invoice:
                // Passage invoices always go through their login screen, with no prior check.
                startActivity(new Intent(this,InvoiceLoginPassageActivity.class));
                break;
            case R.id.tv_invoice_record:
                startActivity(new Intent(this,UserInvoiceRecordActivity.class));
                break;
        }
    }

    @Override
    public void loginSuccess(boolean b) {
        if (b){//需要登录授权
            startActivity(new Intent(this, InvoiceLoginActivity.class));
        }else {//列表
            startActivity(new Intent(this, TrafficInvoiceActivity.class));
        }
    }
}
