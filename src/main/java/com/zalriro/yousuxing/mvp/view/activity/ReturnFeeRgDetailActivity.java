/*
 * Shows the details of one refund paid out through an Alipay account. initView looks up the views,
 * reads the id and transType extras and requests the detail from the presenter. The presenter
 * calls getDetail, which fills every text view. When the refund status is "2", getDetail also
 * reveals three rows for the transfer time, the paying account and the transfer order number.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ReturnFeeDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeDetailBean;
import com.zalriro.yousuxing.mvp.presenter.ReturnFeeDetailPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

/**
 * Shares the detail contract and presenter with ReturnFeeEtcDetailActivity. Only the layout and
 * the bean fields it displays are different.
 */
public class ReturnFeeRgDetailActivity extends BaseActivity implements ReturnFeeDetailContract.ReturnFeeDetailView {

    private ReturnFeeDetailPresenterImpl returnFeeDetailPresenter;
    private SDSimpleTitleView actSDTitle;
    private TextView tvState;
    private TextView tvApplyTime;
    private TextView tvWay;
    /**
     * These receive the Alipay account number and holder name from the bean, and they are filled
     * whatever the status.
     */
    private TextView tvZfbNum;
    private TextView tvZfbName;
    private TextView tvPayTime;
    private TextView tvPayName;
    private TextView tvMoney;
    private TextView tvOrderNum;
    private String id;
    private String transType;
    /**
     * The three rows are revealed together and only for status "2". For any other status they keep
     * the visibility set in the layout, because nothing here hides them.
     */
    private LinearLayout llTime;
    private LinearLayout llPayName;
    private LinearLayout llOrderNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_fee_rg_detail);
        initView();

    }

    private void initView() {
        actSDTitle = (SDSimpleTitleView) findViewById(R.id.act_SDTitle);
        tvState = (TextView) findViewById(R.id.tv_state);
        tvApplyTime = (TextView) findViewById(R.id.tv_apply_time);
        tvWay = (TextView) findViewById(R.id.tv_way);
        tvZfbNum = (TextView) findViewById(R.id.tv_zfb_num);
        tvZfbName = (TextView) findViewById(R.id.tv_zfb_name);
        tvPayTime = (TextView) findViewById(R.id.tv_pay_time);
        tvPayName = (TextView) findViewById(R.id.tv_pay_name);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvOrderNum = (TextView) findViewById(R.id.tv_order_num);
        llTime = (LinearLayout) findViewById(R.id.ll_time);
        llPayName = (LinearLayout) findViewById(R.id.ll_pay_name);
        llOrderNum = (LinearLayout) findViewById(R.id.ll_order_num);
        // Read under the same keys that ReturnFeeSuccessActivity puts, and passed unchanged to
        // returnFeeDetail.
        id = getIntent().getStringExtra("id");
        transType = getIntent().getStringExtra("transType");
        actSDTitle.setTitle("退费详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // The request is made last, after every view and extra is set, because the result is
        // written into those fields.
        returnFeeDetailPresenter = new ReturnFeeDetailPresenterImpl(this);
        returnFeeDetailPresenter.returnFeeDetail(id, transType);

    }

    @Override
    public void getDetail(ReturnFeeDetailBean bean) {
        // Status "2" is the only case that changes visibility. The text views below are filled for
        // every status.
        if (bean.getRefundStatus().equals("2")) {
            llTime.setVisibility(View.VISIBLE);
            llPayName.setVisibility(View.VISIBLE);
            llOrderNum.setVisibility(View.VISIBLE);
        }
        tvState.setText(bean.getRefundStatusStr());
        tvApplyTime.setText(bean.getApplyTime());
        tvWay.setText(bean.getRefundMode());
        tvZfbNum.setText(bean.getAlipayNo());
        tvZfbName.setText(bean.getAlipayHolder());
        // The transfer time, account and order number are set even when their rows stay hidden, so
        // they appear as soon as a row becomes visible.
        tvPayTime.setText(bean.getTransferTime());
        tvPayName.setText(bean.getTransferAccount());
        // Formatted the same way as in the bank screen. For example, a refundFee of 8 shows as 8元.
        tvMoney.setText(bean.getRefundFee() + "元");
        tvOrderNum.setText(bean.getTransferOrderId());
    }
}
