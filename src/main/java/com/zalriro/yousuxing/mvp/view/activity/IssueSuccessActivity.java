/*
 * Shows the result of a successful issue: it reads seven strings from the starting intent and
 * copies them into matching text views. onCreate must set the layout and bind views before
 * initView runs, since initView writes to the bound fields. The title bar's back button only
 * closes this screen, while the bottom button opens OrderActivity and then closes this one.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class IssueSuccessActivity extends BaseActivity {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_car_color)
    TextView tvCarColor;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_obu_num)
    TextView tvObuNum;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.bt_back)
    Button btBack;

    /**
     * These seven values come from intent extras and are only read inside initView.
     */
    private String carNum;
    private String color;
    private String carType;
    private String cpuId;
    private String obuId;
    private String beginTime;
    private String endTime;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_success);
        ButterKnife.bind(this);
        initView();
    }

    private void initView () {
        actSDTitle.setTitle("发行成功");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick (View v) {
                finish();
            }
        }, null);
        // The extra keys must match the ones the caller puts; a missing key gives null here, and
        // TextView shows null text as empty rather than failing.
        carNum = getIntent().getStringExtra("carNum");
        color = getIntent().getStringExtra("color");
        carType = getIntent().getStringExtra("carType");
        cpuId = getIntent().getStringExtra("cpuId");
        obuId = getIntent().getStringExtra("obuId");
        beginTime = getIntent().getStringExtra("beginTime");
        endTime = getIntent().getStringExtra("endTime");
        tvCarNum.setText(carNum);
        tvCarColor.setText(color);
        tvCarType.setText(carType);
        // The cpuId extra is shown in the view named for the card number.
        tvCardNum.setText(cpuId);
        tvObuNum.setText(obuId);
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // Calling finish after starting OrderActivity removes this screen from the back
                // stack, so going back from OrderActivity does not return here.
                Intent intent = new Intent(IssueSuccessActivity.this, OrderActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


}
