/*
 * Confirmation screen shown after a payment. onCreate reads recId from the launching intent. The
 * continue button opens TrafficMoneyCarsActivity, and the detail button opens
 * TrafficRecordDetailActivity with that recId. Either way this screen finishes, so back does not
 * return to it.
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

public class PayTrafficSuccessActivity extends BaseActivity  {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.bt_pay_continue)
    Button btPayContinue;
    @BindView(R.id.bt_pay_detail)
    Button btPayDetail;

    private String recId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_traffic_success);
        ButterKnife.bind(this);
        // The title bar gets a back button that simply finishes this screen.
        actSDTitle.setTitle("支付成功");

        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);


        // Null if the launching intent carried no "recId" extra; it is passed on unchanged to the
        // detail screen.
        recId = getIntent().getStringExtra("recId");
    }

    @OnClick({R.id.bt_pay_continue, R.id.bt_pay_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_pay_continue:
                startActivity(new Intent(PayTrafficSuccessActivity.this, TrafficMoneyCarsActivity.class));
                // Finishing right after starting the next screen removes this confirmation from
                // the back stack.
                finish();
                break;
            case R.id.bt_pay_detail:
                Intent intent = new Intent(PayTrafficSuccessActivity.this, TrafficRecordDetailActivity.class);
                // Uses the same "recId" key that PayTrafficRecordActivity uses when opening the
                // detail screen.
                intent.putExtra("recId", recId);
                startActivity(intent);
                finish();
                break;
        }
    }
}
