/*
 * Verifies a bank card with an SMS code. The same card details go to BankVerificationPresenterImpl
 * twice: first with smsFlag 0 to request a code, then with smsFlag 1 and the typed code to submit
 * it. Companies (isUnit 2) use commitBankInfoBus and everyone else uses commitBankInfo. The
 * presenter answers through commitSuccess: code "0" on a submit starts bankQuery, whose
 * querySuccess opens InstallChooseActivity, and code "-1" opens that screen directly. A Timer
 * counts down on the code button and enables it again when the count reaches zero.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.BankVerificationContract;
import com.zalriro.yousuxing.mvp.model.bean.BankCodeBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.presenter.BankVerificationPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description：银行卡验证
 */
public class BankVerificationActivity extends BaseActivity implements BankVerificationContract.BankInfoView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.bt_input_get_code)
    Button btInputGetCode;
    @BindView(R.id.tv_error_code)
    TextView tvErrorCode;
    @BindView(R.id.bt_next)
    Button btNext;

    /**
     * A new Timer is created for each countdown. The button stays disabled until the previous
     * Timer is cancelled, so only one runs at a time.
     */
    private Timer timer;

    //验证码倒计时60s
    private int count = 60;

    private String cardNum;
    private String idNum;
    private String bankId;
    private String carNum, phoneNum, name;
    private int carType;
    private int isUnit;
    private EtcUserInfo etcUserInfo;

    //判断是获取验证码还是点击的下一步 0  获取验证码，1 下一步
    private int smsFlag;

    private BankVerificationPresenterImpl bankVerificationPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_verification);

        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        actSDTitle.setTitle("银行卡验证");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                BankVerificationActivity.this.finish();
            }
        }, null);

        cardNum = getIntent().getStringExtra("cardNum");
        carNum = getIntent().getStringExtra("carNum");
        idNum = getIntent().getStringExtra("idNum");
        name = getIntent().getStringExtra("name");
        phoneNum = getIntent().getStringExtra("phoneNum");
        bankId = getIntent().getStringExtra("bankId");
        carType = getIntent().getIntExtra("carType", 0);
        etcUserInfo = (EtcUserInfo) getIntent().getSerializableExtra("etcUserInfo");
        // Unlike the bank list screen, a missing extra here defaults to 1, the personal path.
        isUnit = getIntent().getIntExtra("isUnit", 1);

        bankVerificationPresenter = new BankVerificationPresenterImpl(this);

        //获取验证码
        btInputGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });

        // The countdown starts as soon as the screen opens, before any code has been requested, so
        // the button is disabled for the first period.
        changeBtnStatue();

        //点击下一步请求接口
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code is rejected locally and no request is sent.
                if (TextUtils.isEmpty(etInputCode.getText().toString())) {
                    showToast("验证码不能为空");
                } else {
                    smsFlag = 1;
                    if (isUnit == 2) {
                        // This is the same call getCode makes, except that smsFlag is 1 and the
                        // typed code is sent for checking.
                        bankVerificationPresenter.commitBankInfoBus(etcUserInfo, cardNum, bankId, idNum, name, phoneNum, etInputCode.getText().toString(), smsFlag, carNum);
                    } else {
                        bankVerificationPresenter.commitBankInfo(etcUserInfo, cardNum, bankId, idNum, name, phoneNum, etInputCode.getText().toString(), smsFlag, carNum);
                    }
                }
            }
        });
    }

    @Override
    public void commitSuccess(BankCodeBean bankCodeBean, int type) {

        if (bankCodeBean != null) {
            // Both forward branches require type other than 0. So a reply to the code request,
            // with code "0" or "-1", falls through to the toast with the server's message, and a
            // null reply is ignored.
            if (bankCodeBean.getCode().equals("0") && type != 0) {
                //提交成功后查询银行卡信息
                bankVerificationPresenter.bankQuery(cardNum, bankId, idNum, "", carNum);
            } else if (bankCodeBean.getCode().equals("-1") && type != 0) {
                // On code "-1" the card query is skipped and the install choice screen opens with
                // type 1; this screen then closes.
                Intent intentInstall = new Intent(this, InstallChooseActivity.class);
                intentInstall.putExtra("name", name);
                intentInstall.putExtra("phoneNum", phoneNum);
                intentInstall.putExtra("carNum", carNum);
                intentInstall.putExtra("cardNum", cardNum);
                intentInstall.putExtra("idNum", idNum);
                intentInstall.putExtra("type", 1);
                intentInstall.putExtra("bankId", bankId);
                intentInstall.putExtra("carType", carType);
                intentInstall.putExtra("isUnit", isUnit);

                startActivity(intentInstall);
                finish();
            } else {
                showToast(bankCodeBean.getMsg());
            }
        }
    }

    @Override
    public void querySuccess() {
        // Moves on only when the query followed a submit (smsFlag 1). In any other case
        // querySuccess does nothing.
        if(smsFlag == 1){
            Intent intent = new Intent(this, InstallChooseActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("phoneNum", phoneNum);
            intent.putExtra("carNum", carNum);
            intent.putExtra("cardNum", cardNum);
            intent.putExtra("idNum", idNum);
            intent.putExtra("type", 1);
            intent.putExtra("bankId", bankId);
            intent.putExtra("carType", carType);
            intent.putExtra("isUnit", isUnit);
            startActivity(intent);
            finish();
        }
    }

    //获取验证码
    private void getCode() {
        // The flag is set before the request so that later callbacks can tell it was a request for
        // a code.
        smsFlag = 0;
        if (isUnit == 2) {
            bankVerificationPresenter.commitBankInfoBus(etcUserInfo, cardNum, bankId, idNum, name, phoneNum, etInputCode.getText().toString(), smsFlag, carNum);
        } else {
            bankVerificationPresenter.commitBankInfo(etcUserInfo, cardNum, bankId, idNum, name, phoneNum, etInputCode.getText().toString(), smsFlag, carNum);
        }
        // The countdown starts again after the request is sent, which disables the button until it
        // ends.
        changeBtnStatue();
    }

    private void changeBtnStatue() {

        // Companies wait 120 seconds instead of 60.
        if (isUnit == 2) {
            count = 120;
        }

        btInputGetCode.setEnabled(false);

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the button is updated through
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The text shows count before it is decremented, and the first tick comes
                        // at once (delay 0, then every 1000 ms). For 60, the button shows 60s, 59s
                        // and so on; on the tick that shows 1s, count reaches 0 and the label is
                        // replaced straight away.
                        btInputGetCode.setText((count--) + "s ");

                        // At zero the timer is cancelled, the button is enabled again and count
                        // ends at 60; changeBtnStatue sets it to 120 again for companies at the
                        // start of the next run.
                        if (count == 0) {
                            btInputGetCode.setText("获取验证码");
                            timer.cancel();
                            btInputGetCode.setEnabled(true);
                            if (isUnit == 2) {
                                count = 120;
                            }
                            count = 60;
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops pending ticks from posting updates to the views of a destroyed
        // activity.
        if (timer != null) {
            timer.cancel();
        }
        missDialog();
    }

}
