/*
 * Shows one vehicle's ETC record and routes the user to its change, detail, phone-change and
 * unbind actions. initView reads carNum, jumpType and isUnit from the launching Intent, wires the
 * click handlers and creates the presenter. Each onStart asks the presenter for the car info, and
 * getSuccess fills the views and stores the ids and changeFlag that the change buttons read.
 * getSuccess also starts two status lookups whose results come back through obuInfo and cpcInfo,
 * which prepare the text for the notice dialogs. Unbinding goes through a confirmation dialog and
 * the presenter, and ends in unbindSuccess, which closes the screen.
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

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.CarInfoContract;
import com.zalriro.yousuxing.mvp.model.bean.BlackInfo;
import com.zalriro.yousuxing.mvp.model.bean.CarInfoBean;
import com.zalriro.yousuxing.mvp.presenter.CarInfoPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.OnlySureDialog;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;
import com.zalriro.yousuxing.util.HideDataUtil;

public class CarInfoActivity extends BaseActivity implements CarInfoContract.CarInfoView {

    private CarInfoPresenterImpl carInfoPresenter;
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_equipment_code)
    TextView tvEquipmentCode;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.bt_change_card)
    Button btChangeCard;
    @BindView(R.id.bt_change_qian)
    Button btChangeQian;
    @BindView(R.id.bt_change_all)
    Button btChangeAll;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_equipment_status)
    TextView tvEquipmentStatus;
    @BindView(R.id.tv_card_status)
    TextView tvCardStatus;
    @BindView(R.id.bt_unbind)
    Button btUnbind;
    @BindView(R.id.tv_car_color)
    TextView tvCarColor;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_register_channel)
    TextView tvRegisterChannel;
    @BindView(R.id.bt_change_phone)
    Button btChangePhone;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;

    /**
     * Read from the Intent with default 0; only the value 1 lets getSuccess show the change button
     * row, and it also decides whether the phone-change or the unbind button is touched in
     * initView.
     */
    private int jumpType;
    /**
     * Dialog text for the equipment status, built by obuInfo; it stays null until a result with a
     * non-empty remark arrives.
     */
    private String obuContent;
    private String cpuContent;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Vehicle key from the Intent; it is passed to getCarInfo, to unbindCar and as the "carNum"
     * extra of the phone-change screen.
     */
    private String carNum;
    /**
     * Set from getVehTel on every getSuccess, so it can be null; it is sent as the "tel" extra.
     */
    private String phoneNum;
    /**
     * The three apply ids are sent as "applyId" to ApplicationDetailActivity; which one is chosen
     * depends on the button and on changeFlag.
     */
    private String cpuApplyId;
    private String obuApplyId;
    private String etcApplyId;
    private String vehicleId;
    private String bankId;
    /**
     * Server change state compared as a string ("0", "3", "4", "5", "6"); it is null until the
     * first getSuccess.
     */
    private String changeFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_info);
        // Binding must follow setContentView so the ids resolve, and must come before initView,
        // which uses every bound view.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Read from the Intent with default 1; the value 2 shows the unit ETC label and makes the
     * three change buttons show a toast instead of navigating.
     */
    private int isUnit;

    @BindView(R.id.iv_notice1)
    ImageView ivNotice1;
    @BindView(R.id.tv_etc_type)
    TextView tvEtcType;

    private void initView() {
        actSDTitle.setTitle("车辆信息");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // Missing extras give jumpType 0 and isUnit 1, which means the button row is hidden later
        // and the vehicle is treated as personal.
        jumpType = getIntent().getIntExtra("jumpType", 0);
        carNum = getIntent().getStringExtra("carNum");
        isUnit = getIntent().getIntExtra("isUnit", 1);

        // jumpType 1 hides the phone-change button; any other value makes the unbind button
        // visible, and its layout visibility is kept when jumpType is 1.
        if (jumpType == 1) {
            btChangePhone.setVisibility(View.GONE);
        } else {
            btUnbind.setVisibility(View.VISIBLE);
        }

        if (isUnit == 2) {
            tvEtcType.setText("单位ETC");
        } else {
            tvEtcType.setText("个人ETC");
        }


        // Created before onStart runs, since onStart calls getCarInfo on it without a null check.
        carInfoPresenter = new CarInfoPresenterImpl(CarInfoActivity.this, this);

        tvCardStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cpuContent stays null until cpcInfo receives a non-empty remark, so a tap before
                // that passes null to the dialog.
                OnlySureDialog dialog = new OnlySureDialog(CarInfoActivity.this, "温馨提示", cpuContent);
                dialog.init().show();
                dialog.setClicklistener(new OnlySureDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {

                    }
                });
            }
        });

        // The icon opens the same cpuContent dialog as the card status text; ivNotice1 does the
        // same for obuContent and the equipment status.
        ivNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnlySureDialog dialog = new OnlySureDialog(CarInfoActivity.this, "温馨提示", cpuContent);
                dialog.init().show();
                dialog.setClicklistener(new OnlySureDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {

                    }
                });
            }
        });


        tvEquipmentStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnlySureDialog dialog = new OnlySureDialog(CarInfoActivity.this, "温馨提示", obuContent);
                dialog.init().show();
                dialog.setClicklistener(new OnlySureDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {

                    }
                });
            }
        });


        ivNotice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnlySureDialog dialog = new OnlySureDialog(CarInfoActivity.this, "温馨提示", obuContent);
                dialog.init().show();
                dialog.setClicklistener(new OnlySureDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {

                    }
                });
            }
        });


        // The change handlers read changeFlag, which is set only in getSuccess; a tap before the
        // car info arrives does nothing.
        btChangeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unit check comes before the changeFlag check, so a unit vehicle gets the
                // toast even before the data arrives.
                if (isUnit == 2) {
                    showToast("对公车辆暂不支持换卡操作");
                    return;
                }

                if (changeFlag == null) return;
                // Flags "4" and "6" mean a card change already exists, so the detail screen opens
                // with cpuApplyId; any other flag starts a new change and finishes this screen.
                if (changeFlag.equals("4") || changeFlag.equals("6")) {
                    Intent intent = new Intent(CarInfoActivity.this, ApplicationDetailActivity.class);
                    intent.putExtra("applyId", cpuApplyId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(CarInfoActivity.this, ChangeCardActivity.class);
                    // The card id is read back from the displayed text that getSuccess set from
                    // getUserCardId.
                    intent.putExtra("cardId", tvCardNum.getText().toString());
                    intent.putExtra("vehicleId", vehicleId);
                    intent.putExtra("bankId", bankId);
                    startActivity(intent);
                    finish();
                }
            }
        });

        btChangeQian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isUnit == 2) {
                    showToast("对公车辆暂不支持换签操作");
                    return;
                }

                if (changeFlag == null) return;
                // Both "3" and "6" open the detail for obuApplyId; the two branches are identical.
                if (changeFlag.equals("3")) {
                    Intent intent = new Intent(CarInfoActivity.this, ApplicationDetailActivity.class);
                    intent.putExtra("applyId", obuApplyId);
                    startActivity(intent);
                } else if (changeFlag.equals("6")) {
                    Intent intent = new Intent(CarInfoActivity.this, ApplicationDetailActivity.class);
                    intent.putExtra("applyId", obuApplyId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(CarInfoActivity.this, ChangeQianActivity.class);
                    // The equipment id is read from the text that getSuccess set from getOubId.
                    intent.putExtra("obuId", tvEquipmentCode.getText().toString());
                    intent.putExtra("vehicleId", vehicleId);
                    intent.putExtra("bankId", bankId);
                    startActivity(intent);
                    finish();
                }

            }
        });

        btChangeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isUnit == 2) {
                    showToast("对公车辆暂不支持换卡换签操作");
                    return;
                }

                if (changeFlag == null) return;
                // Only "5" opens the combined detail (etcApplyId); flags "3", "4" and "6" fall
                // through to a new combined change, although getSuccess hides this button for
                // those flags.
                if (changeFlag.equals("5")) {
                    Intent intent = new Intent(CarInfoActivity.this, ApplicationDetailActivity.class);
                    intent.putExtra("applyId", etcApplyId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(CarInfoActivity.this, ChangeCardAndQianActivity.class);
                    intent.putExtra("obuId", tvEquipmentCode.getText().toString());
                    intent.putExtra("cardId", tvCardNum.getText().toString());
                    intent.putExtra("bankId", bankId);
                    intent.putExtra("vehicleId", vehicleId);
                    startActivity(intent);
                    finish();
                }

            }
        });

        btUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The presenter is called only from doOk, so dismissing the dialog leaves the
                // binding untouched.
                PromptDialog dialog = new PromptDialog(CarInfoActivity.this, "提示！", "确认解除绑定该车辆？");
                dialog.show();
                dialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        //解绑接口
                        carInfoPresenter.unbindCar(carNum);
                    }
                });
            }
        });

        btChangePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarInfoActivity.this, ChangeReservedPhoneActivity.class);
                intent.putExtra("carNum", carNum);
                intent.putExtra("tel", phoneNum);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so data reloads after returning from a change or detail screen;
        // getSuccess resets the change button row's text and visibility to their layout values
        // before applying the new state.
        carInfoPresenter.getCarInfo(carNum);
    }

    @Override
    public void getSuccess(CarInfoBean data) {
        // Visibility and labels are reset on every call because getSuccess runs again after each
        // onStart and the branches below only hide buttons or rename them.
        llBtn.setVisibility(View.VISIBLE);
        btChangeCard.setVisibility(View.VISIBLE);
        btChangeQian.setVisibility(View.VISIBLE);
        btChangeAll.setVisibility(View.VISIBLE);
        btChangeCard.setText("申请换卡");
        btChangeQian.setText("申请换签");
        btChangeAll.setText("申请换卡换签");


        // Equipment status 13 hides the whole row; later branches only make the individual buttons
        // visible, never llBtn, so the row stays hidden.
        if (data.getObuStatus() == 13) {

            llBtn.setVisibility(View.GONE);
        }


        tvCarNum.setText(data.getPlanNo());
        tvCarColor.setText(data.getPlateColorName());
        tvCarType.setText(data.getVehTypeName());
        phoneNum = data.getVehTel();
        // With a null phone the previous text is kept and phoneNum is null when passed to the
        // phone-change screen.
        if (phoneNum != null) {
            tvPhoneNum.setText(HideDataUtil.hidePhoneNo(phoneNum));
        }

        tvRegisterChannel.setText(data.getRegistSource());

        // Offline registration hides the phone-change button; nothing here shows it again on a
        // later reload.
        if (data.getRegistSource() != null && data.getRegistSource().equals("线下")) {
            btChangePhone.setVisibility(View.GONE);
        }


        tvEquipmentCode.setText(data.getOubId());
        //获取设备的状态
        carInfoPresenter.selectObuBlackInfo(data.getOubId());

        tvCardNum.setText(data.getUserCardId());
        //获取卡的状态
        carInfoPresenter.selectCardBlackInfo(data.getUserCardId());

        tvBeginTime.setText(data.getEnableTime());
        tvEndTime.setText(data.getExpireTime());

        vehicleId = data.getVehicleId();

        changeFlag = data.getChangeFlag();
        cpuApplyId = data.getCpuApplyId();
        obuApplyId = data.getObuApplyId();
        etcApplyId = data.getEtcApplyId();
        bankId = data.getBankId();


        // Here card status 1 counts as normal, and equipment status 1 or 10 counts as normal.
        if (jumpType == 1 && !data.getIsDepartment().equals("3")) {
            // Example with flag "0": cpu 2 and obu 10 leave only the sign-change button, labelled
            // "申请换签"; cpu 1 and obu 1 give all three with the short labels; cpu 2 and obu 2 hide
            // the row.
            if (changeFlag.equals("0")) {

                if (data.getCpuStatus() != 1 && (data.getObuStatus() == 1 || data.getObuStatus() == 10)) {
                    btChangeCard.setVisibility(View.GONE);
                    btChangeAll.setVisibility(View.GONE);
                }

                if ((data.getObuStatus() != 1 && data.getObuStatus() != 10) && data.getCpuStatus() == 1) {
                    btChangeQian.setVisibility(View.GONE);
                    btChangeAll.setVisibility(View.GONE);
                }

                if ((data.getCpuStatus() != 1) && (data.getObuStatus() != 1 && data.getObuStatus() != 10)) {
                    llBtn.setVisibility(View.GONE);
                }
                //正常的
                if ((data.getObuStatus() == 1 || data.getObuStatus() == 10) && data.getCpuStatus() == 1) {
                    //正常数据的状态   --都可以换卡换签
                    btChangeCard.setText("换卡");
                    btChangeQian.setText("换签");
                    btChangeAll.setText("换卡换签");
                    btChangeCard.setVisibility(View.VISIBLE);
                    btChangeQian.setVisibility(View.VISIBLE);
                    btChangeAll.setVisibility(View.VISIBLE);
                }


            } else if (changeFlag.equals("3")) {
                //换签按钮显示为换签详情，卡状态决定换卡按钮
                if (data.getCpuStatus() != 1) {
                    btChangeCard.setVisibility(View.GONE);
                }


                btChangeQian.setText("换签详情");
                btChangeAll.setVisibility(View.GONE);

            } else if (changeFlag.equals("4")) {
                //换卡按钮显示为换卡详情，设备状态决定换签按钮
                if (data.getObuStatus() != 1 && data.getObuStatus() != 10) {
                    btChangeQian.setVisibility(View.GONE);
                }

                btChangeCard.setText("换卡详情");
                btChangeAll.setVisibility(View.GONE);
            } else if (changeFlag.equals("5")) {
                //只显示换卡换签详情
                btChangeCard.setVisibility(View.GONE);
                btChangeQian.setVisibility(View.GONE);
                btChangeAll.setText("换卡换签详情");
            } else if (changeFlag.equals("6")) {
                //换签详情 --- 有obuid 跳转换签详情
                //换卡详情 ---- 有cpuid 跳转换卡详情
                btChangeQian.setText("换签详情");
                btChangeCard.setText("换卡详情");

                btChangeAll.setVisibility(View.GONE);
            }

        } else if (jumpType == 1 && data.getIsDepartment().equals("3")) {

            // isDepartment "3" gets detail labels on every button, and only the flag decides which
            // buttons stay visible; flag "0" has no detail to show, so the row is hidden.
            btChangeCard.setText("换卡详情");
            btChangeQian.setText("换签详情");
            btChangeAll.setText("换卡换签详情");

            if (changeFlag.equals("0")) {
                llBtn.setVisibility(View.GONE);
            } else if (changeFlag.equals("3")) {

                btChangeCard.setVisibility(View.GONE);
                btChangeAll.setVisibility(View.GONE);

                btChangeQian.setText("换签详情");

            } else if (changeFlag.equals("4")) {

                btChangeQian.setVisibility(View.GONE);
                btChangeAll.setVisibility(View.GONE);

                btChangeCard.setText("换卡详情");
            } else if (changeFlag.equals("5")) {


                btChangeCard.setVisibility(View.GONE);
                btChangeQian.setVisibility(View.GONE);
                btChangeAll.setText("换卡换签详情");
            } else if (changeFlag.equals("6")) {
                //换签详情 --- 有obuid 跳转换签详情
                //换卡详情 ---- 有cpuid 跳转换卡详情
                btChangeQian.setText("换签详情");
                btChangeCard.setText("换卡详情");

                btChangeAll.setVisibility(View.GONE);
            }

        } else {
            // Any jumpType other than 1 hides the row, so the change actions can't be reached from
            // this path.
            llBtn.setVisibility(View.GONE);
        }


    }

    //    解绑成功
    @Override
    public void unbindSuccess() {
        showToast("解除成功");
        // Closing the screen after a successful unbind keeps the user from acting on a vehicle
        // that is no longer bound.
        finish();
    }

    @Override
    public void obuInfo(BlackInfo res) {
        // The status text is always updated, but only a non-empty remark enables the view, shows
        // the notice icon and replaces obuContent with the creation time followed by the remark.
        // An empty remark leaves the earlier content and icon as they were.
        tvEquipmentStatus.setText(res.getTypeStr());
        if (!TextUtils.isEmpty(res.getTypeRemark())) {
            tvEquipmentStatus.setEnabled(true);
            ivNotice1.setVisibility(View.VISIBLE);
            obuContent = "加入时间：" + res.getCreationtime() + "\n" + res.getTypeRemark();
        }

    }

    @Override
    public void cpcInfo(BlackInfo res) {
        // This mirrors obuInfo for the card: tvCardStatus, ivNotice and cpuContent.
        tvCardStatus.setText(res.getTypeStr());
        if (!TextUtils.isEmpty(res.getTypeRemark())) {
            tvCardStatus.setEnabled(true);
            ivNotice.setVisibility(View.VISIBLE);
            cpuContent = "加入时间：" + res.getCreationtime() + "\n" + res.getTypeRemark();
        }
    }
}
