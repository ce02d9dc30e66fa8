/*
 * Shows one vehicle's device details and offers buttons that lead to the request form. The
 * "btnType" extra decides which of the three buttons are made visible. The bean from the intent
 * supplies the ids returned by cpuId, obuId and vehicleId. getInfo is started in initView, and its
 * result comes back through getSuccess, which fills the detail rows. Each button forwards the same
 * bean to ReissueEquipmentApplyActivity with its own changeType and closes this screen.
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

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.EtcCancelCarDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelCarDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;
import com.zalriro.yousuxing.mvp.presenter.ReissueCarDetailPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ReissueEquipmentInfoActivity extends BaseActivity implements EtcCancelCarDetailContract.EtcCancelCarDetailView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_equipment_num)
    TextView tvEquipmentNum;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    /**
     * 1 shows only btChangeCard, 2 only btChangeQian, and 3 all three buttons. Other values leave
     * llBtn and the buttons as laid out.
     */
    private int btnType;
    @BindView(R.id.bt_change_card)
    Button btChangeCard;
    @BindView(R.id.bt_change_qian)
    Button btChangeQian;
    @BindView(R.id.bt_change_all)
    Button btChangeAll;
    private ReissueCarDetailPresenterImpl reissueCarDetailPresenter;
    private ReactivateCarsBean reactivateCarsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reissue_equipment_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("设备信息");
        actSDTitle.setLeftButton("",R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                ReissueEquipmentInfoActivity.this.finish();
            }
        },null);
        btnType = getIntent().getIntExtra("btnType", 0);
        if (btnType == 1) {
            llBtn.setVisibility(View.VISIBLE);
            btChangeCard.setVisibility(View.VISIBLE);
        } else if (btnType == 2) {
            llBtn.setVisibility(View.VISIBLE);
            btChangeQian.setVisibility(View.VISIBLE);
        } else if (btnType == 3) {
            llBtn.setVisibility(View.VISIBLE);
            btChangeCard.setVisibility(View.VISIBLE);
            btChangeQian.setVisibility(View.VISIBLE);
            btChangeAll.setVisibility(View.VISIBLE);
        }
        // The bean is read before getInfo, so the id getters below already have data if they are
        // read during that call. Swapping the order would leave them dereferencing a null field.
        reactivateCarsBean = (ReactivateCarsBean) getIntent().getSerializableExtra("bean");
        reissueCarDetailPresenter = new ReissueCarDetailPresenterImpl(this);
        reissueCarDetailPresenter.getInfo();
        btChangeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReissueEquipmentInfoActivity.this,ReissueEquipmentApplyActivity.class);
                intent.putExtra("bean",reactivateCarsBean);
                // changeType values 1, 2 and 3 match the three branches of the apply screen.
                // finish removes this screen, so Back from the form skips it.
                intent.putExtra("changeType",1);
                startActivity(intent);
                finish();
            }
        });
        btChangeQian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReissueEquipmentInfoActivity.this,ReissueEquipmentApplyActivity.class);
                intent.putExtra("bean",reactivateCarsBean);
                intent.putExtra("changeType",2);
                startActivity(intent);
                finish();
            }
        });
        btChangeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReissueEquipmentInfoActivity.this,ReissueEquipmentApplyActivity.class);
                intent.putExtra("bean",reactivateCarsBean);
                intent.putExtra("changeType",3);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public String cpuId() {
        return reactivateCarsBean.getCpuCardId();
    }

    @Override
    public String obuId() {
        return reactivateCarsBean.getOubId();
    }

    @Override
    public String vehicleId() {
        return reactivateCarsBean.getId();
    }

    @Override
    public void getSuccess(EtcCancelCarDetailBean etcCancelCarDetailBean) {
        // Only five rows are filled here; tvAddress, tvName and tvTel keep their layout text.
        tvCarNum.setText(etcCancelCarDetailBean.getVehicleNo());
        tvCardNum.setText(etcCancelCarDetailBean.getCpuId());
        tvEquipmentNum.setText(etcCancelCarDetailBean.getObuId());
        tvStartDate.setText(etcCancelCarDetailBean.getEnableTime());
        tvEndDate.setText(etcCancelCarDetailBean.getExpireTime());
    }
}
