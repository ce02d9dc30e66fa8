/*
 * Shows the detail of one cancellation record passed in through the intent. onCreate inflates the
 * layout, binds the views with ButterKnife and then calls initView. initView reads the serialized
 * record under the key "bean", asks the presenter for its detail by the record id, and makes the
 * apply-record row open EtcCancelApplyDetailActivity for the same id. getDetailInfo turns the
 * numeric status of a detail bean into a two-step progress display and fills in the reason and
 * courier fields.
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
import com.zalriro.yousuxing.mvp.contract.EtcCancelRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelRecordDetailBean;
import com.zalriro.yousuxing.mvp.presenter.EtcCancelRecordDetailPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class EtcCancelRecordDetailActivity extends BaseActivity implements EtcCancelRecordDetailContract.EtcCancelRecordDetailView {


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

    private EtcCancelRecordDetailPresenterImpl etcCancelRecordDetailPresenter;
    /**
     * The record received from the launching screen. Its id is used both for the detail request
     * and as the "applyId" extra when the apply-record row is tapped.
     */
    private EtcCancelRecordBean.PageBean.RecordsBean recordsBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etc_cancel_record_detail);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and before initView, which uses them.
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

        // The launching screen is expected to put this record under "bean", since its id is read
        // on the lines that follow.
        recordsBean = (EtcCancelRecordBean.PageBean.RecordsBean) getIntent().getSerializableExtra("bean");

        etcCancelRecordDetailPresenter = new EtcCancelRecordDetailPresenterImpl(this);
        etcCancelRecordDetailPresenter.recordDetail(recordsBean.getId());

        llApplyRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EtcCancelRecordDetailActivity.this, EtcCancelApplyDetailActivity.class);
                intent.putExtra("applyId", recordsBean.getId());
                startActivity(intent);
            }
        });
    }
    /**
     * Status codes drive the progress display. Codes 1 and 3 highlight only the first step; any
     * code above 3 highlights both steps and the line between them; codes 3, 4 and 5 each set
     * their own end-step label. For status 4, both icons and the line take the primary colour, the
     * end step gets the status-4 label and the status text is coloured too. Status 2 matches none
     * of the highlight branches, but its status text is still coloured.
     */
    @Override
    public void getDetailInfo(EtcCancelRecordDetailBean etcCancelRecordDetailBean) {
        if(etcCancelRecordDetailBean.getStatus() == 1 || etcCancelRecordDetailBean.getStatus() == 3){
            ivSysAudit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_audit));
            tvSysAudit.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvSysAudit.setText("待审核");
        }else if(etcCancelRecordDetailBean.getStatus()>3){
            ivSysAudit.setImageDrawable(getResources().getDrawable(R.mipmap.ic_audit));
            tvSysAudit.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            ivEnd.setImageDrawable(getResources().getDrawable(R.mipmap.ic_audit));
            tvEnd.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        if(etcCancelRecordDetailBean.getStatus() == 3){
            tvEnd.setText("待注销");
        }else if (etcCancelRecordDetailBean.getStatus() == 4){
            tvEnd.setText("驳回");
        }else if(etcCancelRecordDetailBean.getStatus() == 5){
            tvEnd.setText("注销完成");
        }
        tvStatus.setText(etcCancelRecordDetailBean.getStatusName());
        // The status text keeps its default colour only for codes 1 and 3, the same codes that
        // match the first branch above.
        if(etcCancelRecordDetailBean.getStatus() != 1 && etcCancelRecordDetailBean.getStatus() != 3){
            tvStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        // The free-text reason row is shown only when the detail carries a non-empty reason. A
        // null or empty string hides the row with GONE, so it takes no space.
        if(!TextUtils.isEmpty(etcCancelRecordDetailBean.getCancelReason())){
            llOtherReason.setVisibility(View.VISIBLE);
            tvOtherReason.setText(etcCancelRecordDetailBean.getCancelReason());
        }else {
            llOtherReason.setVisibility(View.GONE);
        }
        tvReasonDetail.setText(etcCancelRecordDetailBean.getCancelReasonTypeName());
        tvMailNum.setText(etcCancelRecordDetailBean.getCourierNum());
        tvMailCompany.setText(etcCancelRecordDetailBean.getCourierCompanyType());
    }

}
