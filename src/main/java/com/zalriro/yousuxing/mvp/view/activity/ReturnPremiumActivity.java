/*
 * Entry screen for passage refunds: a title bar with a back button and two image buttons, one
 * opening ReturnPremiumQueryActivity and the other ReturnFeeCarActivity. It keeps no state; each
 * tap starts a new activity and leaves this one underneath.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ReturnPremiumActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.iv_query)
    ImageView ivQuery;
    @BindView(R.id.iv_apply)
    ImageView ivApply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_premium);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("通行退费");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View button) {
                ReturnPremiumActivity.this.finish();
            }
        }, null);
        // The listeners are set by hand here rather than through bindings, so the binding class
        // only fills the fields.
        ivQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ReturnPremiumActivity.this, ReturnPremiumQueryActivity.class));
            }
        });
        ivApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ReturnPremiumActivity.this, ReturnFeeCarActivity.class));
            }
        });
    }
}
