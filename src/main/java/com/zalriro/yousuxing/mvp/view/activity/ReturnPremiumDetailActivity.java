/*
 * Shows one refund record, passed in as a serialized ReturnPremiumBean under the "bean" extra, by
 * filling a fixed set of text views from it. initView sets the title and back button, reads the
 * extra and calls initDetail only when the extra is present. With no extra, the views keep their
 * layout text and a toast is shown.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ReturnPremiumBean;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ReturnPremiumDetailActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_en_station)
    TextView tvEnStation;
    @BindView(R.id.tv_ex_station)
    TextView tvExStation;
    @BindView(R.id.tv_ex_time)
    TextView tvExTime;
    @BindView(R.id.tv_deal_money)
    TextView tvDealMoney;
    @BindView(R.id.tv_return_money)
    TextView tvReturnMoney;
    @BindView(R.id.tv_return_status)
    TextView tvReturnStatus;
    @BindView(R.id.tv_return_time)
    TextView tvReturnTime;
    @BindView(R.id.tv_return_channel)
    TextView tvReturnChannel;
    @BindView(R.id.tv_return_account)
    TextView tvReturnAccount;

    /**
     * Kept after reading the extra, though only initDetail uses it.
     */
    private ReturnPremiumBean returnPremiumBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_premium_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("订单详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View button) {
                ReturnPremiumDetailActivity.this.finish();
            }
        }, null);
        // The cast requires the sender to have put a ReturnPremiumBean; any other Serializable
        // type fails here with a ClassCastException.
        returnPremiumBean = (ReturnPremiumBean) getIntent().getSerializableExtra("bean");
        if (returnPremiumBean != null) {
            initDetail(returnPremiumBean);
        } else {
            showToast("");
        }
    }

    private void initDetail(ReturnPremiumBean returnPremiumBean) {

        tvCarNum.setText(returnPremiumBean.getPlateNum());
        // The plate colour code picks the badge: 0 is blue with white text, 4 green, 3 white, and
        // every other value, including unknown ones, gets the yellow badge. All badges except blue
        // use black text.
        if (returnPremiumBean.getPlateColor() == 0) {
            tvCarNum.setBackground(getResources().getDrawable(R.mipmap.ic_car_blue));
            tvCarNum.setTextColor(Color.WHITE);
        } else if (returnPremiumBean.getPlateColor() == 4) {
            tvCarNum.setBackground(getResources().getDrawable(R.mipmap.ic_car_green));
            tvCarNum.setTextColor(Color.BLACK);
        } else if (returnPremiumBean.getPlateColor() == 3) {
            tvCarNum.setBackground(getResources().getDrawable(R.mipmap.ic_car_white));
            tvCarNum.setTextColor(Color.BLACK);
        } else {
            tvCarNum.setBackground(getResources().getDrawable(R.mipmap.ic_car_yellow));
            tvCarNum.setTextColor(Color.BLACK);
        }
        // The remaining fields are copied as given, with no formatting, so times and amounts
        // appear exactly as the bean holds them.
        tvEnStation.setText(returnPremiumBean.getEntryStationName());
        tvExStation.setText(returnPremiumBean.getExitStationName());
        tvExTime.setText(returnPremiumBean.getExitTime());
        tvDealMoney.setText(returnPremiumBean.getFee());
        tvReturnMoney.setText(returnPremiumBean.getRefundFee());
        tvReturnStatus.setText(returnPremiumBean.getRefundStatusName());
        tvReturnTime.setText(returnPremiumBean.getRefundTime());
        tvReturnChannel.setText(returnPremiumBean.getRefundPathName());
        tvReturnAccount.setText(returnPremiumBean.getReceiveAccount());
    }
}
