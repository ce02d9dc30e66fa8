/*
 * Lets the user pay outstanding tolls for a vehicle by WeChat or Alipay, either in-app ("fast") or
 * through a QR code shown on a scan screen. The amount, vehicle id and record ids come from the
 * launching intent. The pay channel, phone number and chosen station come from the form and are
 * exposed through the TrafficPayView getters. Presenter callbacks store the returned order id in
 * recId: a scan result opens ScanPayActivity, while an Alipay result returns on mHandler and, on
 * success, posts a success string on EventBus. This activity is itself subscribed, so that string
 * leads to PayTrafficSuccessActivity with recId.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.alipay.sdk.app.PayTask;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TrafficPayContract;
import com.zalriro.yousuxing.mvp.model.bean.IdsBean;
import com.zalriro.yousuxing.mvp.model.bean.ScanPayBean;
import com.zalriro.yousuxing.mvp.model.bean.SectionBackBean;
import com.zalriro.yousuxing.mvp.presenter.TrafficPayPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.AuthResult;
import com.zalriro.yousuxing.util.PayResult;

import java.util.LinkedList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayTrafficWayActivity extends BaseActivity implements TrafficPayContract.TrafficPayView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_detail)
    TextView tvPayDetail;
    @BindView(R.id.tv_invoice_state)
    TextView tvInvoiceState;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;
    @BindView(R.id.pay_iv_wx)
    ImageView payIvWx;
    @BindView(R.id.invoice_ll_wx)
    LinearLayout invoiceLlWx;
    @BindView(R.id.pay_iv_zfb)
    ImageView payIvZfb;
    @BindView(R.id.invoice_ll_zfb)
    LinearLayout invoiceLlZfb;
    @BindView(R.id.invoice_ll_postage)
    LinearLayout invoiceLlPostage;
    @BindView(R.id.bt_pay_fast)
    Button btPayFast;
    @BindView(R.id.bt_pay_scan)
    Button btPayScan;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.tv_station)
    TextView mTvStation;
    private TrafficPayPresenterImpl trafficPayPresenter;
    /**
     * If the "ids" extra is absent, idsBean becomes null and ids keeps its empty default list.
     */
    private IdsBean idsBean = new IdsBean();
    private LinkedList<String> ids = new LinkedList<String>();
    /**
     * Order id from the last paySuccess or payScanSuccess callback. It is null until one of them
     * runs, and it is forwarded to the success or scan screen.
     */
    private String recId;
    private double payMoney;
    private String vehicleId;//车牌Id
    private String stationId;
    private String stationName;
    /**
     * Channel code read by payChannel(). "1"/"2" are in-app WeChat/Alipay and "3"/"4" are their
     * scan variants; it is reset from isWx on each pay click.
     */
    private String payChannel = "1";
    /**
     * Currently selected method; it starts as WeChat, matching the default channel "1".
     */
    private boolean isWx = true;//微信支付
    /**
     * Message codes that let mHandler tell pay results from auth results.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private static final int PERMISSIONS_REQUEST_CODE = 1002;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        String msgEventBus = getString(R.string.pay_result_success_msg);
                        // Posting from the main thread delivers directly to this activity's
                        // MAIN-mode String subscriber, which starts the success screen; finish
                        // then closes this one.
                        EventBus.getDefault().post(msgEventBus);
                        finish();
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showToast("授权成功");
                    } else {
                        // 其他状态值则为授权失败
                        showToast("授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_traffic_way);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the two subscriber methods receive
        // events only while the activity exists.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("费用补缴");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View btnLeft) {
                finish();
            }
        }, null);
        idsBean = (IdsBean) getIntent().getSerializableExtra("ids");
        if (idsBean != null) {
            ids = idsBean.getIds();
        }
        payMoney = getIntent().getDoubleExtra("totalMoney", 0);
        vehicleId = getIntent().getStringExtra("vehicleId");
        // String concatenation uses Java's double formatting, so a total of 12 shows as "12.0",
        // and a missing extra shows "0.0".
        tvPayMoney.setText("" + payMoney);
        trafficPayPresenter = new TrafficPayPresenterImpl(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(String msg) {
        if (msg.equals(getString(R.string.pay_result_cancel_msg))) {
        } else if (msg.equals(getString(R.string.pay_result_err_msg))) {
        } else if (msg.equals(getString(R.string.pay_result_success_msg))) {
            Intent intent = new Intent(PayTrafficWayActivity.this, PayTrafficSuccessActivity.class);
            intent.putExtra("recId", recId);
            startActivity(intent);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(SectionBackBean sectionBackBean) {
        if (sectionBackBean != null) {
            stationName = sectionBackBean.getStationName();
            stationId = sectionBackBean.getStationId();
            mTvStation.setText(stationName);
        }
    }

    @OnClick({R.id.tv_pay_detail, R.id.ll_invoice, R.id.invoice_ll_wx, R.id.invoice_ll_zfb, R.id.bt_pay_fast, R.id.bt_pay_scan, R.id.tv_station})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invoice_ll_wx:
                isWx = true;
                payIvWx.setImageResource(R.mipmap.ic_checked);
                payIvZfb.setImageResource(R.mipmap.ic_no_check);
                break;
            case R.id.invoice_ll_zfb:
                isWx = false;
                payIvZfb.setImageResource(R.mipmap.ic_checked);
                payIvWx.setImageResource(R.mipmap.ic_no_check);
                // Choosing Alipay also asks for phone-state and storage permissions.
                requestPermission();
                break;
            case R.id.bt_pay_fast:
                // The channel is resolved at click time from isWx. For example, selecting Alipay
                // and then tapping fast pay gives "2", and tapping scan gives "4".
                if (isWx) {
                    payChannel = "1";
                } else {
                    payChannel = "2";
                }
                trafficPayPresenter.trafficPay();
                break;
            case R.id.bt_pay_scan:
                if (isWx) {
                    payChannel = "3";
                } else {
                    payChannel = "4";
                }
                trafficPayPresenter.trafficPayScan();
                break;
            case R.id.tv_station:
                Intent intent = new Intent(this, StationSearchActivity.class);
                // stationType 0 is passed on to the search screen unchanged.
                intent.putExtra("stationType", 0);
                startActivity(intent);
                break;
        }
    }

    private void requestPermission() {
        // Runtime permissions exist only from API 23, so nothing is requested below that. Both
        // permissions are asked for together if either one is missing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // An empty result array and any single denial both lead to the same toast; a full
            // grant does nothing further.
            if (grantResults.length == 0) {
                showToast("无法获取支付宝 SDK 所需的权限, 请到系统设置开启");
                return;
            }
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    showToast("无法获取支付宝 SDK 所需的权限, 请到系统设置开启");
                    return;
                }
            }
        }
    }

    /**
     * Starts in-app Alipay payment with the given order string; a null or empty string is refused
     * with a toast.
     */
    public void zfbPay(final String appId) {
        if (TextUtils.isEmpty(appId)) {
            showToast("数据异常");
            return;
        }
        // payV2 runs on a new thread, not the main thread, and its result map comes back through
        // mHandler as SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayTrafficWayActivity.this);
                Map<String, String> result = alipay.payV2(appId, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * These view-contract getters return the current field values at call time, without copying or
     * checking them. For example, stationId stays null until a station event arrives.
     */
    @Override
    public String payChannel() {
        return payChannel;
    }

    @Override
    public LinkedList<String> recIdList() {
        return ids;
    }

    @Override
    public double totalMoney() {
        return payMoney;
    }

    @Override
    public String vehicleId() {
        return vehicleId;
    }

    @Override
    public String phoneNum() {
        // Read from the EditText on each call, so it reflects whatever is typed at that moment,
        // possibly an empty string.
        return etPhoneNum.getText().toString();
    }

    @Override
    public String stationId() {
        return stationId;
    }

    @Override
    public String stationName() {
        return stationName;
    }

    @Override
    public void paySuccess(String stringBody) {
        // Only records the returned order id, which the success navigation later passes on as
        // "recId".
        recId = stringBody;

    }

    @Override
    public void payScanSuccess(ScanPayBean scanPayBean) {
        // Keeps the order id, opens ScanPayActivity with the QR image content, the amount as text
        // and the id, then closes this screen.
        recId = scanPayBean.getOrderRecId();
        Intent intent = new Intent(this, ScanPayActivity.class);
        intent.putExtra("base64", scanPayBean.getImgContent());
        intent.putExtra("money", payMoney+"");
        intent.putExtra("recId", recId);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from holding on to the finished activity.
        EventBus.getDefault().unregister(this);
    }
}
