/*
 * Entry screen for reactivation with no presenter and no state of its own. The title bar's back
 * button closes the screen, its right text button opens ReactivateProgressActivity, and the commit
 * button opens ReactivateCarsActivity.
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

public class ReactivateActivity extends BaseActivity {


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.bt_commit)
    Button btCommit;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_reactivate);
        // Binding has to happen before initView, which calls methods on both bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("重激活业务场景");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        actSDTitle.setRightButtonText("进度查询", new SDSimpleTitleView.OnRightButtonClickListener() {
            @Override
            public void onRightBtnClick(View v) {
                // Started without extra intent flags, so this screen stays on the back stack
                // beneath the progress screen.
                startActivity(new Intent(ReactivateActivity.this,ReactivateProgressActivity.class));
            }
        }, null, null);
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No data is attached to the intent; the next screen gets only the launch.
                startActivity(new Intent(ReactivateActivity.this, ReactivateCarsActivity.class));
            }
        });
    }
}
