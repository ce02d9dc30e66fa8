/*
 * Entry screen for the card and tag replacement flow. After ButterKnife binds the title bar and
 * submit button in onCreate, initView wires three navigation actions: the back arrow closes the
 * screen, the right title button opens ChangeRecordActivity to check progress, and the submit
 * button opens ChangeCarsActivity.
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
 * 设备申请
 */
public class ChangeEquipmentActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.bt_commit)
    Button btCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_equipment);
        // Binding must run after setContentView and before initView, because the listeners below
        // are attached to the bound fields.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        actSDTitle.setTitle("换卡换签业务场景");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        //右边按钮点击事件
        actSDTitle.setRightButtonText("进度查询", new SDSimpleTitleView.OnRightButtonClickListener() {
            @Override
            public void onRightBtnClick(View v) {

                Intent intent = new Intent(ChangeEquipmentActivity.this, ChangeRecordActivity.class);
                startActivity(intent);
            }
        }, null, null);

        //提交按钮
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes on to ChangeCarsActivity without passing extras, and this screen stays open
                // on the back stack.
                startActivity(new Intent(ChangeEquipmentActivity.this, ChangeCarsActivity.class));
            }
        });

    }

}
