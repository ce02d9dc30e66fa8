/*
 * Confirmation screen shown after a refund is submitted. It keeps the id and transType extras.
 * Pressing the detail button opens the detail screen chosen by transType, passes both extras along
 * under the same keys, and finishes this screen.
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

public class ReturnFeeSuccessActivity extends BaseActivity {


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;


    @BindView(R.id.bt_detail)
    Button btDetail;
    /**
     * Read from the "id" extra and sent on under that same key, which the detail screens read.
     */
    private String workId;
    private String transType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_fee_success);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("提交成功");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        workId = getIntent().getStringExtra("id");
        transType = getIntent().getStringExtra("transType");
        btDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // transType "1" opens the bank-detail screen and "2" opens the Alipay-detail
                // screen. Any other value only shows a toast, and this screen stays open.
                if (transType.equals("1")) {
                    intent = new Intent(ReturnFeeSuccessActivity.this, ReturnFeeEtcDetailActivity.class);
                } else if (transType.equals("2")) {
                    intent = new Intent(ReturnFeeSuccessActivity.this, ReturnFeeRgDetailActivity.class);
                }else{
                    showToast("数据异常");
                    return;
                }
                // Both extras have to be set because each detail screen sends id and transType to
                // its presenter.
                intent.putExtra("id", workId);
                intent.putExtra("transType",transType);
                startActivity(intent);
                // Finishing takes this screen off the back stack, so pressing back on the detail
                // screen does not return to it.
                finish();

            }
        });

    }

}
