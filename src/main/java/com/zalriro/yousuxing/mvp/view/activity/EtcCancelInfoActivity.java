/*
 * Shows the card, the device and the validity dates of the vehicle chosen on the previous screen,
 * and lets the user go on to the cancellation application. The ReactivateCarsBean arrives as the
 * "bean" extra. The presenter gets the card id, device id and vehicle id back out through cpuId,
 * obuId and vehicleId, and delivers the details to getSuccess. The confirm button forwards the
 * same bean to EtcCancelApplyActivity and closes this screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.EtcCancelCarDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelCarDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;
import com.zalriro.yousuxing.mvp.presenter.EtcCancelCarDetailPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class EtcCancelInfoActivity extends BaseActivity implements EtcCancelCarDetailContract.EtcCancelCarDetailView {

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
    @BindView(R.id.bt_sure)
    Button btSure;
    private ReactivateCarsBean reactivateCarsBean;
    private EtcCancelCarDetailPresenterImpl etcCancelCarDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etc_cancel_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("申请注销ETC");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);
        // Must be read before getInfo runs, because the presenter may call cpuId, obuId and
        // vehicleId, and all three dereference this bean.
        reactivateCarsBean = (ReactivateCarsBean) getIntent().getSerializableExtra("bean");
        etcCancelCarDetailPresenter = new EtcCancelCarDetailPresenterImpl(this);
        etcCancelCarDetailPresenter.getInfo();

        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EtcCancelInfoActivity.this, EtcCancelApplyActivity.class);
                intent.putExtra("bean", reactivateCarsBean);
                startActivity(intent);
                // Finishing takes this screen off the back stack, so going back from the
                // application form skips it.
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
    public void getSuccess(EtcCancelCarDetailBean bean) {
        // Only five fields are filled here; tvAddress, tvName and tvTel are bound but keep
        // whatever text the layout gives them.
        tvCarNum.setText(bean.getVehicleNo());
        tvCardNum.setText(bean.getCpuId());
        tvEquipmentNum.setText(bean.getObuId());
        tvStartDate.setText(bean.getEnableTime());
        tvEndDate.setText(bean.getExpireTime());
    }
}
