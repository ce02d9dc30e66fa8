/*
 * Collects a vehicle owner's ID card, business licence and authorisation-letter photos, and sends
 * them on to the next step. Each image tap stores a slot number in selectImage and asks the
 * presenter to find a picture. The picked photo's original path goes into iconPath, and a
 * compressed copy is uploaded with that slot. The presenter answers through this view's callbacks,
 * which show iconPath in the matching image view or fill the text fields from recognised data. The
 * next button checks the entered name and the presenter's card check, then asks the presenter to
 * validate; commitSuccess opens the payment or order screen depending on the type extra.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.EtcCarOwnerContract;
import com.zalriro.yousuxing.mvp.model.bean.BusLicenseBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.model.bean.IDcardBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.presenter.EtcOwnerPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.ImageUtils;
import com.jph.takephoto.model.TResult;

public class BusinessLicenseActivity extends TakePhotoActivity implements EtcCarOwnerContract.EtcCarOwnerView {
    /**
     * Slot numbers passed to fileUploadImg. They do not follow screen order: ONE and TWO are the
     * ID card front and back, THREE and FOUR are the licence front and back, and FIVE is the
     * authorisation letter.
     */
    public static final int SELECT_IMAGE_ONE = 0;
    public static final int SELECT_IMAGE_TWO = 1;
    public static final int SELECT_IMAGE_THREE = 2;
    public static final int SELECT_IMAGE_FOUR = 3;
    public static final int SELECT_IMAGE_FIVE = 4;
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.tv_business_license)
    TextView tvBusinessLicense;
    @BindView(R.id.iv_yyzz_zm)
    ImageView ivYyzzZm;
    @BindView(R.id.iv_yyzz_bm)
    ImageView ivYyzzBm;
    @BindView(R.id.et_credit_code)
    EditText etCreditCode;
    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;
    @BindView(R.id.iv_sfz_zm)
    ImageView ivSfzZm;
    @BindView(R.id.iv_sfz_bm)
    ImageView ivSfzBm;
    @BindView(R.id.ll_owner)
    LinearLayout llOwner;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_num)
    EditText etIdNum;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.bt_next)
    Button btNext;
    /**
     * Read from the "isUnit" extra, defaulting to 1 when absent, then passed to validEtcCarOwner
     * and forwarded to BankPayActivity.
     */
    private int isUnit;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_address)
    EditText etCompanyAddress;
    @BindView(R.id.ll_authorization)
    LinearLayout ll_authorization;
    @BindView(R.id.img_authorization)
    ImageView imgAuthorization;
    @BindView(R.id.tv_authorization_title)
    TextView tvAuthorizationTitle;
    private String ownerName;
    private String carNum;
    private EtcOwnerPresenterImpl etcOwnerPresenter;
    /**
     * Holds the slot of the most recent tap and is read later in takeSuccess, so a second tap
     * before a photo returns retags that upload.
     */
    private int selectImage = SELECT_IMAGE_ONE;
    /**
     * Original, uncompressed local path of the last picked photo, shared by every slot; the
     * success callbacks display whatever path is current when they run.
     */
    private String iconPath;
    /**
     * A value of 2 shows the authorisation section and changes the recognition-error toast; it is
     * also exposed through getCarType.
     */
    private int carType;
    /**
     * Only affects commitSuccess: 1 opens OrderActivity, and any other value, including the
     * default 0, opens BankPayActivity.
     */
    private int type;
    /**
     * A value of 1 changes the ID prompt to the person handling the request and skips the
     * owner-name check; getEtcCarOwnerView returns it.
     */
    private int transactionType;
    private int color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_license);
        ButterKnife.bind(this);
        // Must run after bind, since initView writes to the bound views.
        initView();
    }

    private void initView() {
        ownerName = this.getIntent().getStringExtra("ownerName");
        // The owner name from the intent is wrapped in the car_hint_name format string and
        // rendered as HTML.
        tvBusinessLicense.setText(Html.fromHtml(String.format(getResources().getString(R.string.car_hint_name), "请上传" + ownerName + "的营业执照")));
        carNum = this.getIntent().getStringExtra("carNum");
        color = this.getIntent().getIntExtra("color", 0);
        type = this.getIntent().getIntExtra("type", 0);
        carType = this.getIntent().getIntExtra("carType", 0);
        transactionType = this.getIntent().getIntExtra("transactionType", 0);
        isUnit = this.getIntent().getIntExtra("isUnit", 1);
        if (transactionType == 1) {
            tvOwnerName.setText(Html.fromHtml(String.format(getResources().getString(R.string.car_hint_name), "请上传办理人的身份证")));
        } else {
            tvOwnerName.setText(Html.fromHtml(String.format(getResources().getString(R.string.car_hint_name), "请上传" + ownerName + "的身份证")));
        }
        tvAuthorizationTitle.setText(Html.fromHtml(String.format(getResources().getString(R.string.car_hint_name), "请上传授权委托书")));
        // Only carType 2 changes visibility here; for any other type the section keeps the
        // visibility set by the layout.
        if (carType == 2) {
            ll_authorization.setVisibility(View.VISIBLE);
        }
        // Created after the extras are read, so the presenter receives the owner name and plate
        // number.
        etcOwnerPresenter = new EtcOwnerPresenterImpl(this, ownerName, carNum);

        actSDTitle.setTitle("车主信息");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                BusinessLicenseActivity.this.finish();
            }
        }, null);
    }


    /**
     * Each image view records its slot before calling doFindPicture, so the later upload is tagged
     * with the right slot.
     */
    @OnClick({R.id.iv_yyzz_zm, R.id.iv_yyzz_bm, R.id.iv_sfz_zm, R.id.iv_sfz_bm, R.id.bt_next, R.id.img_authorization})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_yyzz_zm://营业执照正面
                selectImage = SELECT_IMAGE_THREE;
                etcOwnerPresenter.doFindPicture();
                break;
            case R.id.iv_yyzz_bm://营业执照背面
                selectImage = SELECT_IMAGE_FOUR;
                etcOwnerPresenter.doFindPicture();
                break;
            case R.id.iv_sfz_zm://身份证正面
                selectImage = SELECT_IMAGE_ONE;
                etcOwnerPresenter.doFindPicture();
                break;
            case R.id.iv_sfz_bm://身份证背面
                selectImage = SELECT_IMAGE_TWO;
                etcOwnerPresenter.doFindPicture();
                break;
            case R.id.bt_next://下一步
                // The name must match only for a transactionType 0 owner whose name lacks either
                // company keyword. Because neither side is trimmed, an owner "张三" with a field
                // value "张三 " fails and returns early.
                if (transactionType == 0 && !ownerName.contains("公司") && !ownerName.contains("集团")) {
                    if (!ownerName.equals(etName.getText().toString())) {
                        showToast("姓名与车辆所有人不一致，请重新上传");
                        return;
                    }
                }
                // The presenter's card check gates validation; if it fails, only a toast is shown.
                if (etcOwnerPresenter.isMyCard()) {
                    // Name and ID number are sent untrimmed, unlike getPhoneNum and getAddress.
                    etcOwnerPresenter.validEtcCarOwner(etName.getText().toString(), etIdNum.getText().toString(), isUnit);
                } else {
                    showToast("身份证识别有误");
                }
                break;
            case R.id.img_authorization://授权委托书
                selectImage = SELECT_IMAGE_FIVE;
                etcOwnerPresenter.doFindPicture();
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // The original path is kept for display, while the upload uses the compressed copy tagged
        // with the current selectImage.
        iconPath = result.getImage().getOriginalPath();
        etcOwnerPresenter.fileUploadImg(ImageUtils.compressImage(result.getImage().getOriginalPath(), this), selectImage);
    }

    @Override
    public int getCarType() {
        return carType;
    }

    @Override
    public void EtcCarOwnerSuccess(IDcardBean info) {
        // Shows the ID card front image, fills in the recognised name, ID number and address, and
        // enables the next button.
        Glide.with(this).load(iconPath).into(ivSfzZm);
        etName.setText(info.getName());
        etIdNum.setText(info.getId());
        etAddress.setText(info.getAddress());
        btNext.setBackground(getResources().getDrawable(R.drawable.btn_blue_pressed_shape));
        btNext.setEnabled(true);
    }

    @Override
    public void BusLicenseSuccess(BusLicenseBean busLicenseBean) {
        etCompanyName.setText(busLicenseBean.getEnterpriseName());
        etCompanyAddress.setText(busLicenseBean.getEnterpriseAddress());
        etCreditCode.setText(busLicenseBean.getCertSn());
    }

    @Override
    public String getCompanyName() {
        return etCompanyName.getText().toString();
    }

    @Override
    public String getCompanyAddress() {
        return etCompanyAddress.getText().toString();
    }

    @Override
    public String getCreditCode() {
        return etCreditCode.getText().toString();
    }

    @Override
    public String getPhoneNum() {
        return etPhoneNum.getText().toString().trim();
    }

    @Override
    public String getAddress() {
        return etAddress.getText().toString().trim();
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
    public void onOneImageSuccess(ImageResponseBean imageUrl) {
        // Slot one's image is not displayed here; it appears in EtcCarOwnerSuccess. This method
        // only starts auditAutoCar.
        etcOwnerPresenter.auditAutoCar();
    }

    @Override
    public void onTwoImageSuccess(ImageResponseBean imageUrl) {
        Glide.with(this).load(iconPath).into(ivSfzBm);
    }

    @Override
    public void onThreeImageSuccess(ImageResponseBean imageUrl) {
        Glide.with(this).load(iconPath).into(ivYyzzZm);
        // After the licence front uploads, the presenter looks up the licence details, which
        // BusLicenseSuccess writes into the company fields.
        etcOwnerPresenter.getInfoByBizLicense();
    }

    @Override
    public void onFourImageSuccess(ImageResponseBean imageUrl) {
        Glide.with(this).load(iconPath).into(ivYyzzBm);
    }

    @Override
    public void onFiveImageSuccess(ImageResponseBean imageUrl) {
        Glide.with(this).load(iconPath).into(imgAuthorization);
    }

    @Override
    public void showErrDialog(IDcardBean idCardModel) {
        // With a non-null result, the toast depends on carType, and the next button is enabled
        // only if a name was recognised. A null result means the upload failed, so the button is
        // greyed out and disabled.
        if (idCardModel != null) {
            if (carType == 2) {
                showToast("图片识别有误，请重新上传");
            } else {
                showToast("识别出来的姓名与车辆所有人不一致，请重新上传");
            }

            if (TextUtils.isEmpty(idCardModel.getName())) {
                btNext.setBackground(getResources().getDrawable(R.drawable.btn_gray_pressed_shape));
                btNext.setEnabled(false);
            } else {
                btNext.setBackground(getResources().getDrawable(R.drawable.btn_blue_pressed_shape));
                btNext.setEnabled(true);
            }
        } else {
            showToast("图片上传有误，请重新上传");
            btNext.setBackground(getResources().getDrawable(R.drawable.btn_gray_pressed_shape));
            btNext.setEnabled(false);
        }
    }

    @Override
    public void commitSuccess(EtcUserInfo etcUserInfo) {
        // Every entered value goes to BankPayActivity except when type is 1; the phone number here
        // is untrimmed, unlike getPhoneNum.
        if (type != 1) {
            Intent intent = new Intent(this, BankPayActivity.class);
            intent.putExtra("etcUserInfo", etcUserInfo);
            intent.putExtra("carNum", carNum);
            intent.putExtra("idNum", etIdNum.getText().toString());
            intent.putExtra("name", etName.getText().toString());
            intent.putExtra("phoneNum", etPhoneNum.getText().toString());
            intent.putExtra("color", color);
            intent.putExtra("carType", carType);
            intent.putExtra("isUnit", isUnit);
            intent.putExtra("companyName", etCompanyName.getText().toString());
            intent.putExtra("creditCode", etCreditCode.getText().toString());
            startActivity(intent);
        } else {
            startActivity(new Intent(this, OrderActivity.class));
        }
    }

    @Override
    public int getEtcCarOwnerView() {
        return transactionType;
    }

    /**
     * This screen has no agent fields, so the agent getters return null and isOthers returns 0.
     */
    @Override
    public String getAgentAddress() {
        return null;
    }

    @Override
    public String getAgentIdCardNo() {
        return null;
    }

    @Override
    public String getAgentTel() {
        return null;
    }

    @Override
    public String getAgentUserName() {
        return null;
    }

    @Override
    public int isOthers() {
        return 0;
    }
}
