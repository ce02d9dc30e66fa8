/*
 * Shows one repair-fee order passed in the Intent and offers three actions. The user can open the
 * evidence screen, open the appeal screen, or pay through RepairFeePayPresenterImpl. The payment
 * outcome comes back as a String event on the default EventBus. Only the success message closes
 * the screen. Registration in onCreate is paired with unregistration in onDestroy.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.RepairFeePayContract;
import com.zalriro.yousuxing.mvp.model.bean.RepairFeeListBean;
import com.zalriro.yousuxing.mvp.presenter.RepairFeePayPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairFeeManageDetailActivity extends BaseActivity implements RepairFeePayContract.RepairFeePayView{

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
    @BindView(R.id.ll_objection_order)
    LinearLayout llObjectionOrder;
    @BindView(R.id.bt_repair)
    Button btRepair;

    /**
     * payMoney and orderId stay null if no bean was passed. payRepairFee would then receive nulls.
     */
    private String payMoney;
    private String orderId;
    private RepairFeeListBean repairFeeBean;
    private RepairFeePayPresenterImpl repairFeePayPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_fee_manage_detail);
        ButterKnife.bind(this);
        // From here every String posted on the default bus reaches messageEventBus until onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        initView();
    }


    private void initView() {
        actSDTitle.setTitle("补费管理详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // The presenter is created before any click can reach onViewClicked.
        repairFeePayPresenter = new RepairFeePayPresenterImpl(this);
        repairFeeBean = (RepairFeeListBean) getIntent().getSerializableExtra("repairFeeBean");
        if (repairFeeBean != null){
            // The amount sent for payment comes from getOweFeeResp, while the screen shows
            // getOweFee. The two getters are separate values.
            payMoney = repairFeeBean.getOweFeeResp();
            orderId = repairFeeBean.getAuditId();
        }
        // repairDetail reads repairFeeBean without the null check above, so the "repairFeeBean"
        // extra is required.
        repairDetail();
    }

    @OnClick({R.id.ll_evidence, R.id.ll_objection_order, R.id.bt_repair})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_evidence:
                startActivity(new Intent(this, EvidenceChainActivity.class));
                break;
            case R.id.ll_objection_order:
                Intent intent = new Intent(this, ObjectionAppealActivity.class);
                intent.putExtra("fromType" , "1");//申诉
                startActivity(intent);
                break;
            case R.id.bt_repair:
                // The payment result is not returned here. It arrives later as a String through
                // messageEventBus.
                repairFeePayPresenter.payRepairFee(payMoney,orderId);
                break;
        }
    }

    /**
     * 补费详情内容显示
     */
    private void repairDetail() {
        tvCarNum.setText(repairFeeBean.getVehicleId());
        tvEntranceTollbooth.setText(repairFeeBean.getRealEnLaneId());
        tvEntranceTime.setText(repairFeeBean.getRealEnTime());
        tvExitTollbooth.setText(repairFeeBean.getRealExLaneId());
        tvExitTime.setText(repairFeeBean.getRealExTime());
        // The amount is shown with a yuan suffix, so "12.5" displays as "12.5元".
        tvOweMoney.setText(repairFeeBean.getOweFee() + "元");
    }

    /**
     * MAIN mode delivers on the UI thread, so the toast and finish work whatever thread posted the
     * event. The toast is shown for every String, not only payment results.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(String msg) {
        showToast(msg);
        // Messages are matched against string resources. Cancel and failure leave the screen open;
        // only success finishes it.
        if (msg.equals(getString(R.string.pay_result_cancel_msg))) {
            //取消支付
        } else if (msg.equals(getString(R.string.pay_result_err_msg))) {
            //支付失败
        } else if (msg.equals(getString(R.string.pay_result_success_msg))) {
            //支付成功
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from holding a reference to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
