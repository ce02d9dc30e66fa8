/*
 * Shows one application record and its progress. The record id is read from the launching intent,
 * and every onStart asks the presenter for the record, or closes the screen if the id is empty.
 * The presenter hands the record to getSuccess. getSuccess fills the text views, keeps the costs
 * and type for the order screen, builds the image URL used by both the thumbnail and the
 * full-screen viewer, and passes the status pair to showProgress. Taps open the record detail
 * screen, the image viewer, or order confirmation.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ApplicationRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.ApplicationRecordDetailBean;
import com.zalriro.yousuxing.mvp.presenter.ApplicationRecordDetailPresenterImpl;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;

public class ApplicationDetailActivity extends BaseActivity implements
        ApplicationRecordDetailContract.ApplicationRecordDetailView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.iv_xtsh)
    ImageView ivXtsh;
    @BindView(R.id.line_xtsh)
    ImageView lineXtsh;
    @BindView(R.id.tv_xtsh)
    TextView tvXtsh;
    @BindView(R.id.iv_yhyj)
    ImageView ivYhyj;
    @BindView(R.id.line_yhyj)
    ImageView lineYhyj;
    @BindView(R.id.tv_yhyj)
    TextView tvYhyj;
    @BindView(R.id.iv_xtys)
    ImageView ivXtys;
    @BindView(R.id.line_xtys)
    ImageView lineXtys;
    @BindView(R.id.tv_xtys)
    TextView tvXtys;
    @BindView(R.id.iv_yjxsb)
    ImageView ivYjxsb;
    @BindView(R.id.tv_yjxsb)
    TextView tvYjxsb;
    @BindView(R.id.tv_application_status)
    TextView tvApplicationStatus;
    @BindView(R.id.tv_status_jump)
    TextView tvStatusJump;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.ll_mail_info)
    LinearLayout llMailInfo;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_equipment_name)
    TextView tvEquipmentName;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.tv_image)
    TextView tvImage;
    @BindView(R.id.add_image)
    ImageView addImage;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.ll_equipment)
    LinearLayout llEquipment;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.tv_other_reason)
    TextView tvOtherReason;
    @BindView(R.id.tv_equipment_reason)
    TextView tvEquipmentReason;
    @BindView(R.id.tv_equipment_num)
    TextView tvEquipmentNum;
    /**
     * Built in initView with only this view, then used by onStart to request the record on every
     * visit.
     */
    private ApplicationRecordDetailPresenterImpl applicationRecordDetailPresenter;

    /**
     * Read once from the launching intent and reused by every reload and by both navigation
     * clicks.
     */
    private String applyId;
    /**
     * Image URLs for the full-screen viewer. getSuccess replaces the contents of this list on each load.
     */
    private ArrayList<String> phontList = new ArrayList<>();
    /**
     * cpuCost, obuCost, cpuObuCost and equipmentType hold the values from the latest loaded record
     * and are passed unchanged to the order confirmation screen.
     */
    private String cpuCost;
    private String obuCost;
    private String cpuObuCost;
    private String equipmentType;
    private int processStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        applyId = getIntent().getStringExtra("applyId");
        actSDTitle.setTitle("申请详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        applicationRecordDetailPresenter = new ApplicationRecordDetailPresenterImpl(this);
        tvStatusJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the record detail screen for the same application id.
                Intent intent = new Intent(ApplicationDetailActivity.this, RecordDetailActivity.class);
                intent.putExtra("applyId", applyId);
                startActivity(intent);
            }
        });
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The viewer opens at index 0 of phontList, which holds one URL after a load.
                // Downloading and the page-number indicator are turned off.
                PictureConfig config = (new PictureConfig.Builder()).setListData(phontList)
                        .setPosition(0)
                        .setDownloadPath("pictureviewer")
                        .setIsShowNumber(false)
                        .needDownload(false)
                        .build();
                ImagePagerActivity.startActivity(ApplicationDetailActivity.this, config);
            }
        });
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the stored costs and type, then finishes, so going back from the order
                // screen skips this one.
                Intent intent = new Intent(ApplicationDetailActivity.this, OrderSureActivity.class);
                intent.putExtra("applyId", applyId);
                intent.putExtra("cpuCost", cpuCost);
                intent.putExtra("obuCost", obuCost);
                intent.putExtra("cpuObuCost", cpuObuCost);
                intent.putExtra("equipmentType", equipmentType);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so returning from another screen reloads the record. A missing or
        // empty id shows a message and closes the screen without any request.
        if (TextUtils.isEmpty(applyId)) {
            showToast("获取设备id失败");
            finish();
        } else {
            applicationRecordDetailPresenter.getRecordDetail(applyId);
        }
    }

    /**
     * Maps the record status and process status onto a four-step indicator. Each step is an icon,
     * a label and, for the first three steps, a connecting line. Status 3 highlights the first
     * step and hides everything after it, including the first line. Status 2 reveals the mail info
     * and lets progress choose how far to highlight. Any other status changes nothing here.
     */
    private void showProgress(int status, int progress) {
        if (status == 3) {
            ivXtsh.setImageResource(R.mipmap.ic_application_blue);
            tvXtsh.setTextColor(getResources().getColor(R.color.colorPrimary));
            lineXtsh.setVisibility(View.INVISIBLE);
            ivYhyj.setVisibility(View.INVISIBLE);
            lineYhyj.setVisibility(View.INVISIBLE);
            tvYhyj.setVisibility(View.INVISIBLE);
            ivXtys.setVisibility(View.INVISIBLE);
            lineXtys.setVisibility(View.INVISIBLE);
            tvXtys.setVisibility(View.INVISIBLE);
            ivYjxsb.setVisibility(View.INVISIBLE);
            tvYjxsb.setVisibility(View.INVISIBLE);
        } else if (status == 2) {
            llMailInfo.setVisibility(View.VISIBLE);
            // Progress 0 highlights the first step and its line, and it is the only case that
            // shows the commit button.
            if (progress == 0) {
                btCommit.setVisibility(View.VISIBLE);
                ivXtsh.setImageResource(R.mipmap.ic_application_blue);
                lineXtsh.setImageResource(R.mipmap.ic_blue_xuxian);
                tvXtsh.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else if (progress == 1) {
                ivXtsh.setImageResource(R.mipmap.ic_application_blue);
                lineXtsh.setImageResource(R.mipmap.ic_blue_xuxian);
                tvXtsh.setTextColor(getResources().getColor(R.color.colorPrimary));
                ivYhyj.setImageResource(R.mipmap.ic_application_blue);
                lineYhyj.setImageResource(R.mipmap.ic_blue_xuxian);
                tvYhyj.setTextColor(getResources().getColor(R.color.colorPrimary));
                ivXtys.setImageResource(R.mipmap.ic_application_blue);
                lineXtys.setImageResource(R.mipmap.ic_blue_xuxian);
                tvXtys.setTextColor(getResources().getColor(R.color.colorPrimary));
                ivYjxsb.setImageResource(R.mipmap.ic_application_blue);
                tvYjxsb.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else if (progress == 2) {
                ivXtsh.setImageResource(R.mipmap.ic_application_blue);
                lineXtsh.setImageResource(R.mipmap.ic_blue_xuxian);
                tvXtsh.setTextColor(getResources().getColor(R.color.colorPrimary));
                ivYhyj.setImageResource(R.mipmap.ic_application_blue);
                lineYhyj.setImageResource(R.mipmap.ic_blue_xuxian);
                tvYhyj.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else if (progress == 3) {
                ivXtsh.setImageResource(R.mipmap.ic_application_blue);
                lineXtsh.setImageResource(R.mipmap.ic_blue_xuxian);
                tvXtsh.setTextColor(getResources().getColor(R.color.colorPrimary));
                ivYhyj.setImageResource(R.mipmap.ic_application_blue);
                lineYhyj.setImageResource(R.mipmap.ic_blue_xuxian);
                tvYhyj.setTextColor(getResources().getColor(R.color.colorPrimary));
                ivXtys.setImageResource(R.mipmap.ic_application_blue);
                lineXtys.setVisibility(View.INVISIBLE);
                tvXtys.setTextColor(getResources().getColor(R.color.colorPrimary));
                ivYjxsb.setVisibility(View.INVISIBLE);
                tvYjxsb.setVisibility(View.INVISIBLE);
            } else if (progress == 5) {
                //客服审核
                ivXtsh.setImageResource(R.mipmap.ic_application_blue);
                // Same highlighting as progress 1, plus a replaced label on the final step.
                lineXtsh.setImageResource(R.mipmap.ic_blue_xuxian);
                tvXtsh.setTextColor(getResources().getColor(R.color.colorPrimary));
                ivYhyj.setImageResource(R.mipmap.ic_application_blue);
                lineYhyj.setImageResource(R.mipmap.ic_blue_xuxian);
                tvYhyj.setTextColor(getResources().getColor(R.color.colorPrimary));
                ivXtys.setImageResource(R.mipmap.ic_application_blue);
                lineXtys.setImageResource(R.mipmap.ic_blue_xuxian);
                tvXtys.setTextColor(getResources().getColor(R.color.colorPrimary));
                ivYjxsb.setImageResource(R.mipmap.ic_application_blue);
                tvYjxsb.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvYjxsb.setText("客服审核中");

            }
        }
    }

    @Override
    public void getSuccess(ApplicationRecordDetailBean recordDetailBean) {
        // An empty or null reason hides the whole reason row.
        if (TextUtils.isEmpty(recordDetailBean.getReason())) {
            llReason.setVisibility(View.GONE);
        }
        // An image id of 0 hides the image label and row, yet a URL is still built and loaded
        // below.
        if (recordDetailBean.getImageId() == 0) {
            tvImage.setVisibility(View.GONE);
            llImage.setVisibility(View.GONE);
        }
        cpuCost = recordDetailBean.getCpuCost();
        obuCost = recordDetailBean.getObuCost();
        cpuObuCost = recordDetailBean.getCpuObuCost();
        equipmentType = recordDetailBean.getType();
        // The URL is the file base address followed by the numeric id, so id 42 gives the base
        // address ending in "42".
        String phontUrl = RetrofitFactory.URL_FILE_ETC + recordDetailBean.getImageId();
        // Each onStart reload replaces the list, so the viewer lists the current image only once.
        phontList.clear();
        phontList.add(phontUrl);
        // The first argument is the record status, which selects the branch; the second is the
        // process status, which selects how many steps are highlighted.
        showProgress(recordDetailBean.getStatus(), recordDetailBean.getProcessStatus());
        tvApplicationStatus.setText(recordDetailBean.getProcessStatusDesc());
        // The same process description appears in the status line and in the tappable link to the
        // detail screen.
        tvStatusJump.setText(recordDetailBean.getProcessStatusDesc());
        tvName.setText(recordDetailBean.getPostPerson());
        tvAddress.setText(recordDetailBean.getPostAdd());
        tvPhoneNum.setText(recordDetailBean.getPostTel());
        // The thumbnail and the full-screen viewer load the same URL.
        Glide.with(this).load(phontUrl).into(addImage);
        // The type code picks labels and the number shown. "3" shows the value from getObuId. "4"
        // shows the value from getCardId. "5" shows the getCardId value in the first row and
        // reveals the equipment row with the getObuId value. Any other code leaves the layout's
        // labels in place.
        if (recordDetailBean.getType().equals("3")) {
            tvCardName.setText("电子设备编号");
            tvEquipmentReason.setText("换签原因");
            tvCardNum.setText(recordDetailBean.getObuId());
        } else if (recordDetailBean.getType().equals("4")) {
            tvCardName.setText("天山行卡卡号");
            tvEquipmentReason.setText("换卡原因");
            tvCardNum.setText(recordDetailBean.getCardId());
        } else if (recordDetailBean.getType().equals("5")) {
            llEquipment.setVisibility(View.VISIBLE);
            tvCardName.setText("天山行卡卡号");
            tvEquipmentReason.setText("换卡换签原因");
            tvCardNum.setText(recordDetailBean.getCardId());
            tvEquipmentNum.setText(recordDetailBean.getObuId());
        }
        tvReason.setText(recordDetailBean.getReason());
        // Both branches set visibility, so each reload shows or hides the other-reason row to
        // match the current record.
        if (!TextUtils.isEmpty(recordDetailBean.getOtherReasonDetail())) {
            tvOtherReason.setVisibility(View.VISIBLE);
            tvOtherReason.setText(recordDetailBean.getOtherReasonDetail());
        } else {
            tvOtherReason.setVisibility(View.GONE);
        }
    }
}
