/*
 * Collects the owner's identity data for the contract's car owner view. The screen takes up to
 * five pictures in slots ONE to FIVE: two for the owner, two for the agent and one authorization
 * image. Each picture is handed to EtcOwnerPresenterImpl for upload, and the results come back
 * through the view callbacks. A successful upload in slot ONE or THREE starts a recognition
 * request whose result fills the owner or agent fields; the other slots only show the picture.
 * selectImage records which slot a pick is for, while ocrSlot and ocrIconPath record which slot
 * the running recognition belongs to.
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
import com.zalriro.yousuxing.mvp.contract.EtcCarOwnerContract;
import com.zalriro.yousuxing.mvp.model.bean.BusLicenseBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.model.bean.IDcardBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.presenter.EtcOwnerPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.ImageUtils;
import com.jph.takephoto.model.TResult;

public class CarOwnerInformationActivity extends TakePhotoActivity implements EtcCarOwnerContract.EtcCarOwnerView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.iv_sfz_zm)
    ImageView ivSfzZm;
    @BindView(R.id.iv_sfz_bm)
    ImageView ivSfzBm;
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
    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;


    /**
     * Owner name from the launching intent. It is shown in the title hint, compared with the
     * recognized name on submit, and passed to the presenter.
     */
    private String ownerName;
    private String carNum;
    /**
     * color and type come from the intent. color is forwarded to the next screen, and type picks
     * that screen in commitSuccess.
     */
    private int color;
    private int type;
    private EtcOwnerPresenterImpl etcOwnerPresenter;
    private String iconPath;

    @BindView(R.id.et_agent_id_num)
    EditText mEtAgentIdNum;
    @BindView(R.id.et_agent_name)
    EditText mEtAgentName;
    @BindView(R.id.et_agent_address)
    EditText mEtAgentAddress;
    @BindView(R.id.et_agent_phone_num)
    EditText mEtAgentPhoneNum;
    @BindView(R.id.iv_agent_zm)
    ImageView mIvAgentZm;
    /**
     * Slot numbers passed with each upload to the presenter; each clickable image view has its own
     * slot, set in onViewClicked.
     */
    public static final int SELECT_IMAGE_ONE = 0;
    public static final int SELECT_IMAGE_TWO = 1;
    public static final int SELECT_IMAGE_THREE = 2;
    @BindView(R.id.iv_agent_bm)
    ImageView mIvAgentBm;

    /**
     * Slot of the latest pick request. It is read in takeSuccess, so a new tap before the picture
     * comes back changes where that picture is uploaded.
     */
    private int selectImage = SELECT_IMAGE_ONE;
    /**
     * Slot the current recognition belongs to, either ONE or THREE. It is set only when slot ONE
     * or THREE finishes uploading, and read by the success and error callbacks.
     */
    private int ocrSlot = SELECT_IMAGE_ONE;
    /**
     * Copy of iconPath taken when recognition starts, so the image shown with the result is the
     * recognized one even if another picture is picked meanwhile.
     */
    private String ocrIconPath;

    @BindView(R.id.img_authorization)
    ImageView mImgAuthorization;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rb_others)
    RadioButton rbOthers;
    @BindView(R.id.rg_business)
    RadioGroup rgBusiness;
    @BindView(R.id.tv_responsible_person)
    TextView tvResponsiblePerson;
    @BindView(R.id.tv_authorization_title)
    TextView tvAuthorizationTitle;
    private int carType;
    @BindView(R.id.ll_agent_picture)
    LinearLayout mLlAgentPicture;
    @BindView(R.id.ll_authorization)
    LinearLayout mLlAuthorization;
    @BindView(R.id.ll_agent_info)
    LinearLayout mLlAgentInfo;
    /**
     * 1 while the owner handles the application, 2 when an agent does. It is set by the
     * rg_business listener and read on submit and through isOthers().
     */
    private int isOthers = 1;
    public static final int SELECT_IMAGE_FOUR = 3;
    public static final int SELECT_IMAGE_FIVE = 4;

    /**
     * isUnit defaults to 1 when the intent lacks it, and it is passed both to validation and to
     * the next screen.
     */
    private int isUnit;
    /**
     * transactionType 1 switches the title hint to a generic wording and skips the owner-name
     * check on submit. It is also returned by getEtcCarOwnerView.
     */
    private int transactionType;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_owner_information);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reads every intent extra first, because the hints, the business section and the presenter
     * all depend on those values.
     */
    private void initView() {
        ownerName = getIntent().getStringExtra("ownerName");
        carNum = getIntent().getStringExtra("carNum");
        color = getIntent().getIntExtra("color", 0);
        type = getIntent().getIntExtra("type", 0);
        carType = getIntent().getIntExtra("carType", 0);
        transactionType = getIntent().getIntExtra("transactionType", 0);
        isUnit = getIntent().getIntExtra("isUnit", 1);
        if (transactionType == 1) {
            String resultTitle = "请上传办理人的身份证";
            tvOwnerName.setText(Html.fromHtml(String.format(getResources().getString(R.string.car_hint_name), resultTitle)));
        } else {
            String resultTitle = "请上传" + ownerName + "的身份证";
            tvOwnerName.setText(Html.fromHtml(String.format(getResources().getString(R.string.car_hint_name), resultTitle)));
        }
        // The same hint resource is formatted with a different title for the agent and
        // authorization sections. The result is parsed as HTML, so the resource can carry markup
        // around the inserted text.
        String resultTitle = "请上传经办人的身份证";
        tvResponsiblePerson.setText(Html.fromHtml(String.format(getResources().getString(R.string.car_hint_name), resultTitle)));
        resultTitle = "请上传授权委托书";
        tvAuthorizationTitle.setText(Html.fromHtml(String.format(getResources().getString(R.string.car_hint_name), resultTitle)));
        // Only carType 2 makes the business section visible; for other values it keeps the
        // visibility set in the layout.
        if (carType == 2) {

            llBusiness.setVisibility(View.VISIBLE);
        }
        // Choosing self hides the agent picture, info and authorization sections and sets isOthers
        // to 1. Choosing others shows them and sets 2. Any other id changes nothing.
        rgBusiness.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_self:
                        isOthers = 1;
                        mLlAgentPicture.setVisibility(View.GONE);
                        mLlAgentInfo.setVisibility(View.GONE);
                        mLlAuthorization.setVisibility(View.GONE);
                        break;
                    case R.id.rb_others:
                        isOthers = 2;
                        mLlAgentPicture.setVisibility(View.VISIBLE);
                        mLlAgentInfo.setVisibility(View.VISIBLE);
                        mLlAuthorization.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Created after the extras are read, because it receives ownerName and carNum at
        // construction.
        etcOwnerPresenter = new EtcOwnerPresenterImpl(this, ownerName, carNum);
        actSDTitle.setTitle("车主信息");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View leftBtn) {
                finish();
            }
        }, null);

    }

    /**
     * One handler for all six clickable views. The five image views set selectImage before asking
     * the presenter for a picture, and bt_next validates and submits.
     */
    @OnClick({R.id.iv_sfz_zm, R.id.iv_sfz_bm, R.id.bt_next, R.id.iv_agent_bm, R.id.iv_agent_zm, R.id.img_authorization})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_agent_bm:
                selectImage = SELECT_IMAGE_FOUR;
                etcOwnerPresenter.doFindPicture();
                break;
            case R.id.iv_agent_zm:
                selectImage = SELECT_IMAGE_THREE;
                etcOwnerPresenter.doFindPicture();
                break;
            case R.id.bt_next:
                // The name check runs only for transactionType 0 and an owner name containing
                // neither '公司' nor '集团'. It compares whole strings, so a name that differs by one
                // character blocks submission.
                if (transactionType == 0 && !ownerName.contains("公司") && !ownerName.contains("集团")) {
                    if (!ownerName.equals(etName.getText().toString())) {
                        showToast("姓名与车辆所有人不一致，请重新上传");
                        return;
                    }
                }
                // With isOthers 1, only the owner's card must pass the presenter's check. With 2,
                // the agent's card must pass as well, and it is checked after the owner's.
                if (isOthers == 1) {
                    if (!etcOwnerPresenter.isMyCard()) {
                        showToast("身份证识别有误");
                        return;
                    }
                } else if (isOthers == 2) {
                    if (!etcOwnerPresenter.isMyCard()) {
                        showToast("身份证识别有误");
                        return;
                    }
                    if (!etcOwnerPresenter.isOtherCard()) {
                        showToast("经办人身份证识别有误");
                        return;
                    }

                }

                // Sends the name and ID number as they stand in the fields (typed or filled by
                // recognition), together with isUnit.
                etcOwnerPresenter.validEtcCarOwner(etName.getText().toString(), etIdNum.getText().toString(),isUnit);
                break;
            case R.id.iv_sfz_zm:
                selectImage = SELECT_IMAGE_ONE;
                etcOwnerPresenter.doFindPicture();
                break;
            case R.id.iv_sfz_bm:
                selectImage = SELECT_IMAGE_TWO;
                etcOwnerPresenter.doFindPicture();
                break;
            case R.id.img_authorization:
                selectImage = SELECT_IMAGE_FIVE;
                etcOwnerPresenter.doFindPicture();
                break;
            default:
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        //获取拍摄或图库选中的图片路径

        iconPath = result.getImage().getOriginalPath();
        // selectImage is read when the upload is started; the slot whose OCR was started is kept
        // in ocrSlot so that the result is shown there.
        etcOwnerPresenter.fileUploadImg(ImageUtils.compressImage(result.getImage().getOriginalPath(), this), selectImage);
    }


    @Override
    public int getCarType() {
        return carType;
    }

    /**
     * 获取OCR身份信息
     */
    @Override
    public void EtcCarOwnerSuccess(IDcardBean bean) {

        // ocrSlot THREE means the agent's card was recognized, so the agent image and fields are
        // filled. Any other value, which here can only be ONE, fills the owner's.
        if (ocrSlot == SELECT_IMAGE_THREE) {

            Glide.with(this).load(ocrIconPath).into(mIvAgentZm);
            mEtAgentName.setText(bean.getName());
            mEtAgentIdNum.setText(bean.getId());
            mEtAgentAddress.setText(bean.getAddress());

        } else {
            Glide.with(this).load(ocrIconPath).into(ivSfzZm);
            etName.setText(bean.getName());
            etIdNum.setText(bean.getId());
            etAddress.setText(bean.getAddress());
        }
        // A successful recognition always enables the next button; only showErrDialog disables it.
        btNext.setBackground(getResources().getDrawable(R.drawable.btn_blue_pressed_shape));
        btNext.setEnabled(true);

    }

    /**
     * Phone and address are trimmed, while the agent getters below return the text exactly as
     * typed.
     */
    @Override
    public String getPhoneNum() {
        return etPhoneNum.getText().toString().trim();
    }

    @Override
    public String getAddress() {
        return etAddress.getText().toString().trim();
    }


    @Override
    public int isOthers() {
        return isOthers;
    }


    /**
     * Company fields are not collected on this screen and are reported as null.
     */
    @Override
    public String getCompanyName() {
        return null;
    }

    @Override
    public String getCompanyAddress() {
        return null;
    }

    @Override
    public String getCreditCode() {
        return null;
    }

    @Override
    public String getAgentIdCardNo() {
        return mEtAgentIdNum.getText().toString();
    }

    @Override
    public String getAgentUserName() {
        return mEtAgentName.getText().toString();
    }

    @Override
    public String getAgentAddress() {
        return mEtAgentAddress.getText().toString();
    }

    @Override
    public String getAgentTel() {
        return mEtAgentPhoneNum.getText().toString();
    }

    /**
     * Camera and gallery both go through the TakePhoto helper of the parent class, and the chosen
     * picture comes back in takeSuccess.
     */
    @Override
    public void openCamera() {
        getTakePhoto().onPickFromCapture(getImageUri());
    }

    @Override
    public void openGallery() {
        getTakePhoto().onPickFromGallery();
    }

    /**
     * Slot ONE uploaded. The slot and image are recorded for the recognition result before the
     * presenter is asked to recognize the owner's card.
     */
    @Override
    public void onOneImageSuccess(ImageResponseBean bean) {
        ocrSlot = SELECT_IMAGE_ONE;
        ocrIconPath = iconPath;
        etcOwnerPresenter.auditAutoCar();

    }

    /**
     * Slots TWO, FOUR and FIVE are only displayed from iconPath and are not sent for recognition.
     */
    @Override
    public void onTwoImageSuccess(ImageResponseBean bean) {
        Glide.with(this).load(iconPath).into(ivSfzBm);
    }

    @Override
    public void onThreeImageSuccess(ImageResponseBean bean) {
        // The agent's front image goes to a separate OCR call, whose result comes back to
        // EtcCarOwnerSuccess with ocrSlot set to THREE.
        ocrSlot = SELECT_IMAGE_THREE;
        ocrIconPath = iconPath;
        etcOwnerPresenter.auditAutoCarOther();
    }

    @Override
    public void onFourImageSuccess(ImageResponseBean bean) {
        Glide.with(this).load(iconPath).into(mIvAgentBm);

    }

    @Override
    public void onFiveImageSuccess(ImageResponseBean bean) {
        Glide.with(this).load(iconPath).into(mImgAuthorization);
    }

    /**
     * Business licence results are ignored on this screen.
     */
    @Override
    public void BusLicenseSuccess(BusLicenseBean bean) {

    }

    /**
     * A null bean shows the upload-error toast and disables next. With a bean, the toast depends
     * on carType and ocrSlot, and next stays usable only if a name was recognized. Example:
     * carType 2 with ocrSlot THREE shows the picture-error text, while carType 1 shows the
     * name-mismatch text.
     */
    @Override
    public void showErrDialog(IDcardBean bean) {
        if (bean != null) {
            if (carType == 2 && ocrSlot == SELECT_IMAGE_THREE) {
                showToast("图片识别有误，请重新上传");
            } else {
                showToast("识别出来的姓名与车辆所有人不一致，请重新上传");
            }
            if (TextUtils.isEmpty(bean.getName())) {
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

    /**
     * 提交车主认证成功
     */
    @Override
    public void commitSuccess(EtcUserInfo bean) {
        // type 1 goes straight to OrderActivity. Any other value opens BankPayActivity with the
        // returned user info and the owner fields, read from the edit texts at this moment.
        if (type != 1) {
            Intent intent = new Intent(this, BankPayActivity.class);
            intent.putExtra("etcUserInfo", bean);
            intent.putExtra("carNum", carNum);
            intent.putExtra("idNum", etIdNum.getText().toString());
            intent.putExtra("name", etName.getText().toString());
            intent.putExtra("phoneNum", etPhoneNum.getText().toString());
            intent.putExtra("color", color);
            intent.putExtra("carType", carType);
            intent.putExtra("isUnit",isUnit);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, OrderActivity.class));
        }

    }

    /**
     * Returns transactionType under this contract method.
     */
    @Override
    public int getEtcCarOwnerView() {

        return transactionType;
    }
}
