/*
 * Shows the details of one reactivation application, built only from the RecordsBean passed in the
 * "activateBean" extra; nothing is fetched here. Text fields and two images are filled straight
 * from the bean. The reason type decides whether the remark row shows, and the status decides
 * whether audit details and the submit button appear. The button sends the same bean, with request
 * value 19, on to WebViewActivity.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateProgressBean;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

/**
 * 重新激活详情
 */

public class ReactivateInfoActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_obu_no)
    TextView tvObuNo;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_remake)
    LinearLayout llRemake;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.iv_failure)
    ImageView ivFailure;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.bt_commit)
    Button btCommit;
    /**
     * This is set once in initView from the launching intent and read again by the button's click
     * listener.
     */
    private ReactivateProgressBean.PageBean.RecordsBean recordsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reactivate_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("申请详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);
        // There is no null check: an intent without this extra makes the next line throw a
        // NullPointerException.
        recordsBean = (ReactivateProgressBean.PageBean.RecordsBean) getIntent().getSerializableExtra("activateBean");
        tvCarNum.setText(recordsBean.getVehicleNo());
        tvObuNo.setText(recordsBean.getObuId());
        tvCardNo.setText(recordsBean.getCpuId());
        tvReason.setText(recordsBean.getReactReasonTypeName());
        tvRemake.setText(recordsBean.getReactReason());
        // The bean holds relative image paths, and RetrofitFactory.URL_FILE is put in front of
        // each to form the full address Glide loads.
        Glide.with(this).load(RetrofitFactory.URL_FILE + recordsBean.getEquipFailPath()).into(ivFailure);
        Glide.with(this).load(RetrofitFactory.URL_FILE + recordsBean.getHeadstockPath()).into(ivHead);
        tvApplyTime.setText(recordsBean.getCreatTime());
        tvStatus.setText(recordsBean.getStatusName());
        //原因类型为1时不显示备注
        if (recordsBean.getReactReasonType() == 1) {
            llRemake.setVisibility(View.GONE);
        } else {
            llRemake.setVisibility(View.VISIBLE);
        }
        //状态不为1时显示审核详情
        if (recordsBean.getStatus() != 1) {
            // This is only ever made visible, never hidden here, so for status 1 llCheck keeps the
            // visibility set in the layout.
            llCheck.setVisibility(View.VISIBLE);
            tvCheckTime.setText(recordsBean.getAuditTime());
            tvReply.setText(recordsBean.getAuditReply());
        }
        //状态为2时显示提交按钮
        if (recordsBean.getStatus() == 2) {
            // For other statuses btCommit keeps its layout visibility, while the click listener
            // below is attached in every case.
            btCommit.setVisibility(View.VISIBLE);
        }
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReactivateInfoActivity.this, WebViewActivity.class);
                intent.putExtra("request", WebViewActivity.REQUEST_ACTIVATE);
                // The bean is sent on so that WebViewActivity receives the same application record
                // this screen showed.
                intent.putExtra("activateBean", recordsBean);
                startActivity(intent);
            }
        });
    }
}
