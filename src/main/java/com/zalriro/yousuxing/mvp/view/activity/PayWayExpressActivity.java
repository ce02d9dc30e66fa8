/*
 * Lets the user choose one of two payment options and pay for the order in a serialized
 * TripDetailsBean extra, without showing an amount and with a fixed button label. The pay tap asks
 * TripPresenterImpl to start payment for the order code. The presenter's success callback passes
 * the returned body to zfbPay, which runs the Alipay PayTask on a worker thread and sends the
 * result map to mHandler on the main thread. Status 9000 is broadcast over EventBus as the success
 * string and closes the screen; the activity also subscribes to that bus, registering in onCreate
 * and unregistering in onDestroy.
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

public class PayWayExpressActivity extends BaseActivity implements TripContract.TripView{

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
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
     * Chosen option, true at start; only the pay tap reads it, to decide between wxPay and zfbPay
     * on the presenter.
     */
    private boolean isWxPay = true;
    private TripDetailsBean tripDetailsBean;

    /**
     * Values of msg.what telling mHandler whether msg.obj is a pay result or an auth result; both
     * are cast to a String-to-String map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created on the main thread with the no-argument constructor, so it is bound to the main
     * looper and can show toasts and finish after the pay thread sends its result.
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
                        // Subscribers on the default bus compare against this same string, and
                        // this activity is one of them, so its msgEventBus also closes the screen.
                        String msgEventBus = getString(R.string.pay_result_success_msg);
                        // Posting from the main thread to a MAIN-mode subscriber delivers before
                        // post returns, so finish has already been requested when the next line
                        // runs.
                        EventBus.getDefault().post(msgEventBus);
                        finish();
                    } else {
                        // Every status other than 9000 lands here with one generic toast, leaving
                        // the screen open for another pay tap.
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
        setContentView(R.layout.activity_pay_way_express);
        // The binding searches the decor view, so it has to follow setContentView, and initView
        // writes to bound fields, so it comes last.
        ButterKnife.bind(this);
        // Registered before a payment can start, so success strings posted from mHandler or from
        // other code reach msgEventBus.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("支付方式");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View titleView) {
                finish();
            }
        }, null);
        // The presenter is given this activity as its TripView, and its later success call starts
        // zfbPay.
        tripPresenter = new TripPresenterImpl(this);
        // Only the pay tap reads tripDetailsBean, so a missing extra does not fail at start.
        tripDetailsBean = (TripDetailsBean) getIntent().getSerializableExtra("tripDetailsBean");
    }

    /**
     * Row taps only set isWxPay and swap the two check icons, leaving the button label unchanged;
     * the pay tap reads isWxPay and sends the order code to the matching presenter call.
     */
    @OnClick({R.id.invoice_ll_wx, R.id.invoice_ll_zfb, R.id.bt_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invoice_ll_wx:
                isWxPay = true;
                payIvWx.setImageResource(R.mipmap.ic_checked);
                payIvZfb.setImageResource(R.mipmap.ic_no_check);
                break;
            case R.id.invoice_ll_zfb:
                isWxPay = false;
                payIvZfb.setImageResource(R.mipmap.ic_checked);
                payIvWx.setImageResource(R.mipmap.ic_no_check);
                // The permission check runs on each tap of this row, and the pay tap does not wait
                // for the result.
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
        // Unregistering ahead of super stops bus posts from reaching the activity while it is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * These two TripView callbacks are empty; only success drives this screen.
     */
    @Override
    public void getTripInfo(TripDetailsBean data) {

    }

    @Override
    public void canApplyDispute() {

    }

    @Override
    public void success(WXPrepareBean data) {
        // Whether the pay tap called wxPay or zfbPay, the body goes to zfbPay, which rejects a
        // null or empty value with a toast.
        zfbPay(data.getBody());
    }

    /**
     * Called on the main thread for each String on the default bus: the success string or a
     * literal 0 closes the screen, the cancel and error strings are shown as toasts, and anything
     * else is ignored.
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
     * Matches the request made in requestPermission to the switch in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;

    private void requestPermission() {
        // Before API 23 permissions are fixed at install time, so nothing is requested there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkPermission = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);

            int checkWriteExternalPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // If either permission is missing, both are asked for in one dialog.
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
        // Only PERMISSIONS_REQUEST_CODE is handled; after a full grant the break simply leaves
        // with nothing else done.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE: {
                // A cancelled request yields an empty array and is treated like a denial.
                if (grantResults.length == 0) {
                    showToast("无法获取支付宝 SDK 所需的权限, 请到系统设置开启");
                    return;
                }
                // The first denied entry shows the toast once and returns.
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        showToast("无法获取支付宝 SDK 所需的权限, 请到系统设置开启");
                        return;
                    }
                }
                break;
            }
        }
    }

    /**
     * 支付宝支付
     */
    public void zfbPay(final String appId) {
        // Stops with a toast when the presenter's body is null or empty, so no pay thread starts.
        if (TextUtils.isEmpty(appId)) {
            showToast("数据异常");
            return;
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayWayExpressActivity.this);
                // payV2 blocks until the Alipay flow finishes, which is why it runs off the main
                // thread; true turns on the SDK's loading indicator.
                Map<String, String> result = alipay.payV2(appId, true);

                // The result is handed to mHandler so that PayResult parsing and any UI work
                // happen on the main thread.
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
