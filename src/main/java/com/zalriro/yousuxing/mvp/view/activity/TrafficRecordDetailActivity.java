/*
 * Loads one payment record by the "recId" intent extra through TrafficRecordDetailPresenterImpl.
 * getSuccess fills the amount, time, channel, order and phone fields, plus a refund block that
 * appears only when there are refund details. getSuccess also keeps three values for later taps:
 * the list of record ids for the payment detail screen, and a refund order id and refund type for
 * the refund detail screen. The request is sent once, from onCreate, so the data is not reloaded
 * when the activity returns to the foreground.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TrafficRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.RepairRecordDetailBean;
import com.zalriro.yousuxing.mvp.presenter.TrafficRecordDetailPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;

/**
 * 高速通行费缴费详情
 */
public class TrafficRecordDetailActivity extends BaseActivity implements TrafficRecordDetailContract
        .TrafficRecordDetailView {

    /**
     * Null if the launching intent has no "recId" extra; it is passed to the presenter unchanged.
     */
    private String recId;
    /**
     * Chosen in getSuccess from the refund type, and sent to the refund detail screen.
     */
    private String refundOrderId;
    private String refundType;
    /**
     * Filled only by addAll in getSuccess, and sent on as the payment detail screen's "recId"
     * list.
     */
    private ArrayList<String> idList=new ArrayList<>();
    private TrafficRecordDetailPresenterImpl trafficRecordDetailPresenter;

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_return_order_num)
    TextView tvReturnOrderNum;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_return_fee)
    TextView tvReturnFee;
    @BindView(R.id.tv_return_time)
    TextView tvReturnTime;
    @BindView(R.id.tv_repair_detail)
    TextView tvRepairDetail;
    @BindView(R.id.tv_return_detail)
    TextView tvReturnDetail;
    @BindView(R.id.tv_pay_fee)
    TextView tvPayFee;
    @BindView(R.id.tv_invoice_detail)
    TextView tvInvoiceDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_record_detail);
        // Must run before initView, which uses actSDTitle.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        actSDTitle.setTitle("订单详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        recId = getIntent().getStringExtra("recId");

        trafficRecordDetailPresenter = new TrafficRecordDetailPresenterImpl(this);
        trafficRecordDetailPresenter.recordDetail(recId);


    }

    @Override
    public void getSuccess(RepairRecordDetailBean repairRecordDetailBean) {
        // The isEmpty check guards against a null type. For example, type "1" sends the pay order
        // id to the refund screen, while "2", "" or null sends the refund order id.
        if(!TextUtils.isEmpty(repairRecordDetailBean.getRefundType()) && repairRecordDetailBean.getRefundType().equals("1")){
            refundOrderId=repairRecordDetailBean.getPayOrderId();
        }else {
            refundOrderId=repairRecordDetailBean.getRefundOrderId();
        }
        refundType=repairRecordDetailBean.getRefundType();
        // addAll throws NullPointerException if the bean returns a null id list, and the views
        // below then stay unfilled.
        idList.addAll(repairRecordDetailBean.getRecIdList());
        tvMoney.setText(repairRecordDetailBean.getPayFee() + "元");
        tvTime.setText(repairRecordDetailBean.getPayTime());
        tvChannel.setText(repairRecordDetailBean.getPayMethodName());
        tvOrderNum.setText(repairRecordDetailBean.getPayOrderId());
        // For example, a total of 3 displays "3笔明细".
        tvRepairDetail.setText(repairRecordDetailBean.getPayDetailTotal() + "笔明细");
        tvPhoneNum.setText(repairRecordDetailBean.getTel());
        // A refund count of 0 or less hides the whole refund block. The displayed refund order
        // number always comes from getRefundOrderId, even when refundOrderId holds the pay order
        // id.
        if (repairRecordDetailBean.getRefundDetailTotal() > 0) {
            tvReturnOrderNum.setText(repairRecordDetailBean.getRefundOrderId());
            tvReturnFee.setText(repairRecordDetailBean.getRefundFee() + "元");
            tvReturnTime.setText(repairRecordDetailBean.getRefundTime());
            tvReturnDetail.setText(repairRecordDetailBean.getRefundDetailTotal() + "笔明细");
        }else {
            llReturn.setVisibility(View.GONE);
        }

        // The actual paid amount is shown apart from tvMoney, which shows getPayFee.
        tvPayFee.setText(repairRecordDetailBean.getActualPayFee() + "元");
    }

    /**
     * Dispatches by view id; the binding class routes taps on these three ids to this method.
     */
    @OnClick({R.id.tv_repair_detail, R.id.tv_return_detail, R.id.tv_invoice_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_repair_detail:
                // The list goes under the key "recId", the same name this activity reads as a
                // single string, but here it is typed as a string array list.
                Intent paymentDetailIntent=new Intent(this,PayTrafficSuccessDetailActivity.class);
                paymentDetailIntent.putStringArrayListExtra("recId",idList);
                startActivity(paymentDetailIntent);
                break;
            case R.id.tv_return_detail:
                Intent refundDetailIntent=new Intent(this,ReturnFeeDetailActivity.class);
                refundDetailIntent.putExtra("refundOrderId",refundOrderId);
                refundDetailIntent.putExtra("refundType",refundType);
                startActivity(refundDetailIntent);
                break;
            case R.id.tv_invoice_detail:
                break;
        }
    }


}
