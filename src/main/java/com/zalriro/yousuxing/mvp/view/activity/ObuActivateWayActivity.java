/*
 * Lets the user choose an OBU activation mode from two image buttons. The iv_yuactivate image
 * opens ObuCarActivity with "jumpType" set to 1. The iv_activate image opens WebViewActivity with
 * the "request" extra set to WebViewActivity.REQUEST_ACTIVATE. The screen keeps no state of its
 * own; it only sets up the title bar and these two launches.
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

public class ObuActivateWayActivity extends BaseActivity  {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.iv_activate)
    ImageView ivActivate;
    @BindView(R.id.iv_yuactivate)
    ImageView ivYuactivate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obu_activate_way);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("激活模式选择");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        ivYuactivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ObuActivateWayActivity.this,ObuCarActivity.class);
                // ObuActivity starts ObuCarActivity without this extra, so only this path sets
                // jumpType to 1.
                intent.putExtra("jumpType",1);
                startActivity(intent);
            }
        });
        ivActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ObuActivateWayActivity.this, WebViewActivity.class);
                intent.putExtra("request",WebViewActivity.REQUEST_ACTIVATE);
                startActivity(intent);
            }
        });
    }

}
