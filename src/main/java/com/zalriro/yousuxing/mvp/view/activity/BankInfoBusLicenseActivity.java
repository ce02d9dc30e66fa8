/*
 * Company version of the bank binding screen: a bank card number is collected together with a
 * company name and credit code that arrive as extras and cannot be edited. The card number can be
 * prefilled from an extra, typed, filled from a card.io scan, or read from a photo.
 * TakePhotoActivity hands that photo to takeSuccess for compression and upload. Next sends the
 * field texts to BankInfoBusLicensePresenterImpl.commitBankInfo. The presenter answers through
 * commitSuccess or showErrDialog, and commitSuccess routes the same way as the personal screen,
 * using a different isUnit value.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.BankInfoBusLicenseContract;
import com.zalriro.yousuxing.mvp.model.bean.BankCardInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.BankCodeBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.presenter.BankInfoBusLicensePresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.OnlySureDialog;
import com.zalriro.yousuxing.util.ImageUtils;
import com.jph.takephoto.model.TResult;

import io.card.payment.CreditCard;

public class BankInfoBusLicenseActivity extends TakePhotoActivity implements BankInfoBusLicenseContract.BankInfoView{

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.iv_bank_photo)
    ImageView ivBankPhoto;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.et_credit_code)
    EditText etCreditCode;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Forwarded unchanged to the next screen.
     */
    private String carNum;
    /**
     * Falls back to 0 when the extra is missing.
     */
    private int carType;
    private EtcUserInfo etcUserInfo;
    private BankInfoBusLicensePresenterImpl bankInfoPresenter;
    private String creditCode;
    private String companyName;
    private String phoneNum;
    /**
     * Seeds the card field, which typing, a scan or an uploaded photo can still overwrite.
     */
    private String bankNum;
    private String bankName;
    private String bankId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_info_bus_license);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        carNum = getIntent().getStringExtra("carNum");
        phoneNum = getIntent().getStringExtra("phoneNum");
        bankName = getIntent().getStringExtra("bankName");
        bankId = getIntent().getStringExtra("bankId");
        carType = getIntent().getIntExtra("carType", 0);
        etcUserInfo = (EtcUserInfo) getIntent().getSerializableExtra("etcUserInfo");
        // A missing bankName is shown as the text "null" after the prefix, by string
        // concatenation.
        tvCardName.setText("请添加"+bankName);
        companyName = getIntent().getStringExtra("companyName");
        creditCode = getIntent().getStringExtra("creditCode");
        bankNum = getIntent().getStringExtra("bankNum");
        etCompanyName.setText(companyName);
        etCreditCode.setText(creditCode);
        // Both fields are disabled, so the submitted name and credit code always equal the values
        // passed in.
        etCompanyName.setEnabled(false);
        etCreditCode.setEnabled(false);
        etPhoneNum.setText(phoneNum);
        etCardNum.setText(bankNum);
        bankInfoPresenter = new BankInfoBusLicensePresenterImpl(this);
        actSDTitle.setTitle("银行卡信息");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        ivBankPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // openCamera and openGallery below are the view methods the presenter can call to
                // do the actual pick.
                bankInfoPresenter.doFindPicture();
            }
        });

        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read at click time, so the current card field content is sent; bankId
                // and carNum come from the extras.
                bankInfoPresenter.commitBankInfo(etcUserInfo,etCardNum.getText().toString(),bankId,etCreditCode.getText().toString(),etCompanyName.getText().toString(),etPhoneNum.getText().toString(),carNum);
            }
        });
    }

    @Override
    public void commitSuccess(BankCodeBean bankCode) {
        // A null bean leaves the screen unchanged, with no message.
        if (bankCode!=null) {
            // Code "0" opens verification, "-1" opens InstallChooseActivity with type 1, and any
            // other code shows a toast.
            if (bankCode.getCode().equals("0")) {
                Intent intent = new Intent(BankInfoBusLicenseActivity.this, BankVerificationActivity.class);
                intent.putExtra("cardNum", etCardNum.getText().toString());
                // The credit code and company name travel under the "idNum" and "name" keys, the
                // same keys the personal screen uses for its id number and name.
                intent.putExtra("idNum", etCreditCode.getText().toString());
                intent.putExtra("name", etCompanyName.getText().toString());
                intent.putExtra("phoneNum", etPhoneNum.getText().toString());
                intent.putExtra("etcUserInfo", etcUserInfo);
                intent.putExtra("carNum", carNum);
                intent.putExtra("bankId", bankId);
                intent.putExtra("carType", carType);
                // isUnit 2 tells this flow apart from BankInfoActivity, which sends 1.
                intent.putExtra("isUnit", 2);
                // This screen stays on the back stack, so Back returns to it with the fields kept.
                startActivity(intent);
            } else if (bankCode.getCode().equals("-1")) {
                Intent intent = new Intent(this, InstallChooseActivity.class);
                intent.putExtra("cardNum", etCardNum.getText().toString());
                intent.putExtra("idNum", etCreditCode.getText().toString());
                intent.putExtra("name", etCompanyName.getText().toString());
                intent.putExtra("phoneNum", etPhoneNum.getText().toString());
                intent.putExtra("etcUserInfo", etcUserInfo);
                intent.putExtra("carNum", carNum);
                intent.putExtra("bankId", bankId);
                intent.putExtra("type",1);
                intent.putExtra("carType", carType);
                // Same isUnit value as the verification route, so both next screens see this as
                // the company flow.
                intent.putExtra("isUnit", 2);
                startActivity(intent);
            } else {
                showToast("未知错误");
            }
        }
    }

    @Override
    public void getBankInfo(BankCardInfoBean bankCardInfoBean) {
        // Overwrites the card field with the number the presenter derived from the uploaded photo.
        etCardNum.setText(bankCardInfoBean.getCardNumber());
    }

    /**
     * Request code that an incoming result must carry for its scan extra to be read.
     */
    public static final int MY_SCAN_REQUEST_CODE = (10);
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 银行卡扫描结果回调
        String resultDisplayStr = new String() ;
        // The scan parcelable is read only when the code matches, data is non-null and the scan
        // key exists; its cardNumber then fills the card field.
        if (requestCode == MY_SCAN_REQUEST_CODE  &&  data != null && data.hasExtra("io.card.payment.scanResult")) {
            CreditCard scanResult = data.getParcelableExtra("io.card.payment.scanResult");
            if  (scanResult != null) {
                resultDisplayStr = scanResult.cardNumber;
            }
        }
        etCardNum.setText(resultDisplayStr);
    }

    @Override
    public void openCamera() {
        // getImageUri sets where the captured image is written; the image returns through
        // takeSuccess.
        getTakePhoto().onPickFromCapture(getImageUri());
    }

    @Override
    public void openGallery() {
        getTakePhoto().onPickFromGallery();
    }

    @Override
    public void takeSuccess(TResult result) {
        // The presenter uploads the compressed result from ImageUtils.compressImage rather than
        // the original file.
        bankInfoPresenter.fileUploadImg(ImageUtils.compressImage(result.getImage().getOriginalPath(),this));
    }

    @Override
    public void showErrDialog(String msg) {
        // The OK listener is empty, so the dialog only reports the message and the form remains as
        // it was.
        OnlySureDialog onlySureDialog = new OnlySureDialog(BankInfoBusLicenseActivity.this, "提示",msg);
        onlySureDialog.init().show();
        onlySureDialog.setClicklistener(new OnlySureDialog.ClickListenerInterface() {
            @Override
            public void doOk() {
            }
        });
    }

}
