/*
 * Shows the details of one return or cancellation request passed in by intent. onCreate sets the
 * layout and binds the views through ButterKnife, then initView fills everything from a
 * ReturnCancelOrderRecordBean. That covers a two-step progress track driven by the order status,
 * the status text, the reason type and detail, and the mail and extra-reason rows chosen by the
 * reason code. Tapping the apply-record row opens ReturnCancelOrderApplyDetailActivity with the
 * same request's applyId.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.ReturnCancelOrderRecordBean;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ReturnCancelOrderRecordDetailActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.iv_sys_audit)
    ImageView ivSysAudit;
    @BindView(R.id.tv_sys_audit)
    TextView tvSysAudit;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.iv_end)
    ImageView ivEnd;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.ll_apply_record)
    LinearLayout llApplyRecord;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_reason_detail)
    TextView tvReasonDetail;
    @BindView(R.id.ll_other_reason)
    LinearLayout llOtherReason;
    @BindView(R.id.tv_other_reason)
    TextView tvOtherReason;
    @BindView(R.id.ll_mail)
    LinearLayout llMail;
    @BindView(R.id.tv_mail_num)
    TextView tvMailNum;
    @BindView(R.id.tv_mail_company)
    TextView tvMailCompany;

    /**
     * Set once in initView from the intent and read again later by the apply-record click
     * listener.
     */
    private ReturnCancelOrderRecordBean returnCancelOrderRecordBean;//退订、取消订单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_cancel_order_record_detail);
        // Binding must follow setContentView, since the views are looked up in the layout it
        // inflates, and initView needs them bound.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("申请详情");
        // The back arrow only finishes this screen.
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        // The launching intent must carry the bean as a Serializable extra under "bean"; every
        // later step dereferences it, so a missing extra ends in a NullPointerException.
        returnCancelOrderRecordBean = (ReturnCancelOrderRecordBean)getIntent().getSerializableExtra("bean");

        // Status decides how far the track is lit. Below 3, only the audit step is colored; 3 also
        // colors the connector line and end step; 4 does the same and relabels the end as a
        // rejected application. Any value above 4 leaves the track as the layout drew it.
        if (returnCancelOrderRecordBean.getOrderStatus() < 3) {
            ivSysAudit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_audit));
            tvSysAudit.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (returnCancelOrderRecordBean.getOrderStatus() == 3) {
            ivSysAudit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_audit));
            tvSysAudit.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            ivEnd.setImageDrawable(getResources().getDrawable(R.mipmap.ic_audit));
            tvEnd.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (returnCancelOrderRecordBean.getOrderStatus() == 4) {
            ivSysAudit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_audit));
            tvSysAudit.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            ivEnd.setImageDrawable(getResources().getDrawable(R.mipmap.ic_audit));
            tvEnd.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvEnd.setText("拒绝申请");
        }

        tvStatus.setText(returnCancelOrderRecordBean.getOrderStatusStr());
        // Status text turns the primary color only from 3 up, so 3 and 4 are highlighted but 2 is
        // not.
        if (returnCancelOrderRecordBean.getOrderStatus() > 2) {
            tvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        tvReason.setText(returnCancelOrderRecordBean.getOrderType());
        tvReasonDetail.setText(returnCancelOrderRecordBean.getReason());
        // Reason code "2" is the only case that fills the tracking number and carrier and shows
        // llMail; every other code hides it.
        if (returnCancelOrderRecordBean.getReasonDict().equals("2")) {
            llMail.setVisibility(View.VISIBLE);
            tvMailNum.setText(returnCancelOrderRecordBean.getWayBillNo());
            tvMailCompany.setText(returnCancelOrderRecordBean.getExpressCorpName());
        } else {
            llMail.setVisibility(View.GONE);
        }
        // The extra-reason row shows for codes "2" and "3", so code "2" shows both the mail and
        // extra-reason rows while "3" shows only the extra reason.
        if (returnCancelOrderRecordBean.getReasonDict().equals("2") || returnCancelOrderRecordBean.getReasonDict().equals("3")) {
            llOtherReason.setVisibility(View.VISIBLE);
            tvOtherReason.setText(returnCancelOrderRecordBean.getReasonDescribe());
        } else {
            llOtherReason.setVisibility(View.GONE);
        }

        // The listener reads the field at click time, so it sends the applyId of the bean loaded
        // above.
        llApplyRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReturnCancelOrderRecordDetailActivity.this, ReturnCancelOrderApplyDetailActivity.class);
                intent.putExtra("applyId", returnCancelOrderRecordBean.getApplyId());
                startActivity(intent);
            }
        });
    }
}
