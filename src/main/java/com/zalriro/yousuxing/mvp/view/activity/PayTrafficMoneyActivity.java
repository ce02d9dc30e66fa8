/*
 * Start screen for toll back-payment, with a title bar and two buttons. In the title bar, back
 * finishes the activity and the right-side text opens PayTrafficRecordActivity. One button opens
 * TrafficMoneyCarsActivity and the other opens CarAuthenticationActivity. The activity is not
 * finished when these open, so back returns here.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class PayTrafficMoneyActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.bt_own)
    Button btOwn;
    @BindView(R.id.bt_other)
    Button btOther;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_traffic_money);
        // Must come after setContentView, because binding searches the window's view tree;
        // initView needs actSDTitle to be bound already.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The title string is the screen's visible heading; the right button's text labels the
        // shortcut to the record list.
        actSDTitle.setTitle("通行费补缴");

        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        actSDTitle.setRightButtonText("补缴记录", new SDSimpleTitleView.OnRightButtonClickListener() {
            @Override
            public void onRightBtnClick(View v) {
                startActivity(new Intent(PayTrafficMoneyActivity.this, PayTrafficRecordActivity.class));
            }
        }, null, null);

    }

    /**
     * Both buttons share this handler and are told apart by view id; any other id falls through
     * the switch and does nothing.
     */
    @OnClick({R.id.bt_own, R.id.bt_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_own:
                startActivity(new Intent(PayTrafficMoneyActivity.this, TrafficMoneyCarsActivity.class));
                break;
            case R.id.bt_other:
                startActivity(new Intent(PayTrafficMoneyActivity.this, CarAuthenticationActivity.class));
                break;
        }
    }
}
