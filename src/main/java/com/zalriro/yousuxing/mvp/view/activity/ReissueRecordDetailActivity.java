/*
 * Shows the progress, reason and shipping details of one reissue application. initView reads the
 * record passed under "bean" and asks the presenter for details by that record's id. It also makes
 * the apply-record row open ReissueApplyDetailActivity with the same id. The presenter answers
 * through getDetailInfo. There the numeric status sets the progress icons, colors and result
 * label, repType picks the reason label and text, and the consignee and courier fields are filled.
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
import com.zalriro.yousuxing.mvp.contract.RessiueRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.ReissueRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.ReissueRecordDetailBean;
import com.zalriro.yousuxing.mvp.presenter.RessiueRecordDetailPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

/**
 * Description:申请详情
 */
public class ReissueRecordDetailActivity extends BaseActivity implements RessiueRecordDetailContract.RessiueRecordDetailView {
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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_mail)
    LinearLayout llMail;
    @BindView(R.id.tv_mail_num)
    TextView tvMailNum;
    @BindView(R.id.tv_mail_company)
    TextView tvMailCompany;

    /**
     * The record received from the launching Intent. Its id keys both the detail request and the
     * apply-detail screen.
     */
    private ReissueRecordBean.PageBean.RecordsBean recordsBean;
    private RessiueRecordDetailPresenterImpl ressiueRecordDetailPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reissue_record_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("申请详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // Reads the RecordsBean that ReissueRecordActivity puts under "bean". Its id is used
        // straight away for the detail request below.
        recordsBean = (ReissueRecordBean.PageBean.RecordsBean) getIntent().getSerializableExtra("bean");
        ressiueRecordDetailPresenter = new RessiueRecordDetailPresenterImpl(this);
        ressiueRecordDetailPresenter.recordDetail(recordsBean.getId());

        /**
         * 申请记录
         */
        llApplyRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReissueRecordDetailActivity.this, ReissueApplyDetailActivity.class);
                intent.putExtra("applyId", recordsBean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void getDetailInfo(ReissueRecordDetailBean reissueRecordDetailBean) {
        /**
         * 审核进度
         */
        if (reissueRecordDetailBean.getStatus() == 2) {
            // Status 2 highlights only the first step. The connecting line and the end step keep
            // whatever styling they already have.
            ivSysAudit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_audit));
            tvSysAudit.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (reissueRecordDetailBean.getStatus() > 2) {
            // Any status above 2, for example 3, 4 or 5, also highlights the line and the end
            // step. A status below 2 changes none of these progress views.
            ivSysAudit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_audit));
            tvSysAudit.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            ivEnd.setImageDrawable(getResources().getDrawable(R.mipmap.ic_audit));
            tvEnd.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        /**
         * 结果
         */
        if (reissueRecordDetailBean.getStatus() == 3) {
            // Only statuses 3, 4 and 5 set a result label. For any other value tvEnd keeps its
            // existing text.
            tvEnd.setText("驳回");
        } else if (reissueRecordDetailBean.getStatus() == 4) {
            tvEnd.setText("已邮寄");
        } else if (reissueRecordDetailBean.getStatus() == 5) {
            tvEnd.setText("已办结");
        }

        /**
         * 申请记录
         */
        tvStatus.setText(reissueRecordDetailBean.getStatusName());
        // The nested checks give the primary color to every status except 1 and 3. For example,
        // status 2 is colored while status 3 keeps its existing color.
        if (reissueRecordDetailBean.getStatus() != 1) {
            if (reissueRecordDetailBean.getStatus() != 3) {
                tvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        }

        /**
         *补办原因
         */
        if (reissueRecordDetailBean.getRepType() == 1) {
            // Each repType reads its own reason-name getter. The other-reason row appears only
            // when that name equals "其他", and it then shows repReason. A repType other than 1, 2
            // or 3 leaves all the reason views untouched.
            tvReason.setText("补卡原因");
            tvReasonDetail.setText(reissueRecordDetailBean.getRepCpuReasonTypeName());
            // The null test runs first, so a missing name hides the row rather than reaching
            // equals.
            if (reissueRecordDetailBean.getRepCpuReasonTypeName() != null && reissueRecordDetailBean.getRepCpuReasonTypeName().equals("其他"))
            {
                llOtherReason.setVisibility(View.VISIBLE);
                tvOtherReason.setText(reissueRecordDetailBean.getRepReason());
            }
            else
            {
                llOtherReason.setVisibility(View.GONE);
            }
        }
        else if (reissueRecordDetailBean.getRepType() == 2)
        {
            tvReason.setText("补签原因");
            tvReasonDetail.setText(reissueRecordDetailBean.getRepOubReasonTypeName());
            if (reissueRecordDetailBean.getRepOubReasonTypeName() != null && reissueRecordDetailBean.getRepOubReasonTypeName().equals("其他")) {
                llOtherReason.setVisibility(View.VISIBLE);
                tvOtherReason.setText(reissueRecordDetailBean.getRepReason());
            } else {
                llOtherReason.setVisibility(View.GONE);
            }
        }
        else if (reissueRecordDetailBean.getRepType() == 3)
        {
            tvReason.setText("补卡签原因");
            tvReasonDetail.setText(reissueRecordDetailBean.getRepAllCardTypeName());
            if (reissueRecordDetailBean.getRepAllCardTypeName()!=null && reissueRecordDetailBean.getRepAllCardTypeName().equals("其他")) {
                llOtherReason.setVisibility(View.VISIBLE);
                tvOtherReason.setText(reissueRecordDetailBean.getRepReason());
            }
            else
            {
                llOtherReason.setVisibility(View.GONE);
            }
        }


        /**
         * 收件人信息
         */
            tvName.setText(reissueRecordDetailBean.getConsigneeName());
            tvTel.setText(reissueRecordDetailBean.getConsigneePhone());
            // Joins the full address and the simple address directly, with no separator between
            // them.
            tvAddress.setText(reissueRecordDetailBean.getFullAddress() + reissueRecordDetailBean.getSimpleAddress());

            /**
             * 物流信息
             */
            tvMailNum.setText(reissueRecordDetailBean.getCourierNum());


        // The courier number and company are set for every status, not only for mailed ones.
        tvMailCompany.setText(reissueRecordDetailBean.getCourierCompanyType());

    }
}
