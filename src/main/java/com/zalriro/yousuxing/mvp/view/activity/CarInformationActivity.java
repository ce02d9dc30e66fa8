/*
 * Collects and checks a vehicle's licence data for an ETC application before moving on to the next
 * step. The user picks a photo for one of three image slots, and the presenter uploads it. For the
 * first two slots the presenter's recognition callbacks fill the form, and auditAuto enables or
 * resets the Next button from the two audit results. On Next, local checks run first, then the
 * presenter validates with the plate number, and commitSuccess picks the next activity from
 * carType, vehClassCode, isSpecial, isUnit and transactionType. The many getter methods hand the
 * current form values back to the presenter, and fields such as selectImage, iconPath, carNum and
 * vehClassCode are shared between these callbacks.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.EtcCarInforContract;
import com.zalriro.yousuxing.mvp.model.bean.CarNature;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarFbBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarZbBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.VehClassBean;
import com.zalriro.yousuxing.mvp.presenter.EtcCarInforPresenterImpl;
import com.zalriro.yousuxing.mvp.view.dateview.CustomDatePicker;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;
import com.zalriro.yousuxing.ui.dialog.OnlySureDialog;
import com.zalriro.yousuxing.util.ImageUtils;
import com.zalriro.yousuxing.util.RegularUtil;
import com.jph.takephoto.model.TResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

/**
 * 车辆信息
 */

public class CarInformationActivity extends TakePhotoActivity implements EtcCarInforContract.EtcCarInforView {
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.iv_xsz_zm)
    ImageView ivXszZm;
    @BindView(R.id.et_car_brand)
    EditText etCarBrand;
    @BindView(R.id.et_car_numb)
    TextView etCarNumb;
    @BindView(R.id.et_car_type)
    EditText etCarType;
    @BindView(R.id.et_car_pp)
    EditText etCarPp;
    @BindView(R.id.et_car_code)
    EditText etCarCode;
    @BindView(R.id.et_car_engine)
    EditText etCarEngine;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.iv_xsz_fb)
    ImageView ivXszFb;
    @BindView(R.id.et_car_capacity)
    EditText etCarCapacity;
    @BindView(R.id.et_total_mass)
    EditText etTotalMass;
    @BindView(R.id.et_unladen_mass)
    EditText etUnladenMass;
    @BindView(R.id.et_capacity_mass)
    EditText etCapacityMass;
    @BindView(R.id.et_length)
    EditText etLength;
    @BindView(R.id.et_width)
    EditText etWidth;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.et_pull_mass)
    EditText etPullMass;
    @BindView(R.id.iv_xsz_bm)
    ImageView ivXszBm;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.et_use_nature)
    EditText etUseNature;
    @BindView(R.id.et_axle_num)
    EditText etAxleNum;
    @BindView(R.id.ll_axle_num)
    LinearLayout llAxleNum;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_user_type)
    LinearLayout llUserType;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.rg_trucks)
    RadioGroup rgTrucks;
    @BindView(R.id.rb_trucks_yes)
    RadioButton rbTrucksYess;
    @BindView(R.id.rb_trucks_no)
    RadioButton rbTrucksNo;
    @BindView(R.id.ll_istrucks)
    LinearLayout llIsTrucks;
    /**
     * Created once in initView with the carNum and type known at that moment; every upload, audit,
     * list request and validation goes through it.
     */
    private EtcCarInforPresenterImpl etcCarInforPresenter;
    /**
     * Slot indexes passed with each upload so the presenter can tell which picture it received.
     */
    public static final int SELECT_IMAGE_ONE = 0;
    public static final int SELECT_IMAGE_TWO = 1;
    public static final int SELECT_IMAGE_THREE = 2;
    /**
     * Set by the click on an image before the picker opens, and read later in takeSuccess, so the
     * result goes to the slot that was tapped.
     */
    private int selectImage = SELECT_IMAGE_ONE;
    /**
     * Original path of the last picked photo, shown in the matching ImageView only after that
     * slot's upload or recognition callback arrives.
     */
    private String iconPath;
    /**
     * Filled from the second recognition result and reset to empty when that side fails the audit;
     * null until then.
     */
    private String chargeType;
    private String fileNum;
    private String testRecord;
    /**
     * Value of the chosen CarNature; only used when carType is 2, where useCharacter returns it
     * instead of the field's text.
     */
    private String carNatureId;
    /**
     * Plate number used in the title hint, in audits and in the extras of the next screen; for
     * type 1 it comes from recognition instead of the intent.
     */
    private String carNum;
    /**
     * First element of the tipList reply; the special-truck option is shown only when it equals
     * "1".
     */
    private String isShowTrucks;
    /**
     * All read from the intent in initView, except specialFlag, which is derived there from
     * transactionType.
     */
    private int type, color, carType, transactionType, isUnit, specialFlag;
    /**
     * Display texts and beans are kept in two parallel lists in the same order, so a picker
     * position indexes both.
     */
    private ArrayList<String> vehClassList = new ArrayList<>();
    private ArrayList<VehClassBean> vehClassLists = new ArrayList<>();
    private ArrayList<String> carNatureArray = new ArrayList<>();
    private ArrayList<CarNature> carNatureArrayList = new ArrayList<>();
    /**
     * Empty until a user type is picked, which keeps the equals checks below null-free.
     */
    private String vehClassCode = "";
    /**
     * Starts at 2 to match the radio button checked in initView.
     */
    private int isSpecial = 2;//rg_trucks 选择：1 为是，2 为否


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before initView, which uses the bound views straight away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_information);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Missing extras default to 0, except isUnit, which defaults to 1.
        type = getIntent().getIntExtra("type", 0);
        color = getIntent().getIntExtra("color", 0);
        carType = getIntent().getIntExtra("carType", 0);
        transactionType = getIntent().getIntExtra("transactionType", 0);
        // transactionType 0 gives specialFlag 2, and any other value gives 1; for example,
        // transactionType 1 gives 1.
        if (transactionType == 0) {
            specialFlag = 2;
        } else {
            specialFlag = 1;
        }
        isUnit = getIntent().getIntExtra("isUnit", 1);
        if (type != 1) {
            // For type 1 carNum stays null until front-side recognition sets it, so the hint text
            // leaves the plate number out for now.
            carNum = (String) getIntent().getSerializableExtra("carNum");
        }
        // The formatted resource text is parsed as HTML, and a null carNum becomes an empty
        // string, so no "null" appears in the hint.
        tvCarName.setText(Html.fromHtml(String.format(getResources().getString(R.string.car_hint_name), "请上传" + (carNum == null ? "" : carNum) + "的行驶证")));
        // Input filters from RegularUtil are set per field; the owner field etCarPp gets a
        // different one from the rest.
        RegularUtil.setEditTextInhibitInputSpaChat(etCarType);
        RegularUtil.setEditTextSpaChat(etCarPp);
        RegularUtil.setEditTextInhibitInputSpaChat(etUseNature);
        RegularUtil.setEditTextInhibitInputSpaChat(etCarBrand);
        RegularUtil.setEditTextInhibitInputSpaChat(etCarCode);
        RegularUtil.setEditTextInhibitInputSpaChat(etCarEngine);

        // Built after carNum is read, because the presenter receives carNum and type as
        // constructor arguments.
        etcCarInforPresenter = new EtcCarInforPresenterImpl(this, carNum, type);
        // carType 1 shows the axle and user-type rows, loads the class list and requests tipList
        // "10", whose reply sets isShowTrucks.
        if (carType == 1) {
            llAxleNum.setVisibility(View.VISIBLE);
            llUserType.setVisibility(View.VISIBLE);
            etcCarInforPresenter.vehClassList();
            etcCarInforPresenter.tipList("10");
        } else if (carType == 2) {
            llUserType.setVisibility(View.VISIBLE);
            etcCarInforPresenter.vehClassList();
            llAxleNum.setVisibility(View.VISIBLE);
            etUseNature.setHint("请选择");
            etUseNature.setFocusable(false);
            etcCarInforPresenter.carNature();
            etUseNature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ActionSheetDialog(CarInformationActivity.this).builder().setTitle("请选择")
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem(carNatureArray, ActionSheetDialog.SheetItemColor.Black,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            // The index is which - 1, so the listener's which
                                            // counts from 1; which 1 picks element 0 of both
                                            // parallel lists.
                                            carNatureId = carNatureArrayList.get(which - 1).getValue();
                                            etUseNature.setText(carNatureArrayList.get(which - 1).getName());
                                        }
                                    }).show();
                }
            });
        }

        actSDTitle.setTitle("车辆信息");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        // Checked before the listener is attached, so no change callback fires and isSpecial keeps
        // its initial 2.
        rgTrucks.check(R.id.rb_trucks_no);
        rgTrucks.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_trucks_no:
                        isSpecial = 2;
                        break;
                    case R.id.rb_trucks_yes:
                        isSpecial = 1;
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_xsz_zm, R.id.iv_xsz_fb, R.id.iv_xsz_bm, R.id.tv_more, R.id.tv_register_time, R.id.tv_send_time, R.id.tv_user_type, R.id.bt_next})
    public void onViewClicked(View view) {
        // Each image tap records its slot first, so a later takeSuccess uploads to the right slot.
        switch (view.getId()) {
            case R.id.iv_xsz_zm:
                selectImage = SELECT_IMAGE_ONE;
                etcCarInforPresenter.doFindPicture();
                break;
            case R.id.iv_xsz_fb:
                selectImage = SELECT_IMAGE_TWO;
                etcCarInforPresenter.doFindPicture();
                break;
            case R.id.iv_xsz_bm:
                selectImage = SELECT_IMAGE_THREE;
                etcCarInforPresenter.doFindPicture();
                break;
            case R.id.tv_more:
                // Shows the extra fields once; the link hides itself.
                llMore.setVisibility(View.VISIBLE);
                tvMore.setVisibility(View.GONE);
                break;
            case R.id.tv_register_time:
                // The picker range runs from January 1st of the year 39 years back to January 1st
                // of the year 10 years ahead, and it opens at today's date.
                String beginTime = changeXYear(-39);
                String endTime = changeXYear(10);
                CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvRegisterTime.setText(time);
                    }
                }, beginTime, endTime);
                customDatePicker.showSpecificTime(false);
                customDatePicker.setIsLoop(false);
                customDatePicker.show(getSystemDate());
                break;
            case R.id.tv_send_time:
                String beginTime2 = changeXYear(-39);
                String endTime2 = changeXYear(10);
                CustomDatePicker customDatePicker2 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvSendTime.setText(time);
                    }
                }, beginTime2, endTime2);
                customDatePicker2.showSpecificTime(false);
                customDatePicker2.setIsLoop(false);
                customDatePicker2.show(getSystemDate());
                break;
            case R.id.tv_user_type:
                // Picks a vehicle class from vehClassList, filled by vehClassListSuccess; before
                // that reply the sheet has no items.
                new ActionSheetDialog(this).builder().setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(vehClassList, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The same which - 1 index reads the text and the matching
                                        // bean from the two parallel lists.
                                        tvUserType.setText(vehClassList.get(which - 1));
                                        vehClassCode = vehClassLists.get(which - 1).getVehClassCode();
                                        // Codes 28 and 24 force a fixed use-nature text and lock
                                        // the field. Another code re-enables and clears it, but
                                        // only when carType is not 2, because for carType 2 the
                                        // field is the CarNature picker.
                                        if (vehClassCode.equals("28")) {
                                            etUseNature.setText("集装箱J2");
                                            etUseNature.setEnabled(false);
                                        } else if (vehClassCode.equals("24")) {
                                            etUseNature.setText("集装箱J1");
                                            etUseNature.setEnabled(false);
                                        } else if (carType != 2) {
                                            etUseNature.setEnabled(true);
                                            etUseNature.setText("");
                                            etUseNature.setHint("请输入");
                                        }
                                        if (carType != 2) {
                                            // isShowTrucks is only set by requestSuccess, and
                                            // tipList is only requested when carType is 1. If that
                                            // reply has not come back yet, isShowTrucks is still
                                            // null and the special-truck option stays hidden.
                                            if (vehClassCode.equals("0") && "1".equals(isShowTrucks)) {
                                                llIsTrucks.setVisibility(View.VISIBLE);
                                            } else {
                                                llIsTrucks.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }).show();
                break;
            case R.id.bt_next:
                // The checks run in order, and only the first failing one shows its toast; Next
                // goes to the presenter only when all of them pass.
                String carTypeStr = etCarType.getText().toString().trim();
                // For carType 0, a vehicle type containing "货" is rejected; an empty type text
                // passes this check.
                if (carType == 0 && !TextUtils.isEmpty(carTypeStr) && carTypeStr.contains("货")) {
                    showToast("行驶证识别为货车行驶证，不可办理客车ETC");
                } else if (carType == 2 && !TextUtils.isEmpty(carTypeStr) && !carTypeStr.contains("专项") && !carTypeStr.contains("专用")) {
                    showToast("非专项作业车不可办理");
                } else if (TextUtils.isEmpty(etLength.getText().toString().trim()) || TextUtils.isEmpty(etWidth.getText().toString().trim()) || TextUtils.isEmpty(etHeight.getText().toString().trim())) {
                    showToast("请完善外廓尺寸");
                } else if ((carType == 1 || carType == 2) && TextUtils.isEmpty(etAxleNum.getText().toString().trim())) {
                    showToast("请输入轴数");
                } else if ((carType == 1 || carType == 2) && tvUserType.getText().toString().trim().equals("请选择")) {
                    showToast("请选择用户类型");
                } else if ((carType == 1 || carType == 2) && Integer.parseInt(etAxleNum.getText().toString().trim()) < 2) {
                    showToast("轴数不能小于2");
                } else {
                    // Validation uses the plate currently shown, which may be recognised or empty
                    // after a failed audit.
                    etcCarInforPresenter.validEtcCarInfor(etCarNumb.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * Takes the first four characters of getSystemDate as the year, adds the offset and appends
     * "-01-01"; an offset of -39 gives January 1st of the year 39 years before the current one.
     */
    public static String changeXYear(int xyear) {
        String sysTime = getSystemDate();
        return Integer.parseInt(sysTime.substring(0, 4)) + xyear + "-01-01";
    }

    public static String getSystemDate() {
        // Formats as yyyy-MM-dd in the default time zone, which changeXYear relies on for the year
        // prefix.
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
        return sim.format(new Date(System.currentTimeMillis()));
    }

    @Override
    public void takeSuccess(TResult result) {
        // The original path is kept for display, while a compressed copy is uploaded together with
        // the slot chosen in onViewClicked.
        iconPath = result.getImage().getOriginalPath();
        etcCarInforPresenter.fileUploadImg(ImageUtils.compressImage(result.getImage().getOriginalPath(), CarInformationActivity.this), selectImage);
    }

    @Override
    public void vehClassListSuccess(List<VehClassBean> list) {
        // For carType 2, codes 24 and 28 are removed before they are stored, so those classes
        // cannot be picked there.
        if (carType == 2) {
            ListIterator<VehClassBean> listIterator = list.listIterator();
            while (listIterator.hasNext()) {
                String vehClass = listIterator.next().getVehClassCode();
                if (vehClass.equals("24") || vehClass.equals("28"))
                    listIterator.remove();//注意：这里删除不能用list.remove(obj)
            }
        }
        // Beans and description texts are appended in the same order, keeping positions aligned
        // for the user-type picker.
        vehClassLists.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            vehClassList.add(list.get(i).getVehClassDesc());
        }
    }

    @Override
    public void EtcCarInforZbSuccess(EtcCarZbBean etcCarZbBean) {
        // Shows the picked photo, then copies each recognised value into its field, overwriting
        // anything typed.
        Glide.with(this).load(iconPath).into(ivXszZm);
        etCarNumb.setText(etcCarZbBean.getPlateNo());
        etCarType.setText(etcCarZbBean.getVehicleType());
        etCarPp.setText(etcCarZbBean.getHolder());
        // Use nature is left alone for carType 2, where it holds the picked CarNature name, and
        // for codes 28 and 24, which fixed it.
        if (carType != 2 && !vehClassCode.equals("28") && !vehClassCode.equals("24"))
            etUseNature.setText(etcCarZbBean.getUseCharacter());
        etCarBrand.setText(etcCarZbBean.getVehicleModel());
        etCarCode.setText(etcCarZbBean.getIdentification());
        etCarEngine.setText(etcCarZbBean.getEngineNum());
        tvRegisterTime.setText(etcCarZbBean.getRegisterDate());
        tvSendTime.setText(etcCarZbBean.getIssueDate());
        // For type 1 the plate comes only from recognition, so it becomes carNum here.
        if (type == 1)
            carNum = etcCarZbBean.getPlateNo();
    }

    @Override
    public void EtcCarInforFbSuccess(EtcCarFbBean etcCarFbBean) {
        Glide.with(this).load(iconPath).into(ivXszFb);
        etCarCapacity.setText(etcCarFbBean.getApprovedCount());
        etTotalMass.setText(etcCarFbBean.getTotalMass());
        etUnladenMass.setText(etcCarFbBean.getMaintenanceMass());
        etCapacityMass.setText(etcCarFbBean.getPermittedWeight());
        etLength.setText(etcCarFbBean.getVehLength());
        etWidth.setText(etcCarFbBean.getVehWidht());
        etHeight.setText(etcCarFbBean.getVehHeight());
        etPullMass.setText(etcCarFbBean.getPermittedTowWeight());
        // These three values have no field on screen and are returned only through type(),
        // fileNum() and testRecord().
        chargeType = etcCarFbBean.getType();
        fileNum = etcCarFbBean.getFileNum();
        testRecord = etcCarFbBean.getTestRecord();
    }

    @Override
    public void auditAuto(Boolean isZbPass, Boolean isFbPass) {
        if (isZbPass && isFbPass) {
            btNext.setBackground(getResources().getDrawable(R.drawable.btn_blue_pressed_shape));
            btNext.setEnabled(true);
        } else {
            btNext.setBackground(getResources().getDrawable(R.drawable.btn_gray_pressed_shape));
            btNext.setEnabled(false);
            // A failed first side restores its placeholder image and clears everything
            // EtcCarInforZbSuccess filled, using the same rule for use nature.
            if (!isZbPass) {
                Glide.with(this).load(R.mipmap.ic_xsz_zm).into(ivXszZm);
                etCarNumb.setText("");
                etCarType.setText("");
                etCarPp.setText("");
                if (carType != 2 && !vehClassCode.equals("28") && !vehClassCode.equals("24"))
                    etUseNature.setText("");
                etCarBrand.setText("");
                etCarCode.setText("");
                etCarEngine.setText("");
                tvRegisterTime.setText("");
                tvSendTime.setText("");
                // For type 1, carNum becomes an empty string rather than null.
                if (type == 1)
                    carNum = "";
            }
            // A failed second side clears its fields and the three hidden values, so stale data
            // cannot reach the getters.
            if (!isFbPass) {
                Glide.with(this).load(R.mipmap.ic_xsz_bm).into(ivXszFb);
                etCarCapacity.setText("");
                etTotalMass.setText("");
                etUnladenMass.setText("");
                etCapacityMass.setText("");
                etLength.setText("");
                etWidth.setText("");
                etHeight.setText("");
                etPullMass.setText("");
                chargeType = "";
                fileNum = "";
                testRecord = "";
            }
        }
    }

    @Override
    public void openCamera() {
        // The capture target comes from getImageUri in TakePhotoActivity; both pickers report back
        // through takeSuccess.
        getTakePhoto().onPickFromCapture(getImageUri());
    }

    @Override
    public void openGallery() {
        getTakePhoto().onPickFromGallery();
    }

    @Override
    public void onOneImageSuccess(ImageResponseBean imageResponseBean) {
        // After the first slot uploads, the presenter audits it against carNum.
        etcCarInforPresenter.auditAutoCar(carNum);
    }

    @Override
    public void onThreeImageSuccess(ImageResponseBean imageResponseBean) {
        // The third slot is only displayed; no recognition or audit follows.
        Glide.with(this).load(iconPath).into(ivXszBm);
    }

    @Override
    public void onTwoImageSuccess(ImageResponseBean imageResponseBean) {
        // After the second slot uploads, its audit runs against carNum.
        etcCarInforPresenter.auditBackAutoCar(carNum);
    }


    @Override
    public void showErrDialog(EtcCarZbBean carZbBean) {
        // A null bean or an empty plate gets a dialog asking to upload again or type the data by
        // hand; otherwise the toast shows the recognised plate as not matching.
        if (carZbBean == null || TextUtils.isEmpty(carZbBean.getPlateNo())) {
            OnlySureDialog dialog = new OnlySureDialog(CarInformationActivity.this, "提示", "图片上传失败，请重新上传或手动输入");
            dialog.init().show();
            dialog.setClicklistener(new OnlySureDialog.ClickListenerInterface() {
                @Override
                public void doOk() {

                }
            });
        } else {
            showToast("识别出的车牌号为" + carZbBean.getPlateNo() + "与您填写的号码不一致，请重新上传或手动输入。");
        }
    }

    @Override
    public void commitSuccess() {
        // The next step needs the owner text; if it is empty, only the toast shows.
        if (!TextUtils.isEmpty(etCarPp.getText())) {
            Intent mIntent;
            // carType 1 with code 7, 24 or 28, or with the special option set, goes to
            // DiscountsCarActivity; any other carType 1 falls through to the last branch.
            if (carType == 1 && (vehClassCode.equals("7") || vehClassCode.equals("24") || vehClassCode.equals("28") || isSpecial == 1)) {
                mIntent = new Intent(this, DiscountsCarActivity.class);
                mIntent.putExtra("isSpecial", isSpecial);
            } else if (carType == 2) {
                // For carType 2, isUnit 2 or transactionType 1 goes to BusinessLicenseActivity;
                // otherwise it goes to CarOwnerInformationActivity.
                if (isUnit == 2) {
                    mIntent = new Intent(this, BusinessLicenseActivity.class);
                } else {
                    if (transactionType == 1) {
                        mIntent = new Intent(this, BusinessLicenseActivity.class);
                    } else {
                        mIntent = new Intent(this, CarOwnerInformationActivity.class);
                    }
                }
            } else {
                // Otherwise isUnit alone decides; for example, carType 0 with isUnit 1 goes to
                // CarOwnerInformationActivity.
                if (isUnit == 2) {
                    mIntent = new Intent(this, BusinessLicenseActivity.class);
                } else {
                    mIntent = new Intent(this, CarOwnerInformationActivity.class);
                }
            }
            // The same extras go to every target, so the next screen gets the owner, plate and the
            // intent values passed on.
            mIntent.putExtra("ownerName", etCarPp.getText().toString());
            mIntent.putExtra("carNum", carNum);
            mIntent.putExtra("color", color);
            mIntent.putExtra("type", type);
            mIntent.putExtra("transactionType", transactionType);
            mIntent.putExtra("carType", carType);
            mIntent.putExtra("isUnit", isUnit);
            mIntent.putExtra("vehClassCode", vehClassCode);
            startActivity(mIntent);
        } else {
            showToast("车辆所有人未识别，建议重新上传行驶证正本正面或手动输入");
        }
    }

    @Override
    public String plateNo() {
        return etCarNumb.getText().toString().trim();
    }

    @Override
    public String vehicleType() {
        return etCarType.getText().toString().trim();
    }

    @Override
    public String holder() {
        return etCarPp.getText().toString().trim();
    }

    @Override
    public String useCharacter() {
        // For carType 2 this returns the picked CarNature value, which is null until an item is
        // chosen, instead of the shown name.
        if (carType == 2) {
            return carNatureId;
        }
        return etUseNature.getText().toString().trim();
    }

    @Override
    public String vehicleModel() {
        return etCarBrand.getText().toString().trim();
    }

    @Override
    public String identification() {
        return etCarCode.getText().toString().trim();
    }

    @Override
    public String engineNum() {
        return etCarEngine.getText().toString().trim();
    }

    @Override
    public String registerDate() {
        // The date texts are returned untrimmed, as the picker or recognition wrote them.
        return tvRegisterTime.getText().toString();
    }

    @Override
    public String issueDate() {
        return tvSendTime.getText().toString();
    }

    @Override
    public String type() {
        // Null before any second-side result, and empty after that side fails the audit.
        return chargeType;
    }

    @Override
    public String fileNum() {
        return fileNum;
    }

    @Override
    public String approvedCount() {
        return etCarCapacity.getText().toString().trim();
    }

    @Override
    public String totalMass() {
        return etTotalMass.getText().toString().trim();
    }

    @Override
    public String maintenanceMass() {
        return etUnladenMass.getText().toString().trim();
    }

    @Override
    public String permittedWeight() {
        return etCapacityMass.getText().toString().trim();
    }

    @Override
    public String outsideDimensions() {
        // Joins the three sizes with "×"; inputs 4500, 1800 and 1500 give "4500×1800×1500".
        return etLength.getText().toString().trim() + "×" + etWidth.getText().toString().trim() + "×" + etHeight.getText().toString().trim();
    }

    @Override
    public String permittedTowWeight() {
        return etPullMass.getText().toString().trim();
    }

    @Override
    public String testRecord() {
        return testRecord;
    }

    @Override
    public int isTruckFlag() {
        // Returns carType unchanged, whose values in this class are 0, 1 and 2.
        return carType;
    }

    @Override
    public String axleNum() {
        return etAxleNum.getText().toString().trim();
    }

    @Override
    public String vehClass() {
        return vehClassCode;
    }


    @Override
    public int specialFlag() {
        // Derived once in initView from transactionType.
        return specialFlag;
    }

    @Override
    public int isSpecial() {
        // 1 when the yes button is checked, 2 otherwise.
        return isSpecial;
    }

    @Override
    public void requestSuccess(List<String> obj) {
        // Only the first element is kept and compared with "1" when a user type is picked.
        isShowTrucks = obj.get(0);
    }

    @Override
    public void carNatureList(ArrayList<CarNature> natureList) {
        // Objects and names are appended in the same order, so the use-nature picker's which - 1
        // points to the matching CarNature.
        carNatureArrayList.addAll(natureList);
        for (int i = 0; i < natureList.size(); i++) {
            carNatureArray.add(natureList.get(i).getName());
        }
    }
}
