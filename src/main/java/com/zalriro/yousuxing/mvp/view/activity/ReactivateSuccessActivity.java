/*
 * Shows a success screen with a title bar and two buttons. onCreate inflates the layout, binds the
 * three views through ButterKnife, and then wires their clicks in initView. The detail button
 * opens ReactivateProgressActivity.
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

public class ReactivateSuccessActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.bt_detail)
    Button btDetail;
    @BindView(R.id.bt_back)
    Button btBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reactivate_success);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. initView relies on the fields being non-null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Both the title's left button and the bt_back button close the screen.
        actSDTitle.setTitle("重激活成功");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        //查看详情
        btDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ReactivateSuccessActivity.this,ReactivateProgressActivity.class));
                // Finishing right after startActivity removes this screen from the back stack, so
                // pressing back in the progress screen goes past it.
                finish();
            }
        });

        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
