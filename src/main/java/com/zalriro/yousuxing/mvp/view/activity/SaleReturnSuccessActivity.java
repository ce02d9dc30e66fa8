/*
 * Confirmation screen shown after a return or cancellation request is submitted. The boolean extra
 * "isCancel" chooses the title and message. The back button closes the screen, and the detail
 * button opens ReturnCancelOrderRecordActivity.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class SaleReturnSuccessActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_detail)
    Button btDetail;
    private boolean isCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_return_success);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // If the extra is absent it defaults to false, so the return-request wording is shown.
        isCancel = getIntent().getBooleanExtra("isCancel",false);
        if (isCancel){
            actSDTitle.setTitle("撤单申请");
            tvContent.setText("撤单申请提交成功");
        }else {
            actSDTitle.setTitle("退货申请");
            tvContent.setText("退货申请提交成功");
        }

        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        btDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the record screen without finishing this one, so pressing back from the
                // records returns to this confirmation.
                startActivity(new Intent(SaleReturnSuccessActivity.this,ReturnCancelOrderRecordActivity.class));
            }
        });
    }
}
