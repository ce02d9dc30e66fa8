/*
 * Collects an account holder name and account number for a refund request and leaves submission to
 * AlipayReturnFeePresenterImpl, which reads the values back through the view getters below instead
 * of receiving them as arguments. The work id and transType come in as intent extras during
 * initView. On commitSuccess both extras are forwarded to ReturnFeeSuccessActivity and this screen
 * closes.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.AlipayReturnFeeContract;
import com.zalriro.yousuxing.mvp.presenter.AlipayReturnFeePresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ApplyReturnFeeActivity extends BaseActivity implements AlipayReturnFeeContract.AlipayReturnFeeView{

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.et_zfb_num)
    EditText etZfbNum;
    @BindView(R.id.et_zfb_name)
    EditText etZfbName;
    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * Read from the "id" extra and stays null if the launching intent lacks it; getWorkId returns
     * it as is.
     */
    private String workId;
    /**
     * Never read here except to be forwarded to the success screen.
     */
    private String transType;
    private AlipayReturnFeePresenterImpl alipayReturnFeePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_return_fee);
        // Must run after setContentView, because the bound ids are looked up in the inflated
        // layout, and before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        actSDTitle.setTitle("申请退款");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        workId = getIntent().getStringExtra("id");
        transType = getIntent().getStringExtra("transType");

        alipayReturnFeePresenter = new AlipayReturnFeePresenterImpl(this);
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter pulls the texts at call time through getAlipayHolder and
                // getAlipayNo, so whatever the fields hold at the click is what is used.
                alipayReturnFeePresenter.alipayReturnFee();
            }
        });
    }


    @Override
    public String getAlipayHolder() {
        return etZfbName.getText().toString();
    }

    @Override
    public String getAlipayNo() {
        return etZfbNum.getText().toString();
    }

    @Override
    public String getWorkId() {
        return workId;
    }

    @Override
    public void commitSuccess() {
        Intent intent = new Intent(this, ReturnFeeSuccessActivity.class);
        intent.putExtra("transType",transType);
        intent.putExtra("id",workId);
        startActivity(intent);
        // Finishing removes the filled form from the back stack, so Back on the success screen
        // does not return to it.
        finish();
    }
}
