/*
 * Entry screen for the card reissue flow, with two ways forward. The title's right button opens
 * ReissueRecordActivity to check the progress of earlier applications. The commit button opens
 * ReissueCarsActivity to start a new one, and the left button closes the screen. Nothing is loaded
 * and no state is kept, so the screen is fully set up in onCreate.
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
 * 补发卡签业务场景页
 */

public class ReissueEquipmentActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;

    @BindView(R.id.bt_commit)
    Button btCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reissue_equipment);
        // The views must be bound before initView attaches listeners to them.
        ButterKnife.bind(this);
        initView();

    }

    private void initView(){

        actSDTitle.setTitle("补发卡签业务场景");
        actSDTitle.setLeftButton("", R.mipmap.ic_back , new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View btnLeft)
            {
                finish();
            }
        },null);

        actSDTitle.setRightButtonText("进度查询", new SDSimpleTitleView.OnRightButtonClickListener() {
            @Override
            public void onRightBtnClick(View btnRight)
            {
                // No extras are passed, and this screen is not finished, so going back from the
                // record list returns here.
                Intent intent = new Intent(ReissueEquipmentActivity.this, ReissueRecordActivity.class);

                startActivity(intent);
            }
        }, null, null);

        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen stays open, so backing out of the car list, or that list closing
                // itself, brings the user back here.
                startActivity(new Intent(ReissueEquipmentActivity.this , ReissueCarsActivity.class));
            }
        });


    }

}
