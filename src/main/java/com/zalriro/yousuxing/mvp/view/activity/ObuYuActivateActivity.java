/*
 * Shows a screen with only a title bar, whose back button closes the activity. ButterKnife.bind
 * must follow setContentView so that act_SDTitle can be found in the inflated layout.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ObuYuActivateActivity extends BaseActivity {
    @BindView(R.id.act_SDTitle) SDSimpleTitleView actSDTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obu_yu_activate);
        ButterKnife.bind(this);
        actSDTitle.setTitle("预激活流程");
        // The button carries the back icon and an empty label, and tapping it finishes this
        // activity.
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
    }
}
