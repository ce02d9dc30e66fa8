/*
 * Shows the outcome of an invoicing attempt, read from the launching Intent, and offers three
 * follow-up screens. initView reads the success flag and the failure reason. On failure it changes
 * the title, icon and text, shows the reason, relabels the first button and hides the records
 * button. Each button starts another activity and finishes this one, so pressing back never
 * returns to the result.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

//开票结果
public class MakeInvoiceResultActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.iv_result)     ImageView ivResult;
    @BindView(R.id.tv_result)     TextView tvResult;
    @BindView(R.id.tv_content)     TextView tvContent;
    @BindView(R.id.bt_make_invoice)     Button btMakeInvoice;
    @BindView(R.id.bt_invoice_record)     Button btInvoiceRecord;    //开票记录
    @BindView(R.id.bt_back)     Button btBack;

    /**
     * Read once in initView and not changed afterwards.
     */
    private boolean isSuccess;
    private String reason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_invoice_result);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A missing extra counts as a failure, because the default is false.
        isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        reason = getIntent().getStringExtra("reason");
        if (isSuccess) {
            actSDTitle.setTitle("开票成功");
            ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.iv_activate_success));
            tvResult.setText("开票成功");
        } else {
            actSDTitle.setTitle("开票失败");
            ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.iv_activate_fail));
            tvResult.setText("开票失败");
            // The reason is shown only on failure; on success the content text is left untouched.
            tvContent.setText(reason);
            btMakeInvoice.setText("重新开票");
            // Hidden on failure, so onViewClicked only receives this id after a success.
            btInvoiceRecord.setVisibility(View.GONE);
        }

        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);
    }

    @OnClick({R.id.bt_make_invoice, R.id.bt_invoice_record, R.id.bt_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // On failure this button has been relabelled, but it still opens
            // MakeOrderInvoiceActivity, the same screen as after a success.
            case R.id.bt_make_invoice:
                startActivity(new Intent(this,MakeOrderInvoiceActivity.class));
                finish();
                break;
            case R.id.bt_invoice_record:
                startActivity(new Intent(this,UserInvoiceRecordActivity.class));
                finish();
                break;
            case R.id.bt_back:
                startActivity(new Intent(this,InvoiceManageActivity.class));
                finish();
                break;
        }
    }
}
