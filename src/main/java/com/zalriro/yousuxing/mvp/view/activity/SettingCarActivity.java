/*
 * Shows the settings for one vehicle, which arrives as a serialized CarListBean extra: plate,
 * charge type, body color, brand, a pay-binding button and an unbind button. initData reads the
 * extra and asks CarPresenterImpl for details. getCarInfo then fills the rows, records channelNo
 * and the audit state, and shows the pay button when there is no pay mode. The click handling
 * depends on those recorded fields: unbinding a WX_VEHICLE car launches a mini program instead of
 * calling unBindCar, and color editing is refused once the car is audited. EventBus delivers color
 * changes and pay sign-up results between register in onCreate and unregister in onDestroy.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.SettingCarContract;
import com.zalriro.yousuxing.mvp.model.bean.CarBean;
import com.zalriro.yousuxing.mvp.model.bean.CarListBean;
import com.zalriro.yousuxing.mvp.model.bean.EventBean;
import com.zalriro.yousuxing.mvp.presenter.CarPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleSetItemView;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;
import com.zalriro.yousuxing.util.CacheUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingCarActivity extends BaseActivity implements SettingCarContract.CarView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.iv_setting_car_a)
    SDSimpleSetItemView ivSettingCarA;
    @BindView(R.id.iv_setting_car_type)
    SDSimpleSetItemView ivSettingCarType;
    @BindView(R.id.iv_setting_car_color)
    SDSimpleSetItemView ivSettingCarColor;
    @BindView(R.id.iv_setting_car_brand)
    SDSimpleSetItemView ivSettingCarBrand;
    @BindView(R.id.activity_my_info)
    LinearLayout activityMyInfo;
    @BindView(R.id.bt_setting_pay_bind)
    Button btSettingPayBind;
    @BindView(R.id.bt_setting_car_nobind)
    Button btSettingCarNobind;
    private CarPresenterImpl carPresenter;
    /**
     * Taken from the extra. It stays null when no CarListBean was passed, and every click then
     * sends a null carId.
     */
    private String carid;
    private CarListBean carListBean;
    /**
     * hasPayMode, isAudit and channelNo are set only in getCarInfo. Until that reply arrives,
     * isAudit is false and channelNo is null, so unbinding goes through the plain confirm path.
     */
    private boolean hasPayMode;
    private boolean isAudit;
    private String channelNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_car);
        ButterKnife.bind(this);
        // Registered for the whole lifetime of the activity, so events posted while another screen
        // covers this one still reach the subscribers.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initView() {
        // The presenter is created here because initData uses it. onStart calls initView again,
        // which replaces it with a new instance.
        carPresenter = new CarPresenterImpl(this);
        actSDTitle.setTitle("车辆设置");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        ivSettingCarA.setTitleText("车牌号");
        ivSettingCarType.setTitleText("收费车型");
        // The charge-type row loses its arrow; it has no click handler.
        ivSettingCarType.setTitleImageArrowRightGone();//去掉箭头
        ivSettingCarColor.setTitleText("车身颜色");
        ivSettingCarBrand.setTitleText("车身品牌");

    }

    public void initData() {
        Intent intent = getIntent();
        carListBean = (CarListBean) intent.getSerializableExtra("carListBean");
        // Without the extra, no details are requested and the rows keep only their titles.
        if (carListBean != null) {
            carid = carListBean.getVehicleId();
            // The plate goes into the row's title. getCarInfo later puts the audit status into the
            // same row's number text.
            ivSettingCarA.setTitleText("车牌号：" + carListBean.getPlateNo());
            carPresenter.carDetail(carid);
            // The unbind button is disabled and relabelled when the list status already reads
            // "解绑中". No code here enables it again.
            if ("解绑中".equals(carListBean.getStatusName())) {
                btSettingCarNobind.setText("解绑中");
                btSettingCarNobind.setEnabled(false);
            }
        }
    }

    @OnClick({R.id.bt_setting_pay_bind, R.id.iv_setting_car_a, R.id.bt_setting_car_nobind, R.id.iv_setting_car_color})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_setting_pay_bind:
                Intent intent = new Intent(this, BindPayActivity.class);
                startActivity(intent);

                break;
            case R.id.iv_setting_car_a:
                Intent bindCarIntent = new Intent(this, BindCarActivity.class);
                bindCarIntent.putExtra("carId", carid);
                startActivity(bindCarIntent);
                break;
            case R.id.bt_setting_car_nobind:
                // The null check comes first because channelNo is null until getCarInfo has run.
                if (channelNo != null && channelNo.equals("WX_VEHICLE")) {
                    PromptDialog promptDialog = new PromptDialog(this, "提示!", "请先关闭车主服务");
                    promptDialog.show();
                    promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                        @Override
                        public void doOk() {
                            String WxAppId = "YOUR_WX_APP_ID";
                            // The user's access token is appended to the page path as a query
                            // parameter. For example, the token abc gives
                            // "pages/index/index?token=abc". The release type selects the
                            // published mini program.
                            IWXAPI api = WXAPIFactory.createWXAPI(SettingCarActivity.this, WxAppId);
                            String access_token = CacheUtils.getUserInfo(SettingCarActivity.this).getAccess_token();
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID";  // 填小程序原始id
                            req.path = "pages/index/index?token=" + access_token;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

                            api.sendReq(req);
                        }
                    });
                } else {
                    PromptDialog promptDialog = new PromptDialog(this, "提示!", "确认解除绑定？");
                    promptDialog.show();
                    promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                        @Override
                        public void doOk() {
                            // Called only after the user confirms. unBindSuccess then closes the
                            // screen.
                            carPresenter.unBindCar(carid);
                        }
                    });
                }
                break;
            case R.id.iv_setting_car_color:
                // isAudit becomes true only after getCarInfo reports the audited status, so taps
                // made before that reply open the color list.
                if (isAudit) {
                    showToast("已绑定车辆无法修改车身颜色");
                } else {
                    Intent colorListIntent = new Intent(this, ColorListActivity.class);
                    colorListIntent.putExtra("carId", carid);
                    startActivity(colorListIntent);
                }
                break;
        }
    }

    @Override
    public void getCarInfo(CarBean carBean) {
        // The pay button is made visible only when there is no pay mode. Otherwise its visibility
        // is left as the layout sets it.
        hasPayMode = carBean.isHasPayMode();
        channelNo = carBean.getChannelNo();
        if (!hasPayMode) {
            btSettingPayBind.setVisibility(View.VISIBLE);
        }
        // A relStatus of 1 shows a toast and closes the screen. The remaining rows are still
        // filled before the screen closes.
        if (carBean.getRelStatus()==1){
            showToast("当前车辆已经解绑！");
            finish();
        }
        if (carBean.getAuditStatus() != null) {
            ivSettingCarA.setTitleNumber(carBean.getAuditStatus());
            // Once audited, the plate row loses its arrow and is marked not clickable, and the
            // color click is refused through isAudit.
            if (carBean.getAuditStatus().equals("已认证")) {
                isAudit = true;
                ivSettingCarA.setTitleImageArrowRightGone();
                ivSettingCarA.setClickable(false);
            }
        }
        // Each row's value is set only when the field is non-null, so a missing value keeps
        // whatever was there before.
        if (carBean.getVehclassName() != null) ivSettingCarType.setTitleNumber(carBean.getVehclassName());
        if (carBean.getBodyColor() != null) ivSettingCarColor.setTitleNumber(carBean.getBodyColor());
    }

    @Override
    public void unBindSuccess() {
        finish();
    }

    /**
     * 接收修改车子颜色信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(String string) {
        // Any String posted on the default bus becomes the color row's value.
        ivSettingCarColor.setTitleNumber(string);
    }

    /**
     * 签约信息，隐藏绑定按钮
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(EventBean event) {
        // Only the exact message "已开通" hides the pay button. Other messages are ignored.
        if ("已开通".equals(event.msg)) {
            btSettingPayBind.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-running setup here reloads the vehicle details whenever the screen returns, for
        // example from ColorListActivity or BindCarActivity. On first launch both onCreate and
        // onStart run, so the detail request is sent twice.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
