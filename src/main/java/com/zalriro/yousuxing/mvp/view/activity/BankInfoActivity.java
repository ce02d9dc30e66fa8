/*
 * Gathers a bank card number together with the holder's id number, name and phone for a personal
 * bank binding. Some values arrive as extras, and the card number can be typed, filled from a
 * card.io scan, or read from an uploaded photo. TakePhotoActivity returns that photo to
 * takeSuccess. Next sends the current field texts to BankInfoPresenterImpl.commitBankInfo. The
 * presenter answers through commitSuccess, whose code picks BankVerificationActivity or
 * InstallChooseActivity, or through showErrDialog.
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
import com.zalriro.yousuxing.mvp.contract.BankInfoContract;
import com.zalriro.yousuxing.mvp.model.bean.BankCardInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.BankCodeBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.presenter.BankInfoPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.OnlySureDialog;
import com.zalriro.yousuxing.util.ImageUtils;
import com.jph.takephoto.model.TResult;

import io.card.payment.CreditCard;

public class BankInfoActivity extends TakePhotoActivity implements BankInfoContract.BankInfoView{

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.iv_bank_photo)
    ImageView ivBankPhoto;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.et_id_num)
    EditText etIdNum;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Passed on unchanged; when launched from BankNoticeWebViewActivity it holds the plate and
     * colour joined by an underscore.
     */
    private String carNum;
    /**
     * Falls back to 0 when the extra is missing and is only forwarded.
     */
    private int carType;
    private EtcUserInfo etcUserInfo;
    private BankInfoPresenterImpl bankInfoPresenter;
    private String idNum;
    private String name;
    private String phoneNum;
    private String bankName;
    private String bankId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        carNum = getIntent().getStringExtra("carNum");
        idNum = getIntent().getStringExtra("idNum");
        name = getIntent().getStringExtra("name");
        phoneNum = getIntent().getStringExtra("phoneNum");
        bankName = getIntent().getStringExtra("bankName");
        bankId = getIntent().getStringExtra("bankId");
        carType = getIntent().getIntExtra("carType", 0);
        etcUserInfo = (EtcUserInfo) getIntent().getSerializableExtra("etcUserInfo");
        // String concatenation turns a missing bankName into the text "null" after the prefix.
        tvCardName.setText("请添加"+bankName);
        // Prefilled values remain editable; submission reads the fields, not these copies.
        etIdNum.setText(idNum);
        etName.setText(name);
        etPhoneNum.setText(phoneNum);
        bankInfoPresenter = new BankInfoPresenterImpl(this);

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
                // openCamera and openGallery are the view methods the presenter can call to
                // perform the actual pick.
                bankInfoPresenter.doFindPicture();
            }
        });

        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Field texts are read at click time, so typed edits, scan results and photo
                // results all reach the presenter; bankId and carNum come from the extras.
                bankInfoPresenter.commitBankInfo(etcUserInfo,etCardNum.getText().toString(),bankId,etIdNum.getText().toString(),etName.getText().toString(),etPhoneNum.getText().toString(),carNum);
            }
        });
    }

    @Override
    public void commitSuccess(BankCodeBean bankCode) {
        // A null bean has no effect: no navigation and no toast.
        if (bankCode!=null) {
            // Code "0" opens verification, "-1" opens InstallChooseActivity with type 1, and any
            // other code only shows a toast; both routes send isUnit 1, while the company screen
            // sends 2.
            if (bankCode.getCode().equals("0")) {
                Intent intent = new Intent(BankInfoActivity.this, BankVerificationActivity.class);
                intent.putExtra("cardNum", etCardNum.getText().toString());
                intent.putExtra("idNum", etIdNum.getText().toString());
                intent.putExtra("name", etName.getText().toString());
                intent.putExtra("phoneNum", etPhoneNum.getText().toString());
                intent.putExtra("etcUserInfo", etcUserInfo);
                intent.putExtra("carNum", carNum);
                intent.putExtra("bankId", bankId);
                intent.putExtra("carType", carType);
                intent.putExtra("isUnit", 1);
                // This activity is not finished, so Back from the next screen returns here with
                // the fields intact.
                startActivity(intent);
            } else if (bankCode.getCode().equals("-1")) {
                Intent intent = new Intent(this, InstallChooseActivity.class);
                intent.putExtra("cardNum", etCardNum.getText().toString());
                intent.putExtra("idNum", etIdNum.getText().toString());
                intent.putExtra("name", etName.getText().toString());
                intent.putExtra("phoneNum", etPhoneNum.getText().toString());
                intent.putExtra("etcUserInfo", etcUserInfo);
                intent.putExtra("carNum", carNum);
                intent.putExtra("bankId", bankId);
                intent.putExtra("type",1);
                intent.putExtra("carType", carType);
                intent.putExtra("isUnit", 1);
                startActivity(intent);
            } else {
                showToast("未知错误");
            }
        }
    }

    @Override
    public void getBankInfo(BankCardInfoBean bankCardInfoBean) {
        // Replaces any typed number with the one the presenter got from the uploaded photo.
        etCardNum.setText(bankCardInfoBean.getCardNumber());
    }

    /**
     * Request code that an incoming result must carry for its card.io scan extra to be read.
     */
    public static final int MY_SCAN_REQUEST_CODE = (10);
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 银行卡扫描结果回调
        String resultDisplayStr = new String() ;
        // The parcelable is read only when the code matches, data exists and the scan key is
        // present; its cardNumber then goes into the card field.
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
        // getImageUri gives the destination for the capture; the image comes back through
        // takeSuccess.
        getTakePhoto().onPickFromCapture(getImageUri());
    }

    @Override
    public void openGallery() {
        getTakePhoto().onPickFromGallery();
    }

    @Override
    public void takeSuccess(TResult result) {
        // The original path is compressed first, and the compressed result, not the raw capture,
        // is what fileUploadImg receives.
        bankInfoPresenter.fileUploadImg(ImageUtils.compressImage(result.getImage().getOriginalPath(),this));
    }

    @Override
    public void showErrDialog(String msg) {
        // The OK handler is empty, so confirming does nothing beyond the dialog's own handling and
        // the form stays as it was.
        OnlySureDialog onlySureDialog = new OnlySureDialog(BankInfoActivity.this, "提示",msg);
        onlySureDialog.init().show();
        onlySureDialog.setClicklistener(new OnlySureDialog.ClickListenerInterface() {
            @Override
            public void doOk() {
            }
        });
    }

}
