/*
 * Shows the vehicle, OBU and card details of a finished renewal, taken from a CardSignBean passed
 * in the starting Intent. onCreate sets the layout, binds the views, wires both exits, then fills
 * the text fields. The back arrow and the bottom button both just close the screen.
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
import com.zalriro.yousuxing.mvp.model.bean.CardSignBean;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

/**
 * 续费成功界面
 */
public class RenewSuccessActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they are null before that call.
     */
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView mActSDTitle;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_car_color)
    TextView mTvCarColor;
    @BindView(R.id.tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.tv_obu_num)
    TextView mTvObuNum;
    @BindView(R.id.tv_obu_time)
    TextView mTvObuTime;
    @BindView(R.id.tv_card_num)
    TextView mTvCardNum;
    @BindView(R.id.tv_card_time)
    TextView mTvCardTime;
    @BindView(R.id.bt_back)
    Button mBtBack;

    private CardSignBean mCardSignBean;//续费信息数据bean

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renew_success);
        // Binding must follow setContentView and come before initView and initData, which both use
        // the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * 初始化View
     */
    private void initView() {
        mActSDTitle.setTitle("续费成功");
        // The title's back arrow and mBtBack below do the same thing: finish the activity.
        mActSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        mBtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The caller must put a CardSignBean under the key "cardSignBean". The getters below are
        // called on it with no null check.
        mCardSignBean = (CardSignBean) getIntent().getSerializableExtra("cardSignBean");
        mTvCarNum.setText(mCardSignBean.getPlateNum());
        mTvCarColor.setText(mCardSignBean.getPlateColorName());
        mTvCarType.setText(mCardSignBean.getVehTypeName());
        mTvObuNum.setText(mCardSignBean.getObuId());
        // The start and end are joined with a tilde, so start "S" and end "E" show as "S~E". A
        // null getter result appears as the text "null" through string concatenation.
        String obuUseTime = mCardSignBean.getObuStartTime() + "~" + mCardSignBean.getObuEndTime();
        mTvObuTime.setText(obuUseTime);
        mTvCardNum.setText(mCardSignBean.getCpuId());
        // The card period is built the same way as the OBU period above.
        String cardUseTime = mCardSignBean.getCardStartTime() + "~" + mCardSignBean.getCardEndTime();
        mTvCardTime.setText(cardUseTime);
    }
}
