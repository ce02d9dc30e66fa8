/*
 * Lets the user pick one of two payment options for a trip whose details arrive as a serialized
 * TripDetailsBean extra, shows the amount, and on the pay tap asks TripPresenterImpl to start
 * payment for the trip's order code. When the presenter reports success with a WXPrepareBean, its
 * body string goes to zfbPay. zfbPay runs the Alipay PayTask on a worker thread and hands the
 * result map to mHandler on the main thread. A 9000 status is broadcast over EventBus as the
 * success string and closes the screen; the activity also subscribes to that bus, so it registers
 * in onCreate and unregisters in onDestroy.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TripContract;
import com.zalriro.yousuxing.mvp.model.bean.TripDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.mvp.presenter.TripPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.AuthResult;
import com.zalriro.yousuxing.util.PayResult;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayWayActivity extends BaseActivity implements TripContract.TripView{

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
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
    @BindView(R.id.bt_pay)
    Button btPay;
    /**
     * Selected option, true until the second row is tapped; the pay tap reads it to choose between
     * wxPay and zfbPay on the presenter, and its starting value matches the button label that
     * initView writes.
     */
    private boolean isWxPay = true;
    /**
     * Set once in initView from the intent extra and read on every row or pay tap; initView calls
     * getAmountYuan on it at once, so the screen must be started with a tripDetailsBean extra.
     */
    private TripDetailsBean tripDetailsBean;

    /**
     * Values of msg.what that tell mHandler how to read msg.obj: SDK_PAY_FLAG wraps it as a
     * PayResult, SDK_AUTH_FLAG as an AuthResult, and both cast it to a String-to-String map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * it is tied to the main looper and handleMessage can toast and finish even though zfbPay
     * sends from its pay thread.
     */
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
                        // This is the same resource string that msgEventBus treats as success, so
                        // every subscriber on the default bus, this activity included, sees the
                        // payment as done.
                        String msgEventBus = getString(R.string.pay_result_success_msg);
                        // With ThreadMode.MAIN and a post made on the main thread, EventBus calls
                        // the subscribers before post returns, so this activity's own msgEventBus
                        // has already asked to finish when the next line asks again.
                        EventBus.getDefault().post(msgEventBus);
                        finish();
                    } else {
                        // Any status other than 9000 gets this one generic toast and the screen
                        // stays open, so the user can tap pay again.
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
    private TripPresenterImpl tripPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_way);
        // Binding must come after setContentView because the binding looks views up under the
        // window's decor view, and initView runs last because it writes to the bound fields.
        ButterKnife.bind(this);
        // Registered before any payment can start, so a success string posted by mHandler or by
        // other code reaches msgEventBus.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("车牌付出行");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View titleView) {
                finish();
            }
        }, null);
        // The presenter receives this activity as its TripView and later calls success on it.
        tripPresenter = new TripPresenterImpl(this);
        tripDetailsBean = (TripDetailsBean) getIntent().getSerializableExtra("tripDetailsBean");
        tvPayMoney.setText(tripDetailsBean.getAmountYuan());
        // The label pairs the first option's text with the amount, matching isWxPay starting as
        // true; onViewClicked rewrites it on each row tap.
        btPay.setText("微信支付　¥" + tripDetailsBean.getAmountYuan());
    }

    /**
     * Reached through the click listeners that PayWayActivity_ViewBinding attaches to these three
     * ids. A row tap sets isWxPay, swaps the two check icons and relabels the button with the same
     * amount; the pay tap reads isWxPay to pick the presenter call, keyed by the trip's order
     * code.
     */
    @OnClick({R.id.invoice_ll_wx, R.id.invoice_ll_zfb, R.id.bt_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invoice_ll_wx:
                isWxPay = true;
                btPay.setText("微信支付　¥" + tripDetailsBean.getAmountYuan());
                payIvWx.setImageResource(R.mipmap.ic_checked);
                payIvZfb.setImageResource(R.mipmap.ic_no_check);
                break;
            case R.id.invoice_ll_zfb:
                isWxPay = false;
                btPay.setText("支付宝支付　¥" + tripDetailsBean.getAmountYuan());
                payIvZfb.setImageResource(R.mipmap.ic_checked);
                payIvWx.setImageResource(R.mipmap.ic_no_check);
                // Permissions are checked each time this row is tapped, not when paying, and the
                // pay tap neither waits for nor checks the answer.
                requestPermission();
                break;
            case R.id.bt_pay:
                if (isWxPay) {
                    tripPresenter.wxPay(tripDetailsBean.getOrderCode());
                } else {
                    tripPresenter.zfbPay(tripDetailsBean.getOrderCode(), "ALI");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super means no later post on the bus reaches this activity while it
        // is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Both TripView callbacks below are left empty; this screen only acts on success.
     */
    @Override
    public void getTripInfo(TripDetailsBean data) {

    }

    @Override
    public void canApplyDispute() {

    }

    /**
     * The presenter calls this after either wxPay or zfbPay succeeds; in both cases the body
     * string goes to zfbPay, which shows a toast and stops if it is null or empty.
     */
    @Override
    public void success(WXPrepareBean data) {
        zfbPay(data.getBody());
    }

    /**
     * Runs on the main thread for every String posted on the default bus. The three resource
     * strings are compared exactly: success and the literal 0 close the screen, cancel and error
     * show their own text as a toast, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgEventBus(String msg) {
        String msgEventBusSuccess = getString(R.string.pay_result_success_msg);
        String msgEventBusCancel = getString(R.string.pay_result_cancel_msg);
        String msgEventBusErr = getString(R.string.pay_result_err_msg);
        if (msgEventBusSuccess.equals(msg)) {
            finish();
        } else if (msgEventBusCancel.equals(msg)) {
            showToast(getString(R.string.pay_result_cancel_msg));
        } else if (msgEventBusErr.equals(msg)) {
            showToast(getString(R.string.pay_result_err_msg));
        } else if ("0".equals(msg)) {
            finish();
        }
    }


    /**
     * Ties requestPermissions to the check in onRequestPermissionsResult; results that come back
     * with any other code are ignored.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;

    private void requestPermission() {
        // Runtime checks exist only from API 23; on older devices the permissions are granted at
        // install and nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkPermission = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);

            int checkWriteExternalPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // Both permissions are requested together if either one is missing; for example, with
            // phone state granted but storage not, the dialog still lists both.
            if (checkPermission != PackageManager.PERMISSION_GRANTED || checkWriteExternalPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_CODE);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Android returns an empty array when the request is cancelled, and that case gets the
            // same toast as a denial.
            if (grantResults.length == 0) {
                showToast("无法获取支付宝 SDK 所需的权限, 请到系统设置开启");
                return;
            }
            // One denied entry is enough to show the toast once and return; when every entry is
            // granted nothing further happens.
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    showToast("无法获取支付宝 SDK 所需的权限, 请到系统设置开启");
                    return;
                }
            }
        }
    }

    /**
     * 支付宝支付
     */
    public void zfbPay(final String appId) {
        // A null or empty body from the presenter stops here with a toast, before any thread is
        // started.
        if (TextUtils.isEmpty(appId)) {
            showToast("数据异常");
            return;
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayWayActivity.this);
                // payV2 blocks until the Alipay flow ends and then returns its result map; true
                // asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(appId, true);
                // The map is read on the main thread, so it travels to mHandler under SDK_PAY_FLAG
                // instead of being handled on this pay thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
