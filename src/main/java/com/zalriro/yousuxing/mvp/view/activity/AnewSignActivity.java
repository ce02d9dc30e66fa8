/*
 * Drives a screen for signing a replacement bank card. Vehicle and existing-card values come from
 * the launching intent, and the form fields are read freshly each time the presenter calls a
 * getter. Clicks go to the presenter. The presenter then calls back into this view to open the
 * camera or gallery, fill in a recognised card number, update the code button, or report a result.
 * After a successful commit a second presenter request runs; its success opens the success screen
 * and its failure asks the presenter to cancel the bank info.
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
import com.zalriro.yousuxing.mvp.contract.AnewSignContract;
import com.zalriro.yousuxing.mvp.model.bean.BankCardInfoBean;
import com.zalriro.yousuxing.mvp.presenter.AnewSignPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.ImageUtils;
import com.jph.takephoto.model.TResult;

import io.card.payment.CreditCard;

public class AnewSignActivity extends TakePhotoActivity implements
        AnewSignContract.AnewSignView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.iv_bank_photo)
    ImageView ivBankPhoto;
    @BindView(R.id.et_id_num)
    EditText etIdNum;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.bt_input_get_code)
    Button btInputGetCode;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.bt_next)
    Button btNext;
    /**
     * Request code for the card-scan result. onActivityResult reads scan data only when the
     * request code equals this value and the result intent is non-null.
     */
    public static final int MY_SCAN_REQUEST_CODE = 10;
    /**
     * The six String fields below are copied from the launching intent in initView and returned
     * unchanged by the getters. An absent extra leaves the field null.
     */
    private String carNum;
    private String carNumColor;
    private String bankNum;
    private String bankName;
    private String bankId;
    private String cpuId;
    private AnewSignPresenterImpl anewSignPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anew_sign);
        // Binding must happen before initView, because initView uses the bound views straight
        // away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        carNum = getIntent().getStringExtra("carNum");
        carNumColor = getIntent().getStringExtra("carNumColor");
        bankNum = getIntent().getStringExtra("bankNum");
        bankName = getIntent().getStringExtra("bankName");
        bankId = getIntent().getStringExtra("bankId");
        cpuId = getIntent().getStringExtra("cpuId");
        tvCardName.setText("请签约" + bankName + "银行卡");
        actSDTitle.setTitle("重新签约");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // Created before the listeners are attached. The click handlers read this field at click
        // time, so it must be set by then.
        anewSignPresenter = new AnewSignPresenterImpl(this, this);
        ivBankPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                anewSignPresenter.doFindPicture();
            }
        });
        btInputGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                anewSignPresenter.getSms();
            }
        });
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                anewSignPresenter.commitBankInfo();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String resultDisplayStr = new String();
        if (requestCode == MY_SCAN_REQUEST_CODE && data != null) {
            // The scan result is read from the intent as a CreditCard parcelable stored under this
            // key, and only its card number is used.
            if (data.hasExtra("io.card.payment.scanResult")) {
                CreditCard scanResult = data.getParcelableExtra("io.card.payment.scanResult");
                if (scanResult != null) {
                    resultDisplayStr = scanResult.cardNumber;
                }
            }
        }
        etCardNum.setText(resultDisplayStr);
    }

    @Override
    public String oldBankCardNum() {
        return bankNum;
    }

    @Override
    public String carNum() {
        return carNum;
    }

    @Override
    public String bankId() {
        return bankId;
    }

    @Override
    public String cpuId() {
        return cpuId;
    }

    @Override
    public String idCard() {
        return etIdNum.getText().toString().trim();
    }

    @Override
    public String name() {
        return etName.getText().toString().trim();
    }

    @Override
    public String newBankCardNum() {
        return etCardNum.getText().toString().trim();
    }

    @Override
    public String phoneNum() {
        return etPhoneNum.getText().toString().trim();
    }

    @Override
    public String sms() {
        return etInputCode.getText().toString().trim();
    }

    @Override
    public void setBtnEnabled(Boolean enabled) {
        btInputGetCode.setEnabled(enabled);
    }

    @Override
    public void setCodeCount(String text) {
        btInputGetCode.setText(text);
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
    public void takeSuccess(TResult result) {
        // The picked image is compressed before upload, and the presenter answers with
        // getBankInfo.
        anewSignPresenter.fileUploadImg(ImageUtils.compressImage(result.getImage().getOriginalPath(), this));
    }

    @Override
    public void getBankInfo(BankCardInfoBean infoBean) {
        // Replaces whatever was typed or scanned with the number recognised from the uploaded
        // photo.
        etCardNum.setText(infoBean.getCardNumber());
    }

    @Override
    public void getSmsSuccess() {

    }

    @Override
    public void commitSuccess() {
        // A successful commit triggers a second request, whose outcome arrives at eagleSuccess or
        // eagleFail.
        anewSignPresenter.eagleChangeBankNo();
    }

    @Override
    public void eagleSuccess() {
        // The success screen gets the untrimmed card field text. Finishing afterwards removes this
        // screen from the back stack.
        Intent intent = new Intent(this, SignSuccessActivity.class);
        intent.putExtra("carNum", carNumColor);
        intent.putExtra("cardNum", etCardNum.getText().toString());
        startActivity(intent);
        finish();
    }

    @Override
    public void eagleFail() {
        anewSignPresenter.bankInfoCancel();
    }
}
