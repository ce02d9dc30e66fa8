/*
 * Shows one invoice application's details, read from the "month", "recordBean" and "cardBean"
 * intent extras. It implements InvoiceH5View so that InvoiceH5PresenterImpl can pull the apply id,
 * card id, email and month it needs. The send-email button asks the presenter to send an email,
 * and tapping the detail text asks it for an H5 page. The resulting URL arrives in
 * getInvoiceH5Success and is opened in WebViewActivity.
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
import com.zalriro.yousuxing.mvp.contract.InvoiceH5Contract;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceCardBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceH5Bean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceRecordBean;
import com.zalriro.yousuxing.mvp.presenter.InvoiceH5PresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class InvoiceApplyDetailActivity extends BaseActivity implements InvoiceH5Contract.InvoiceH5View {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.et_eamil)
    EditText etEamil;
    @BindView(R.id.bt_send_email)
    Button btSendEmail;
    /**
     * Set only by initInfo, so it stays null when no recordBean extra was supplied.
     */
    private String applyId;
    private InvoiceH5PresenterImpl invoiceH5Presenter;
    private InvoiceCardBean cardBean;
    private String month;
    private InvoiceRecordBean.ItemsBean recordBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_apply_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("开票详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View title) {
                finish();
            }
        }, null);
        month = getIntent().getStringExtra("month");
        recordBean = (InvoiceRecordBean.ItemsBean) getIntent().getSerializableExtra("recordBean");
        cardBean = (InvoiceCardBean) getIntent().getSerializableExtra("cardBean");
        // The record extra is optional; without it the text views keep their layout contents and
        // applyId stays null.
        if (recordBean != null) {
            initInfo(recordBean);
        }
        // The presenter is created after the extras are read, so the getters it calls later return
        // the intent values.
        invoiceH5Presenter = new InvoiceH5PresenterImpl(this, this);
        btSendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invoiceH5Presenter.sendEmail();
            }
        });
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invoiceH5Presenter.getInvoiceH5();
            }
        });
    }

    private void initInfo(InvoiceRecordBean.ItemsBean recordBean) {
        tvTime.setText(recordBean.getApplyTime());
        tvState.setText(recordBean.getStatusStr());
        tvType.setText(recordBean.getApplyTypeStr());
        // Values are joined with unit suffixes; for example, a sum of 3 invoices totalling 12.50
        // yuan shows "3张", "12.50元" and "共3张，查看详情".
        tvNum.setText(recordBean.getSumInvoice() + "张");
        tvMoney.setText(recordBean.getSumAmountYuan() + "元");
        tvDetail.setText("共" + recordBean.getSumInvoice() + "张，查看详情");
        applyId = recordBean.getApplyId();
    }

    @Override
    public String getApplyId() {
        return applyId;
    }

    @Override
    public String getCardId() {
        return cardBean.getUserCardId();
    }

    @Override
    public String getEmail() {
        // The text is read at call time, so the presenter gets whatever the user typed before
        // pressing send.
        return etEamil.getText().toString();
    }

    @Override
    public String getMonth() {
        return month;
    }

    @Override
    public void getInvoiceH5Success(InvoiceH5Bean h5Bean) {
        //跳转到WebView
        Intent intent = new Intent(this, WebViewActivity.class);
        // REQUEST_INVOICE tells WebViewActivity which caller started it; its handling sits in that
        // activity.
        intent.putExtra("request", WebViewActivity.REQUEST_INVOICE);
        // WebViewActivity receives the H5 URL from the presenter's result under the "url" key.
        intent.putExtra("url", h5Bean.getH5url());
        startActivity(intent);
    }
}
