/*
 * Shows the OBU activation flow screen. Its bt_activate button, held in the field btNext, opens
 * ObuCarActivity with no extras, and the title bar's back button finishes the screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ObuActivity extends BaseActivity   {


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.bt_activate)
    Button btNext;
    @BindView(R.id.ll_bluetooth)
    LinearLayout llBluetooth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obu);
        ButterKnife.bind(this);
        actSDTitle.setTitle("OBU激活流程");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are passed, unlike the launch from ObuActivateWayActivity, which adds
                // "jumpType" 1.
                startActivity(new Intent(ObuActivity.this,ObuCarActivity.class));
            }
        });

    }
}
