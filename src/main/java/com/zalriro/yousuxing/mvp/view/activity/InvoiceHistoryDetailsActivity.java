/*
 * Shows the details of one invoice and can open ReMadeInvoiceActivity or LookTripActivity for it.
 * initData reads the "id" and "status" extras, may hide the resend button, and hands the id to the
 * presenter. The presenter answers through getInvoiceInfo, which fills the text views and switches
 * between two row layouts depending on the invoice media. getInvoiceInfo also stores the returned
 * id and media flag in fields that onViewClicked forwards, so until details arrive both clickable
 * views show a toast instead of navigating.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.InvoiceHistoryDetailsContract;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceDetailsBean;
import com.zalriro.yousuxing.mvp.presenter.InvoiceDetailsPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.ADIWebUtils;

public class InvoiceHistoryDetailsActivity extends BaseActivity implements InvoiceHistoryDetailsContract.InvoiceDetailsView {


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.invoice_tv_time)
    TextView invoiceTvTime;
    @BindView(R.id.bt_re_send)
    Button btReSend;

    @BindView(R.id.invoice_tv_type)
    TextView invoiceTvType;
    @BindView(R.id.invoice_tv_title)
    TextView invoiceTvTitle;
    @BindView(R.id.invoice_tv_num)
    TextView invoiceTvNum;
    @BindView(R.id.invoice_tv_lxdh)
    TextView invoiceTvLxdh;
    @BindView(R.id.invoice_tv_content)
    TextView invoiceTvContent;
    @BindView(R.id.invoice_tv_money)
    TextView invoiceTvMoney;
    @BindView(R.id.invoice_tv_create_time)
    TextView invoiceTvCreateTime;
    @BindView(R.id.invoice_tv_trip_num)
    TextView invoiceTvTripNum;
    @BindView(R.id.invoice_tv_time2)
    TextView invoiceTvTime2;
    @BindView(R.id.invoice_tv_look)
    TextView invoiceTvLook;
    @BindView(R.id.invoice_tv_address)
    TextView invoiceTvAddress;
    @BindView(R.id.invoice_tv_sjr)
    TextView invoiceTvSjr;
    @BindView(R.id.invoice_tv_email)
    TextView invoiceTvEmail;
    @BindView(R.id.invoice_tv_look2)
    TextView invoiceTvLook2;

    @BindView(R.id.invoice_ll_address)
    LinearLayout invoiceLlAddress;
    @BindView(R.id.invoice_ll_sjr)
    LinearLayout invoiceLlSjr;

    @BindView(R.id.invoice_ll_email)
    LinearLayout invoiceLlEmail;

    @BindView(R.id.invoice_ll_lxdh)
    LinearLayout invoiceLlLxdh;
    @BindView(R.id.invoice_ll_num)
    LinearLayout invoiceLlNum;

    private InvoiceDetailsPresenterImpl invoiceDetailsPresenter;

    /**
     * Stays empty until getInvoiceInfo stores the id from the response, and onViewClicked treats
     * empty as not loaded.
     */
    private String id = "";

    /**
     * Set from the invoice media in getInvoiceInfo and forwarded to ReMadeInvoiceActivity under
     * the key "isDzfp". It is true until details arrive.
     */
    private boolean isDzfp = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_history_details);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {

        actSDTitle.setTitle("开具发票详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                InvoiceHistoryDetailsActivity.this.finish();
            }
        }, null);
    }

    private void initData() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // A missing extra yields 0, which leaves the resend button visible.
        int status = intent.getIntExtra("status", 0);
        // Only status 3 hides the resend button; every other value leaves it as the layout defines
        // it.
        if (status == 3) {
            btReSend.setVisibility(View.GONE);
        }

        invoiceDetailsPresenter = new InvoiceDetailsPresenterImpl(this);
        // The intent's id is sent as it is, so a missing extra reaches the presenter as null.
        invoiceDetailsPresenter.invoiceDetails(id);
    }


    @OnClick({R.id.bt_re_send, R.id.invoice_tv_look2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_re_send:
                // This checks the field filled by getInvoiceInfo, not the intent extra, so
                // navigation only happens after details have loaded.
                if (!"".equals(id)) {
                    Intent intent = new Intent(this, ReMadeInvoiceActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("isDzfp", isDzfp);
                    startActivity(intent);
                } else {
                    showToast("未获取发票信息");
                }
                break;
            case R.id.invoice_tv_look2:
                if (!"".equals(id)) {
                    Intent intent = new Intent(this, LookTripActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else {
                    showToast("未获取发票信息");
                }
                break;
        }
    }


    @Override
    public void getInvoiceInfo(InvoiceDetailsBean invoiceDetailsBeans) {
        id = invoiceDetailsBeans.getId();

        // Media 0 shows only the email row and hides the address, recipient and phone rows. Any
        // other value fills recipient and address and leaves row visibility as the layout sets it.
        if (invoiceDetailsBeans.getMedia() == 0) {
            isDzfp = true;
            invoiceLlAddress.setVisibility(View.GONE);
            invoiceLlSjr.setVisibility(View.GONE);
            invoiceLlEmail.setVisibility(View.VISIBLE);
            invoiceLlLxdh.setVisibility(View.GONE);
            invoiceTvEmail.setText(invoiceDetailsBeans.getRecvMail());
        } else {
            isDzfp = false;
            invoiceTvSjr.setText(invoiceDetailsBeans.getRecvUser());
            invoiceTvAddress.setText(invoiceDetailsBeans.getRecvAddr());
        }

        invoiceTvTitle.setText(invoiceDetailsBeans.getTitle());
        // A null or empty tax number hides the whole row instead of showing a blank value.
        if (invoiceDetailsBeans.getTaxNo() != null && !"".equals(invoiceDetailsBeans.getTaxNo())){
            invoiceTvNum.setText(invoiceDetailsBeans.getTaxNo());
        }else {
            invoiceLlNum.setVisibility(View.GONE);
        }

        invoiceTvLxdh.setText(invoiceDetailsBeans.getRecvMobile());
        invoiceTvContent.setText(invoiceDetailsBeans.getContent());
        // The fare is joined with the 元 suffix by string concatenation, so for example a value of
        // 12.5 is shown as 12.5元.
        invoiceTvMoney.setText(invoiceDetailsBeans.getFareYuan() + "元");
        // The timestamp is turned into a String with + "" before it is passed to
        // ADIWebUtils.timeStamp2Date, and the issue time below is handled the same way.
        invoiceTvCreateTime.setText(ADIWebUtils.timeStamp2Date(invoiceDetailsBeans.getCreateTime() + "", null));
        // The count is turned into a String first, because setText with an int would treat it as a
        // resource id.
        invoiceTvTripNum.setText(invoiceDetailsBeans.getTripsCount() + "");
        invoiceTvTime2.setText(ADIWebUtils.timeStamp2Date(invoiceDetailsBeans.getIssueTime() + "", null));

    }
}
