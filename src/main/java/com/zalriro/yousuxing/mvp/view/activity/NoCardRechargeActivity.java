/*
 * Shows a screen titled for card number verification whose only behaviour is a back button in the
 * title bar that closes the activity.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class NoCardRechargeActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_card_rechage);
        // Binding has to follow setContentView so that the title view exists when initView
        // configures it.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("卡号验证");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, v -> finish(), null);
    }
}
