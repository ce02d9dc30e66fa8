/*
 * Entry screen of the cancellation flow; it loads no data of its own. initView sets the title and
 * makes the left button close the screen. The right title button opens EtcCancelRecordActivity,
 * and the commit button opens EtcCancelCarsActivity. Each step only starts another activity, so
 * this screen holds no state between clicks.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

/**
 * ETC注销主页
 */
public class EtcCancelActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.bt_commit)
    Button btCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etc_cancel);
        // The views must be bound before initView attaches listeners to them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("ETC注销场景");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);
        // The right title button leads to the records screen, while the commit button below starts
        // a new application instead.
        actSDTitle.setRightButtonText("进度查询", new SDSimpleTitleView.OnRightButtonClickListener() {
            @Override
            public void onRightBtnClick(View v) {
                Intent intent = new Intent(EtcCancelActivity.this, EtcCancelRecordActivity.class);
                startActivity(intent);
            }
        }, null, null);
        // This screen stays on the back stack, so returning from the car selection lands here
        // again.
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择注销申请车辆
                startActivity(new Intent(EtcCancelActivity.this, EtcCancelCarsActivity.class));
            }
        });
    }


}
