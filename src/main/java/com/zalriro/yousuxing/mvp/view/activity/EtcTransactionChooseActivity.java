/*
 * Shows a tips dialog before an ETC transaction step and sends the user on according to the
 * integer carType extra. On create it reads carType and tipType from the intent. For types 2, 3
 * and 4 it relabels the two action texts and hides the read-confirmation row, then asks
 * TipPresenterImpl for the tip list. When the list arrives in requestSuccess, it fills the
 * RecyclerView. For types other than 2, 3 and 4 it then runs a six-second countdown that keeps the
 * checkbox and both actions disabled. The two action listeners share the isAgree flag set by the
 * checkbox and choose the next activity per carType.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TipListContract;
import com.zalriro.yousuxing.mvp.presenter.TipPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.EtcMsgAdapter;
import com.zalriro.yousuxing.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择添加方式(个人、单位)
 */
public class EtcTransactionChooseActivity extends BaseActivity implements TipListContract.TipListView {


    @BindView(R.id.dialog_tv_title)
    TextView dialogTvTitle;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ll_isRead)
    LinearLayout llIsRead;
    /**
     * Passed unchanged to the presenter to choose which tips are fetched.
     */
    private String tipType;
    /**
     * Read once in initView, with a default of 0 when the extra is missing. Types 0, 1 and 5
     * require the agreement box; 2, 3 and 4 do not.
     */
    private int carType;
    private EtcMsgAdapter etcMsgAdapter;
    private TipPresenterImpl tipPresenter;
    /**
     * Handed to the adapter as its backing list, so requestSuccess appends here and then notifies
     * instead of replacing the list.
     */
    private ArrayList<String> msgList = new ArrayList<>();
    /**
     * Must stay declared above countDownTimer: field initialisers run in order, and the timer
     * reads both values when it is built.
     */
    private long TOTAL_TIME = 6000;
    private long ONECE_TIME = 1000;
    private boolean isAgree;
    // 倒计时期间禁用按钮
    private CountDownTimer countDownTimer = new CountDownTimer(TOTAL_TIME, ONECE_TIME) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The first tick arrives as soon as the timer starts, so the controls go off without a
            // separate call before start.
            btnClick(false);
            // The remaining time is truncated to whole seconds; for example, 4300 ms left shows
            // "4s ". The label can therefore reach 0s shortly before onFinish hides it and
            // re-enables the controls.
            String showTime = String.valueOf((int) (millisUntilFinished / 1000));
            tvSecond.setText(showTime + "s ");
        }

        @Override
        public void onFinish() {
            tvSecond.setVisibility(View.GONE);
            btnClick(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which searches the decor view and throws
        // if a bound id is missing.
        setContentView(R.layout.activity_etc_transaction_choose);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        carType = getIntent().getIntExtra("carType", 0);
        tipType  = getIntent().getStringExtra("tipType");
        // Types 2 and 4 make tvPerson the confirm action ("确认") and tvCompany cancel ("取消"); type
        // 3 swaps the roles, with tvCompany as agree ("同意"). Hiding llIsRead matches the
        // listeners, which skip the agreement check for these types.
        if (carType == 2 || carType == 4) {
            llIsRead.setVisibility(View.GONE);
            tvCompany.setText("取消");
            tvPerson.setText("确认");
        } else if (carType == 3) {
            llIsRead.setVisibility(View.GONE);
            tvPerson.setText("取消");
            tvCompany.setText("同意");
        }
        tipPresenter = new TipPresenterImpl(this);
        // The reply comes back through requestSuccess, which adds the tips and may start the
        // countdown.
        tipPresenter.tipList(tipType);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // If the dark status-bar theme can't be applied, the status bar colour is set from
        // R.color.transparentBackgroud instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, R.color.transparentBackgroud);
        }
        rvMsg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        etcMsgAdapter = new EtcMsgAdapter(this, msgList);
        rvMsg.setAdapter(etcMsgAdapter);
        // isAgree mirrors the checkbox state. It starts false, so types 0, 1 and 5 need an
        // explicit tick before either action proceeds.
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isAgree = true;
                } else {
                    isAgree = false;
                }
            }
        });
        tvPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked case: with carType 1 and the box unticked, a tap only shows the "please
                // confirm you have read" reminder. Once ticked, tvPerson opens WebViewActivity
                // with request 21 and transactionType 0. Type 3 and any unknown type fall to the
                // final else and just close.
                if (!isAgree && (carType == 1 || carType == 0 || carType == 5)) {
                    showToast("请确认已阅读");
                } else if (carType == 0) {
                    Intent intent = new Intent(EtcTransactionChooseActivity.this, WebViewActivity.class);
                    intent.putExtra("request", WebViewActivity.REQUEST_ETC_KECHE);
                    intent.putExtra("transactionType", 0);
                    startActivity(intent);
                    finish();
                } else if (carType == 1) {
                    Intent intent = new Intent(EtcTransactionChooseActivity.this, WebViewActivity.class);
                    intent.putExtra("request", WebViewActivity.REQUEST_ETC_HUOCHE);
                    intent.putExtra("transactionType", 0);
                    startActivity(intent);
                    finish();
                } else if (carType == 2) {
                    Intent intent = new Intent(EtcTransactionChooseActivity.this, CarsManageActivity.class);
                    intent.putExtra("jumpType", 1);
                    startActivity(intent);
                    finish();
                } else if (carType == 4) {
                    startActivity(new Intent(EtcTransactionChooseActivity.this, ReissueEquipmentActivity.class));
                    finish();
                } else if (carType == 5) {
                    Intent intent = new Intent(EtcTransactionChooseActivity.this, WebViewActivity.class);
                    intent.putExtra("request", WebViewActivity.REQUEST_ETC_ZHUANXIANGCHE);
                    intent.putExtra("transactionType", 0);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }

            }
        });
        // tvCompany mirrors tvPerson for the web flows but passes transactionType 1 instead of 0.
        // It opens ChangeBankCardActivity for type 3 and closes for types 2 and 4. An unknown type
        // reaches default, and the tap does nothing.
        tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAgree && (carType == 1 || carType == 0 || carType == 5)) {
                    showToast("请确认已阅读");
                } else {
                    switch (carType) {
                        case 1:
                            Intent intent = new Intent(EtcTransactionChooseActivity.this, WebViewActivity.class);
                            intent.putExtra("request", WebViewActivity.REQUEST_ETC_HUOCHE);
                            intent.putExtra("transactionType", 1);
                            startActivity(intent);
                            finish();
                            break;
                        case 2:
                            finish();
                            break;
                        case 3:
                            startActivity(new Intent(EtcTransactionChooseActivity.this, ChangeBankCardActivity.class));
                            finish();
                            break;
                        case 0:
                            Intent intent2 = new Intent(EtcTransactionChooseActivity.this, WebViewActivity.class);
                            intent2.putExtra("request", WebViewActivity.REQUEST_ETC_KECHE);
                            intent2.putExtra("transactionType", 1);
                            startActivity(intent2);
                            finish();
                            break;
                        case 5:
                            Intent intent3 = new Intent(EtcTransactionChooseActivity.this, WebViewActivity.class);
                            intent3.putExtra("request", WebViewActivity.REQUEST_ETC_ZHUANXIANGCHE);
                            intent3.putExtra("transactionType", 1);
                            startActivity(intent3);
                            finish();
                            break;
                        case 4:
                            finish();
                            break;
                        default:
                            break;
                    }
                }

            }
        });
    }


    /**
     * Any of the four views closes the dialog. Their ids must also be bound in
     * EtcTransactionChooseActivity_ViewBinding for these clicks to arrive.
     */
    @OnClick({R.id.view1, R.id.view2, R.id.view3, R.id.view4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view1:
                finish();
                break;
            case R.id.view2:
                finish();
                break;
            case R.id.view3:
                finish();
                break;
            case R.id.view4:
                finish();
                break;
        }
    }

    /**
     * Toggles the checkbox and both actions together, so the agreement can't be ticked during the
     * countdown either.
     */
    private void btnClick(boolean able) {
        if (able) {
            cbAgreement.setEnabled(true);
            tvPerson.setEnabled(true);
            tvCompany.setEnabled(true);
        } else {
            cbAgreement.setEnabled(false);
            tvPerson.setEnabled(false);
            tvCompany.setEnabled(false);
        }
    }

    @Override
    public void requestSuccess(List<String> tipList) {
        msgList.addAll(tipList);
        etcMsgAdapter.notifyDataSetChanged();
        // Types 2, 3 and 4 have no agreement to read, so their actions stay enabled. Before the
        // tips arrive, the actions are enabled for every type, since only onTick disables them.
        if (!(carType == 2 || carType == 4 || carType == 3)) {
            countDownTimer.start();
        }

    }

    @Override
    public void cmpSuccess(List<String> tipList) {

    }

    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }
}
