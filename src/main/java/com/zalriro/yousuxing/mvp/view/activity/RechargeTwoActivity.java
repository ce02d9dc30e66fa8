/*
 * Shows the recharge screen's title bar, whose back arrow finishes the activity. onCreate inflates
 * activity_rechage_two, binds actSDTitle, and then sets the title and back button in initView.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class RechargeTwoActivity extends BaseActivity {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechage_two);
        // Must run after setContentView and before initView, otherwise actSDTitle would still be
        // null when initView uses it.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("充值");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
    }
}
