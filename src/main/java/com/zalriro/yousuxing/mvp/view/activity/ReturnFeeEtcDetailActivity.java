/*
 * Shows the details of one refund, including the bank fields. initView looks up every view, reads
 * the id and transType extras, sets the title and back button, and then asks the presenter for the
 * detail. The presenter answers through getDetail, which fills each text view and reveals the bank
 * section only when the refund status is "2".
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

public class ReturnFeeEtcDetailActivity extends BaseActivity implements ReturnFeeDetailContract.ReturnFeeDetailView {


    private ReturnFeeDetailPresenterImpl returnFeeDetailPresenter;
    private SDSimpleTitleView actSDTitle;
    private TextView tvState;
    private TextView tvApplyTime;
    private TextView tvWay;
    private TextView tvBankName;
    private TextView tvBankNum;
    private TextView tvSureTime;
    private TextView tvPracticalTime;
    private TextView tvMoney;
    /**
     * Both come from the launching Intent. ReturnFeeSuccessActivity puts them under the keys "id"
     * and "transType", and they are passed to the presenter unchanged.
     */
    private String id;
    private String transType;
    /**
     * Container for the bank name and number. getDetail can only make it visible, never hide it,
     * so for any other status it keeps the visibility set in the layout.
     */
    private LinearLayout llBank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_fee_etc_detail);
        initView();
    }

    private void initView() {
        actSDTitle = (SDSimpleTitleView) findViewById(R.id.act_SDTitle);
        tvState = (TextView) findViewById(R.id.tv_state);
        tvApplyTime = (TextView) findViewById(R.id.tv_apply_time);
        tvWay = (TextView) findViewById(R.id.tv_way);
        tvBankName = (TextView) findViewById(R.id.tv_bank_name);
        tvBankNum = (TextView) findViewById(R.id.tv_bank_num);
        tvSureTime = (TextView) findViewById(R.id.tv_sure_time);
        tvPracticalTime = (TextView) findViewById(R.id.tv_practical_time);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        llBank = (LinearLayout) findViewById(R.id.ll_bank);
        id = getIntent().getStringExtra("id");
        transType = getIntent().getStringExtra("transType");
        actSDTitle.setTitle("退费详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // The views and extras are already in place before this request, so the getDetail callback
        // can write into them.
        returnFeeDetailPresenter = new ReturnFeeDetailPresenterImpl(this);
        returnFeeDetailPresenter.returnFeeDetail(id, transType);
    }

    @Override
    public void getDetail(ReturnFeeDetailBean bean) {
        // Only status "2" reveals the bank rows. Any other status leaves llBank untouched.
        if (bean.getRefundStatus().equals("2")) {
            llBank.setVisibility(View.VISIBLE);
        }
        tvState.setText(bean.getRefundStatusStr());
        tvApplyTime.setText(bean.getApplyTime());
        tvWay.setText(bean.getRefundMode());
        // The bank text is set whatever the status, even when its container stays hidden.
        tvBankName.setText(bean.getRefundBankName());
        tvBankNum.setText(bean.getRefundBankNo());
        tvSureTime.setText(bean.getBankConfirmTime());
        tvPracticalTime.setText(bean.getTransferTime());
        // The amount gets the 元 suffix. For example, a refundFee of 30 shows as 30元.
        tvMoney.setText(bean.getRefundFee() + "元");
    }
}
