/*
 * Shows one equipment-change application. The record passed in as the Serializable extra "bean"
 * supplies the apply id, the source and the status name. The presenter fetches the full detail
 * once in onCreate, and getDetailInfo then draws the progress steps, the reason section, the
 * recipient and both sets of mailing fields. Tapping the apply-record row opens
 * ChangeEptApplyDetailActivity with the same apply id. Unlike the list screens, nothing is
 * refetched in onStart.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ChangeEptRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.ChangeEptRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeEquipmentRecordBean;
import com.zalriro.yousuxing.mvp.presenter.ChangeEptRecordDetailPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ChangeEptRecordDetailActivity extends BaseActivity implements ChangeEptRecordDetailContract.ChangeEptRecordDetailView {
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
    /**
     * Clickable row that leads to the entry list for this application.
     */
    @BindView(R.id.ll_apply_record)
    LinearLayout llApplyRecord;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_mail_num_old)
    TextView tvMailNumOld;
    @BindView(R.id.tv_mail_company_old)
    TextView tvMailCompanyOld;
    /**
     * Whole reason section; hidden in initView when the record's source is 2.
     */
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_reason_detail)
    TextView tvReasonDetail;
    @BindView(R.id.tv_other_reason)
    TextView tvOtherReason;
    /**
     * Shown only when the reason equals the "other" literal tested in getDetailInfo.
     */
    @BindView(R.id.ll_other_reason)
    LinearLayout llOtherReason;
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
     * Set in initView from the intent. Both getDetailInfo and the row click read it later.
     */
    private ChangeEquipmentRecordBean recordsBean;
    private ChangeEptRecordDetailPresenterImpl changeEptRecordDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_ept_record_detail);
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
        // The cast expects the "bean" extra to hold a ChangeEquipmentRecordBean; the detail
        // request below uses its apply id straight away.
        recordsBean = (ChangeEquipmentRecordBean) getIntent().getSerializableExtra("bean");
        changeEptRecordDetailPresenter = new ChangeEptRecordDetailPresenterImpl(this);
        changeEptRecordDetailPresenter.recordDetail(recordsBean.getApplyId());
        // With source 2 the reason section stays hidden, although getDetailInfo still fills its
        // text views.
        if (recordsBean.getSrc() == 2) {
            llReason.setVisibility(View.GONE);
        }
        llApplyRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // recordsBean is read when the row is tapped, so the apply id is the one from the
                // intent.
                Intent intent = new Intent(ChangeEptRecordDetailActivity.this, ChangeEptApplyDetailActivity.class);
                intent.putExtra("applyId", recordsBean.getApplyId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void getDetailInfo(ChangeEptRecordDetailBean bean) {
        // Example: status 1 or 2 colours only the first step's icon and label. Status 3 or 4 also
        // colours the connecting line and the end step. A status above 4 changes none of them.
        if (bean.getStatus() < 3) {
            ivSysAudit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_audit));
            tvSysAudit.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (bean.getStatus() == 3) {
            ivSysAudit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_audit));
            tvSysAudit.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            ivEnd.setImageDrawable(getResources().getDrawable(R.mipmap.ic_audit));
            tvEnd.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (bean.getStatus() == 4) {
            ivSysAudit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_audit));
            tvSysAudit.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            ivEnd.setImageDrawable(getResources().getDrawable(R.mipmap.ic_audit));
            tvEnd.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        // The label text comes from the intent's record, while its colour depends on the fetched
        // status. With status 3 it turns colorPrimary; with status 2 it keeps the layout colour.
        tvStatus.setText(recordsBean.getStatusName());
        if (bean.getStatus() > 2) {
            tvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        // Statuses 1 to 4 set a reason caption and the reason text, 4 as 3. For any other status
        // both views keep their layout text.
        if (bean.getStatus() == 1) {
            tvReason.setText("补卡原因");
            tvReasonDetail.setText(bean.getReason());
        } else if (bean.getStatus() == 2) {
            tvReason.setText("补签原因");
            tvReasonDetail.setText(bean.getReason());
        } else if (bean.getStatus() == 3 || bean.getStatus() == 4) {
            tvReason.setText("补卡签原因");
            tvReasonDetail.setText(bean.getReason());
        }
        // isEmpty guards against a null reason before equals. Any other value, including null,
        // hides the row.
        if (!TextUtils.isEmpty(bean.getReason()) && bean.getReason().equals("其他")) {
            llOtherReason.setVisibility(View.VISIBLE);
            tvOtherReason.setText(bean.getReasonOther());
        } else {
            llOtherReason.setVisibility(View.GONE);
        }
        // The recipient and the new shipment's number and company are copied as given, with no
        // checks.
        tvName.setText(bean.getNewDeviceReceUsername());
        tvTel.setText(bean.getNewDeviceReceTel());
        tvAddress.setText(bean.getNewDeviceReceAddr());
        tvMailNum.setText(bean.getNewPostNum());
        tvMailCompany.setText(bean.getNewPostComp());
        // The old shipment's company and number fill the fields marked old.
        tvMailCompanyOld.setText(bean.getOldPostComp());
        tvMailNumOld.setText(bean.getOldPostNUm());
    }
}
