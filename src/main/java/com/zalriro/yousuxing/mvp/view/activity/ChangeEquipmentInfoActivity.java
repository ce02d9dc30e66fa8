/*
 * Shows the equipment record for one vehicle and offers three kinds of change request, each of
 * which opens ChangeEquipmentApplyActivity. The vehicle id and a change type come in through the
 * launching Intent. initView asks the presenter for the equipment info and the mail info. The view
 * callbacks getSuccess and getMailSuccess then fill the text views. getSuccess also keeps the card
 * id and obuId that every button forwards, so a button tapped before that callback passes null for
 * both.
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
import com.zalriro.yousuxing.mvp.contract.ChangeEquipmentInfoContract;
import com.zalriro.yousuxing.mvp.model.bean.ChangeEquipmentInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.MailInfoBean;
import com.zalriro.yousuxing.mvp.presenter.ChangeEquipmentInfoPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ChangeEquipmentInfoActivity extends BaseActivity implements ChangeEquipmentInfoContract.ChangeEquipmentInfoView {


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
    @BindView(R.id.bt_change_card)
    Button btChangeCard;
    @BindView(R.id.bt_change_qian)
    Button btChangeQian;
    @BindView(R.id.bt_change_all)
    Button btChangeAll;
    /**
     * Vehicle whose equipment is loaded; read from the "vehicleId" extra and forwarded unchanged
     * to the apply screen.
     */
    private String vehicleId;
    private ChangeEquipmentInfoPresenterImpl changeEquipmentInfoPresenter;
    /**
     * Mode read from the launching Intent; 0, which is also the value when the extra is absent, is
     * the only value that makes the three change buttons visible here.
     */
    private int changeType;
    /**
     * Set only in getSuccess, so it stays null until the info result arrives.
     */
    private String userCardId;
    private String obuId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_equipment_info);
        // Binding must happen before initView, which uses the bound views at once.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        actSDTitle.setTitle("设备信息");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        vehicleId = getIntent().getStringExtra("vehicleId");
        changeType = getIntent().getIntExtra("changeType", 0);
        // Any non-zero changeType leaves the buttons at whatever visibility the layout declares.
        if (changeType == 0) {
            btChangeQian.setVisibility(View.VISIBLE);
            btChangeCard.setVisibility(View.VISIBLE);
            btChangeAll.setVisibility(View.VISIBLE);
        }
        changeEquipmentInfoPresenter = new ChangeEquipmentInfoPresenterImpl(this);
        // The info and mail results are shown separately by getSuccess and getMailSuccess.
        changeEquipmentInfoPresenter.getInfo(vehicleId);
        changeEquipmentInfoPresenter.mailInfo();

        btChangeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three buttons send the same extras and differ only in changeType: 1 here, 2
                // for btChangeQian and 3 for btChangeAll; userCardId and obuId are whatever
                // getSuccess last stored.
                Intent intent = new Intent(ChangeEquipmentInfoActivity.this, ChangeEquipmentApplyActivity.class);
                intent.putExtra("vehicleId", vehicleId);
                intent.putExtra("changeType", 1);
                intent.putExtra("userCardId", userCardId);
                intent.putExtra("obuId", obuId);
                startActivity(intent);
                // Finishing removes this screen, so going back from the apply screen skips it.
                finish();
            }
        });
        btChangeQian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChangeEquipmentInfoActivity.this, ChangeEquipmentApplyActivity.class);
                intent.putExtra("vehicleId", vehicleId);
                intent.putExtra("changeType", 2);
                intent.putExtra("userCardId", userCardId);
                intent.putExtra("obuId", obuId);
                startActivity(intent);
                finish();
            }
        });
        btChangeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChangeEquipmentInfoActivity.this, ChangeEquipmentApplyActivity.class);
                intent.putExtra("vehicleId", vehicleId);
                intent.putExtra("changeType", 3);
                intent.putExtra("userCardId", userCardId);
                intent.putExtra("obuId", obuId);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void getSuccess(ChangeEquipmentInfoBean bean) {
        userCardId = bean.getCpuCardId();
        obuId = bean.getOubId();

        tvCarNum.setText(bean.getVehicleNo());
        tvEquipmentNum.setText(bean.getOubId());
        tvCardNum.setText(bean.getCpuCardId());
        tvStartDate.setText(bean.getEnableTime());
        tvEndDate.setText(bean.getExpireTime());
    }

    @Override
    public void getMailSuccess(MailInfoBean bean) {
        tvAddress.setText(bean.getAddr());
        tvName.setText(bean.getName());
        tvTel.setText(bean.getTel());
    }
}
