/*
 * Shows one traffic fee record, passed in the intent as extra bean, and lets the user dispute it
 * or pay the fee still owed. initView reads the record, sets the visibility of the evidence link
 * and buttons from its type, and asks the presenter for details. The presenter reads its request
 * values back through id, passId, type and vehicleId. getSuccess stores the response in detailBean
 * and in the id, color and passId fields, then fills the text views. The objection and pay buttons
 * need that response, while the evidence link and the accessors use the record from the intent.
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
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TrafficOrderDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.IdsBean;
import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderBean;
import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderDetailBean;
import com.zalriro.yousuxing.mvp.presenter.TrafficOrderDetailPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.RepairFeeDialog;

import java.util.LinkedList;

public class TrafficOrderDetailActivity extends BaseActivity implements TrafficOrderDetailContract.TrafficOrderDetailView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_en_station)
    TextView tvEnStation;
    @BindView(R.id.tv_en_time)
    TextView tvEnTime;
    @BindView(R.id.tv_ex_station)
    TextView tvExStation;
    @BindView(R.id.tv_ex_time)
    TextView tvExTime;
    @BindView(R.id.tv_should_pay)
    TextView tvShouldPay;
    @BindView(R.id.tv_practical_pay)
    TextView tvPracticalPay;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_explain)
    TextView tvPayExplain;
    @BindView(R.id.tv_evidence)
    TextView tvEvidence;
    @BindView(R.id.iv_pay_state)
    ImageView ivPayState;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_label_type)
    TextView tvLabelType;
    /**
     * The record from the intent. initView closes the screen when it is missing, so code reached
     * after that check treats it as non-null.
     */
    private TrafficOrderBean.MonthListBean.MonthRecordListBean trafficOrderDetailBean;
    private TrafficOrderDetailPresenterImpl trafficOrderDetailPresenter;
    /**
     * id, color and passId come from the detail response and are forwarded to
     * ObjectionOrderActivity. They stay null until getSuccess runs.
     */
    private String id;
    private String color;
    private String passId;
    private int isDissent;
    /**
     * Set only when the detail request succeeds; the pay button does nothing before then, while
     * the objection button reads it unchecked.
     */
    private TrafficOrderDetailBean detailBean;
    /**
     * Holds only this record's id. It is wrapped in an IdsBean for the payment screen.
     */
    private LinkedList<String> ids = new LinkedList<>();
    private boolean isPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_order_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("订单详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // When the extra is absent, isPay defaults to false, which hides the pay-state image.
        isPay = getIntent().getBooleanExtra("isPay", false);
        if (!isPay) {
            ivPayState.setVisibility(View.GONE);
        }
        trafficOrderDetailBean = (TrafficOrderBean.MonthListBean.MonthRecordListBean) getIntent().getSerializableExtra("bean");
        // A missing bean extra shows a message and ends setup before the presenter is created,
        // since everything below reads this record.
        if (trafficOrderDetailBean == null) {
            showToast("获取订单详情失败");
            finish();
            // finish() only schedules closing, so this return keeps the rest of setup from running
            // with a null record.
            return;
        }
        //仅type为1时显示
        if (trafficOrderDetailBean.getType() != 1) {
            tvEvidence.setVisibility(View.GONE);
        }
        ids.add(trafficOrderDetailBean.getId());
        trafficOrderDetailPresenter = new TrafficOrderDetailPresenterImpl(this);
        // The detail request is started before the button listeners are attached. Its result comes
        // back through getSuccess.
        trafficOrderDetailPresenter.trafficOrderDetail();
        //type为1时才显示操作按钮
        if (trafficOrderDetailBean.getType() != 1) {
            llBtn.setVisibility(View.GONE);
        }
        //提交异议按钮
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TrafficOrderDetailActivity.this, ObjectionOrderActivity.class);
                intent.putExtra("carNumStr", detailBean.getPlateNum());
                intent.putExtra("id", id);
                intent.putExtra("color", color);
                intent.putExtra("passId", passId);
                startActivity(intent);
            }
        });
        //补费按钮
        btPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailBean == null) {
                    return;
                }
                // The recovered fee is turned into text with +"" and shown in a confirmation
                // dialog. Only doOk goes on to the payment screen.
                final RepairFeeDialog dialog = new RepairFeeDialog(TrafficOrderDetailActivity.this, "补费确认书", detailBean.getRecoveredOwnFee()+"");
                dialog.show();
                dialog.setClicklistener(new RepairFeeDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        //跳转到支付
                        Intent intent = new Intent(TrafficOrderDetailActivity.this, PayTrafficWayActivity.class);
                        IdsBean idsBean = new IdsBean();
                        idsBean.setIds(ids);
                        intent.putExtra("ids", idsBean);
                        // The total sent to payment is the same recovered fee shown in the dialog.
                        // The vehicleId comes from the intent record, not the response.
                        intent.putExtra("totalMoney",detailBean.getRecoveredOwnFee());
                        intent.putExtra("vehicleId", trafficOrderDetailBean.getVehicleId());
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @OnClick(R.id.tv_evidence)
    public void onViewClicked() {
        Intent evidenceLianActivity = new Intent(TrafficOrderDetailActivity.this, EvidenceLianActivity.class);
        evidenceLianActivity.putExtra("type", trafficOrderDetailBean.getType());
        evidenceLianActivity.putExtra("id", trafficOrderDetailBean.getId());
        startActivity(evidenceLianActivity);
    }

    /**
     * This accessor and the three after it give the presenter its request values, all read from
     * the intent record.
     */
    @Override
    public String id() {
        return trafficOrderDetailBean.getId();
    }

    @Override
    public String passId() {
        return trafficOrderDetailBean.getPassId();
    }

    @Override
    public int type() {
        return trafficOrderDetailBean.getType();
    }

    @Override
    public String vehicleId() {
        return trafficOrderDetailBean.getVehicleId();
    }

    /**
     * The parameter shadows the field of the same name, so inside this method
     * trafficOrderDetailBean means the response, not the intent record.
     */
    @Override
    public void getSuccess(TrafficOrderDetailBean trafficOrderDetailBean) {
        id = trafficOrderDetailBean.getId();
        color = trafficOrderDetailBean.getPlateColor();
        isDissent = trafficOrderDetailBean.getIsDissent();
        passId = trafficOrderDetailBean.getPassId();
        //isDissent为1时不再显示提交异议按钮
        if (isDissent == 1) {
            btCommit.setVisibility(View.GONE);
        }
        //这些异常类型的入口站为人工核实
        if (trafficOrderDetailBean.getRecoveredAbnormalType() == 1 || trafficOrderDetailBean.getRecoveredAbnormalType() == 2 || trafficOrderDetailBean.getRecoveredAbnormalType() == 5 || trafficOrderDetailBean.getRecoveredAbnormalType() == 6 || trafficOrderDetailBean.getRecoveredAbnormalType() == 7 || trafficOrderDetailBean.getRecoveredAbnormalType() == 9 || trafficOrderDetailBean.getRecoveredAbnormalType() == 10 || trafficOrderDetailBean.getRecoveredAbnormalType() == 13 || trafficOrderDetailBean.getRecoveredAbnormalType() == 19) {
            tvLabelType.setText("人工核实入口站");
        } else {
            tvLabelType.setText("入口收费站");
        }
        // From here on, the pay button stops returning early and the objection button has a plate
        // number to send.
        detailBean = trafficOrderDetailBean;
        tvCarNum.setText(trafficOrderDetailBean.getPlateNum());
        tvEnStation.setText(trafficOrderDetailBean.getEntryStationName());
        tvEnTime.setText(trafficOrderDetailBean.getEntryTime());
        tvExStation.setText(trafficOrderDetailBean.getExitStationName());
        tvExTime.setText(trafficOrderDetailBean.getExitTime());
        // Amounts are joined with 元 exactly as the bean returns them. No formatting or rounding is
        // applied here.
        tvShouldPay.setText(trafficOrderDetailBean.getAgainActualFee() + "元");
        tvPracticalPay.setText(trafficOrderDetailBean.getExpectFee() + "元");
        tvPayMoney.setText(trafficOrderDetailBean.getRecoveredOwnFee() + "元");
        tvPayExplain.setText(trafficOrderDetailBean.getRecoveredDetail());
    }
}
