/*
 * Collects the photos for a discount vehicle application and submits them. The owner and vehicle
 * data come from intent extras, and vehClassCode with transactionType decides which upload slots
 * and the transport-type picker are shown. Tapping a slot records its number in selectImage and
 * asks the presenter to pick a picture. takeSuccess then compresses the picture and uploads it
 * tagged with that number. The presenter answers through one success method per slot, and each
 * shows the local photo in its view. Commit goes through the presenter's validation, and
 * commitSuccess opens the next screen with the same extras.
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.VehicleMaterialContract;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.DiscountsCarBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.presenter.VehicleMaterialPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.DiscountsCarAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;
import com.zalriro.yousuxing.util.ImageUtils;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.List;

/**
 * TakePhotoActivity supplies getTakePhoto and the takeSuccess callback that close the photo loop.
 */
public class DiscountsCarActivity extends TakePhotoActivity implements VehicleMaterialContract.VehicleMaterialView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.iv_ccm)
    ImageView ivCcm;
    @BindView(R.id.iv_cw)
    ImageView ivCw;
    @BindView(R.id.iv_czm)
    ImageView ivCzm;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.iv_ysz)
    ImageView ivYsz;
    @BindView(R.id.iv_yhb)
    ImageView ivYhb;
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.iv_wts)
    ImageView ivWts;
    @BindView(R.id.iv_wts1)
    ImageView ivWts1;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_yhb)
    LinearLayout llYhb;
    @BindView(R.id.ll_yyzz)
    LinearLayout llYyzz;
    @BindView(R.id.ll_wts)
    LinearLayout llWts;
    @BindView(R.id.ll_wts1)
    LinearLayout llWts1;

    private String ownerName;
    private String carNum;
    /**
     * Joined with carNum to form the vehicle id. For example, carNum "A1" and color 2 give "A1_2".
     */
    private int color;
    private int type;
    private int carType, transactionType;
    /**
     * The path of the most recently taken photo. Every upload success callback loads this path, so
     * it shows the last picked photo, not anything from the response.
     */
    private String iconPath;
    private int isUnit;
    private String vehClassCode;
    /**
     * Null until the user picks from the type sheet. Commit requires it only when vehClassCode is
     * non-empty and is neither "24" nor "28".
     */
    private String vehTransportType;
    private int isSpecial;
    private VehicleMaterialPresenterImpl vehicleMaterialPresenter;


    /**
     * Slot numbers sent with each upload. Slot seven is shared by iv_wts and iv_wts1.
     */
    public static final int SELECT_IMAGE_ONE = 1;
    public static final int SELECT_IMAGE_TWO = 2;
    public static final int SELECT_IMAGE_THREE = 3;
    public static final int SELECT_IMAGE_FOUR = 4;
    public static final int SELECT_IMAGE_FIVE = 5;
    public static final int SELECT_IMAGE_SIX = 6;
    public static final int SELECT_IMAGE_SEVEN = 7;

    /**
     * Stays 0 until a slot is tapped, and is read later in takeSuccess.
     */
    private int selectImage = 0;
    private List<DiscountsCarBean> discountsCarBeans = new ArrayList<>();
    private DiscountsCarAdapter discountsCarAdapter;
    /**
     * A parallel list: typeListStr at index i holds the name of typeList at index i, so a sheet
     * choice maps back to its value.
     */
    private ArrayList<String> typeListStr = new ArrayList<>();
    private ArrayList<ComplainTypeBean> typeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discounts_car);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("优惠车辆申请");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        ownerName = getIntent().getStringExtra("ownerName");
        carNum = getIntent().getStringExtra("carNum");
        // Missing extras fall back to color 0, type 0, carType 0, transactionType 0, isUnit 1 and
        // isSpecial 2.
        color = getIntent().getIntExtra("color", 0);
        type = getIntent().getIntExtra("type", 0);
        carType = getIntent().getIntExtra("carType", 0);
        transactionType = getIntent().getIntExtra("transactionType", 0);
        isUnit = getIntent().getIntExtra("isUnit", 1);
        vehClassCode = getIntent().getStringExtra("vehClassCode");
        isSpecial = getIntent().getIntExtra("isSpecial", 2);


        // The presenter gets the same "carNum_color" id that vehicleId returns, plus
        // transactionType.
        vehicleMaterialPresenter = new VehicleMaterialPresenterImpl(this, carNum + "_" + color, transactionType);

        // Class "24" or "28" hides the type picker and never loads types. With transactionType 1
        // it swaps the wts and yhb slots for the yyzz and wts1 slots. Any other class shows the
        // yhb slot and the picker and requests the types. With transactionType 1 it also shows the
        // yyzz and wts slots.
        if (!TextUtils.isEmpty(vehClassCode) && (vehClassCode.equals("24") || vehClassCode.equals("28"))) {
            llType.setVisibility(View.GONE);
            if (transactionType == 1) {
                llWts.setVisibility(View.GONE);
                llYyzz.setVisibility(View.VISIBLE);
                llWts1.setVisibility(View.VISIBLE);
                llYhb.setVisibility(View.GONE);
            } else {
                // INVISIBLE hides the slot but keeps its space in the layout, unlike GONE.
                llYhb.setVisibility(View.INVISIBLE);
            }
        } else {
            llYhb.setVisibility(View.VISIBLE);
            llType.setVisibility(View.VISIBLE);
            // The types come back asynchronously through carType(List).
            vehicleMaterialPresenter.carType();
            if (transactionType == 1) {
                llYyzz.setVisibility(View.VISIBLE);
                llWts.setVisibility(View.VISIBLE);
            }
        }


    }


    @OnClick({R.id.iv_czm, R.id.iv_ccm, R.id.iv_cw, R.id.iv_ysz, R.id.iv_yhb, R.id.iv_yyzz, R.id.iv_wts, R.id.iv_wts1, R.id.bt_commit, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_czm:
                // The slot must be set before doFindPicture, because the photo result arrives
                // later in takeSuccess, which reads selectImage.
                selectImage = SELECT_IMAGE_ONE;
                vehicleMaterialPresenter.doFindPicture();
                break;
            case R.id.iv_ccm:
                selectImage = SELECT_IMAGE_TWO;
                vehicleMaterialPresenter.doFindPicture();
                break;
            case R.id.iv_cw:
                selectImage = SELECT_IMAGE_THREE;
                vehicleMaterialPresenter.doFindPicture();
                break;
            case R.id.iv_ysz:
                selectImage = SELECT_IMAGE_FOUR;
                vehicleMaterialPresenter.doFindPicture();
                break;
            case R.id.iv_yhb:
                selectImage = SELECT_IMAGE_FIVE;
                vehicleMaterialPresenter.doFindPicture();
                break;
            case R.id.iv_yyzz:
                selectImage = SELECT_IMAGE_SIX;
                vehicleMaterialPresenter.doFindPicture();
                break;
            case R.id.iv_wts:
                selectImage = SELECT_IMAGE_SEVEN;
                vehicleMaterialPresenter.doFindPicture();
                break;
            case R.id.iv_wts1:
                // Uses the same slot as iv_wts. onSevenImageSuccess fills both views.
                selectImage = SELECT_IMAGE_SEVEN;
                vehicleMaterialPresenter.doFindPicture();
                break;
            case R.id.bt_commit:
                // Only a non-empty class code other than "24" or "28" needs a transport type. For
                // example, "11" with no type shows a toast, while "24" or an empty code goes
                // straight to validation.
                if (!TextUtils.isEmpty(vehClassCode)) {
                    if (!(vehClassCode.equals("24") || vehClassCode.equals("28"))) {
                        if (TextUtils.isEmpty(vehTransportType)) {
                            showToast("请选择车辆运输类型");
                        } else {
                            vehicleMaterialPresenter.validEtcCarInfor(carNum, vehClassCode);
                        }
                    } else {
                        vehicleMaterialPresenter.validEtcCarInfor(carNum, vehClassCode);
                    }
                } else {
                    vehicleMaterialPresenter.validEtcCarInfor(carNum, vehClassCode);
                }
                break;
            case R.id.tv_type:
                // The sheet lists whatever typeListStr holds at that moment. It is empty if the
                // types have not arrived or were never requested.
                new ActionSheetDialog(this).builder()
                        .setTitle("请选择").setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(typeListStr, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // which starts at 1, hence the minus one. Picking the
                                        // first item gives which 1 and index 0 in both lists.
                                        tvType.setText(typeListStr.get(which - 1));
                                        vehTransportType = typeList.get(which - 1).getValue();
                                    }
                                }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // The original path is kept for display, and only the compressed copy is uploaded with the
        // current slot number.
        iconPath = result.getImage().getOriginalPath();
        vehicleMaterialPresenter.fileUploadImg(ImageUtils.compressImage(result.getImage().getOriginalPath(), this), selectImage);
    }

    @Override
    public String vehTransportType() {
        return vehTransportType;
    }

    @Override
    public void openCamera() {
        getTakePhoto().onPickFromCapture(getImageUri());
    }

    @Override
    public void openGallery() {
        getTakePhoto().onPickFromGallery();
    }

    @Override
    public void carType(List<ComplainTypeBean> list) {
        // Appends without clearing first. The names are added in the same order, keeping the two
        // lists aligned.
        typeList.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            typeListStr.add(typeList.get(i).getName());
        }
    }


    @Override
    public void onOneImageSuccess(ImageResponseBean data) {
        // Ignores the response and shows the locally stored photo.
        Glide.with(DiscountsCarActivity.this).load(iconPath).into(ivCzm);
    }

    @Override
    public void onTwoImageSuccess(ImageResponseBean data) {
        Glide.with(DiscountsCarActivity.this).load(iconPath).into(ivCcm);
    }

    @Override
    public void onThreeImageSuccess(ImageResponseBean data) {
        Glide.with(DiscountsCarActivity.this).load(iconPath).into(ivCw);
    }

    @Override
    public void onFourImageSuccess(ImageResponseBean data) {
        Glide.with(DiscountsCarActivity.this).load(iconPath).into(ivYsz);
    }

    @Override
    public void onFiveImageSuccess(ImageResponseBean data) {
        Glide.with(DiscountsCarActivity.this).load(iconPath).into(ivYhb);
    }

    @Override
    public void onSixImageSuccess(ImageResponseBean data) {
        Glide.with(DiscountsCarActivity.this).load(iconPath).into(ivYyzz);
    }

    @Override
    public void onSevenImageSuccess(ImageResponseBean data) {
        // Slot seven backs both the wts and wts1 views, so both get the photo.
        Glide.with(DiscountsCarActivity.this).load(iconPath).into(ivWts);
        Glide.with(DiscountsCarActivity.this).load(iconPath).into(ivWts1);
    }

    @Override
    public void commitSuccess() {
        // This first intent is always replaced below. isUnit 2 goes to BusinessLicenseActivity,
        // and any other value, including the default 1, goes to CarOwnerInformationActivity.
        Intent intent = new Intent(DiscountsCarActivity.this, DiscountsCarActivity.class);
        if (isUnit == 2) {
            intent = new Intent(DiscountsCarActivity.this, BusinessLicenseActivity.class);
        } else {
            intent = new Intent(DiscountsCarActivity.this, CarOwnerInformationActivity.class);
        }
        // Forwards the extras that were received, except vehClassCode and isSpecial.
        intent.putExtra("ownerName", ownerName);
        intent.putExtra("carNum", carNum);
        intent.putExtra("color", color);
        intent.putExtra("type", type);
        intent.putExtra("transactionType", transactionType);
        intent.putExtra("carType", carType);
        intent.putExtra("isUnit", isUnit);
        startActivity(intent);
    }

    @Override
    public String vehicleId() {
        // Same "carNum_color" format that was handed to the presenter in initView.
        return carNum + "_" + color;
    }
}
