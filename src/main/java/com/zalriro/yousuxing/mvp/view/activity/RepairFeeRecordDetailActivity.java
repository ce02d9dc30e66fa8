/*
 * Shows the full details of one repair-fee record passed in by RepairFeeRecordActivity and links
 * to its evidence screen. initView reads the bean from the "repairFeeBean" extra, fills the text
 * views through initDate, and then wires the evidence row. The same bean supplies both the
 * displayed fields and the two ids forwarded on click, and nothing here changes it.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.RepairFeeRecordBean;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class RepairFeeRecordDetailActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_entrance_tollbooth)
    TextView tvEntranceTollbooth;
    @BindView(R.id.tv_entrance_time)
    TextView tvEntranceTime;
    @BindView(R.id.tv_exit_tollbooth)
    TextView tvExitTollbooth;
    @BindView(R.id.tv_exit_time)
    TextView tvExitTime;
    @BindView(R.id.tv_owe_money)
    TextView tvOweMoney;
    @BindView(R.id.ll_evidence)
    LinearLayout llEvidence;
    @BindView(R.id.tv_repair_money)
    TextView tvRepairMoney;
    @BindView(R.id.tv_repair_time)
    TextView tvRepairTime;
    @BindView(R.id.tv_pay_channel)
    TextView tvPayChannel;
    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;

    /**
     * Record received from the list screen; set once in initView and read by initDate and by the
     * evidence click.
     */
    private RepairFeeRecordBean repairFeeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_fee_record_detail);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        actSDTitle.setTitle("补费记录详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View titleLeftView) {
                finish();
            }
        }, null);

        // Must run before initDate, which dereferences repairFeeBean; getSerializableExtra returns
        // null if the launching intent lacks this extra.
        repairFeeBean = (RepairFeeRecordBean)getIntent().getSerializableExtra("repairFeeBean");

        initDate();

        llEvidence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(RepairFeeRecordDetailActivity.this,EvidenceChainActivity.class);
                // auditId and tollProvinceId are read from the bean at click time and passed under
                // those same keys to EvidenceChainActivity.
                intent.putExtra("auditId",repairFeeBean.getAuditId());
                intent.putExtra("tollProvinceId",repairFeeBean.getTollProvinceId());
                startActivity(intent);
            }
        });
    }

    private void initDate() {

        tvCarNum.setText(repairFeeBean.getVehicleId());
        tvEntranceTollbooth.setText(repairFeeBean.getRealEnLaneId());
        tvEntranceTime.setText(repairFeeBean.getRealEnTime());
        tvExitTollbooth.setText(repairFeeBean.getRealExLaneId());
        tvExitTime.setText(repairFeeBean.getRealExTime());
        // Only the owed amount gets the 元 unit appended; the repaid amount on the next line is
        // shown exactly as the bean returns it.
        tvOweMoney.setText(repairFeeBean.getOweFee()+"元");
        tvRepairMoney.setText(repairFeeBean.getPayBackFee());
        tvRepairTime.setText(repairFeeBean.getPayBackTime());
        tvPayChannel.setText(repairFeeBean.getTransactionTypeName());
        tvSerialNumber.setText(repairFeeBean.getPaybackId());
    }
}
