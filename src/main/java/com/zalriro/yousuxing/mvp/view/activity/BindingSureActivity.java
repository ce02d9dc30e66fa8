/*
 * Shows the car details for a plate passed in by intent and binds that car when the user confirms.
 * On start it reads the plate, name and id number extras, asks the car-info presenter to load the
 * car, and getSuccess fills the three text views from the result. The bind button hands off to the
 * bind presenter, the getters return the three extras unchanged, and bindSuccess closes the
 * screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.BindCarContract;
import com.zalriro.yousuxing.mvp.contract.CarInfoContract;
import com.zalriro.yousuxing.mvp.model.bean.BlackInfo;
import com.zalriro.yousuxing.mvp.model.bean.CarInfoBean;
import com.zalriro.yousuxing.mvp.presenter.BindCarPresenterImpl;
import com.zalriro.yousuxing.mvp.presenter.CarInfoPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class BindingSureActivity extends BaseActivity implements BindCarContract.BindCarView,CarInfoContract.CarInfoView {

    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_equipment_code)
    TextView tvEquipmentCode;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.bt_binding)
    Button btBinding;
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;

    private String carNum;
    private String name;
    private String idNum;
    private BindCarPresenterImpl bindCarPresenter;
    private CarInfoPresenterImpl carInfoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_sure);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Missing extras leave these fields null; they are stored as given and not checked.
        carNum = getIntent().getStringExtra("carNum");
        name = getIntent().getStringExtra("name");
        idNum = getIntent().getStringExtra("idNum");
        actSDTitle.setTitle("确认绑定");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        bindCarPresenter = new BindCarPresenterImpl(this);
        carInfoPresenter = new CarInfoPresenterImpl(this,this);

        // The info request uses the plate from the intent, while the screen later shows the plate
        // the server returns.
        carInfoPresenter.getCarInfo(carNum);

        btBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Binding does not wait for getSuccess, so a tap before the info loads still sends
                // the intent values.
                bindCarPresenter.bindCar();
            }
        });
    }

    @Override
    public String getCarNum() {
        return carNum;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIdNum() {
        return idNum;
    }

    @Override
    public void bindSuccess() {
        finish();
    }

    @Override
    public void getSuccess(CarInfoBean carInfoBean) {
        // The fields come from the loaded bean, so the plate shown is getPlanNo, not the carNum
        // extra that getCarNum returns to the presenter.
        tvCarNum.setText(carInfoBean.getPlanNo());
        tvCardNum.setText(carInfoBean.getUserCardId());
        tvEquipmentCode.setText(carInfoBean.getOubId());
    }

    @Override
    public void cpcInfo(BlackInfo blackInfo) {

    }

    @Override
    public void obuInfo(BlackInfo blackInfo) {

    }

    @Override
    public void unbindSuccess() {

    }
}
