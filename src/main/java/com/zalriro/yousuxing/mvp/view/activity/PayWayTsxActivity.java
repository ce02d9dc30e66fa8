/*
 * Shows the amount of a plate-payment order passed in through the Intent and lets the user choose
 * WeChat or Alipay before paying. Tapping the pay button asks TSXDetailsPresenterImpl to prepare
 * the order. Its success callback hands the returned body to zfbPay, which runs Alipay's PayTask
 * on a worker thread and posts the result map back to mHandler on the main thread. A successful
 * payment is broadcast as a string on EventBus and the activity finishes. Between onCreate and
 * onDestroy the activity is itself an EventBus subscriber, and it finishes or shows a toast for
 * the payment result strings it receives.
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
import com.zalriro.yousuxing.mvp.contract.TSXDetailsContract;
import com.zalriro.yousuxing.mvp.model.bean.TSXCardDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.mvp.presenter.TSXDetailsPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.AuthResult;
import com.zalriro.yousuxing.util.PayResult;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车牌支付
 */
public class PayWayTsxActivity extends BaseActivity implements TSXDetailsContract.TSXInforView {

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
     * The selected method. It starts true to match the WeChat label that initView puts on the pay
     * button, and each row click in onViewClicked sets it together with the two check icons.
     */
    private boolean isWxPay = true;
    /**
     * The order, read once from the Intent in initView. Its amount feeds the labels and its order
     * code is sent to the presenter.
     */
    private TSXCardDetailsBean tsxCardDetailsBean;
    private TSXDetailsPresenterImpl tsxPresenter;

    /**
     * Message.what codes that let mHandler tell a payment result from an authorization result;
     * this class only ever sends SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Matched in onRequestPermissionsResult to pick out the request made by requestPermission.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the Map returned by PayTask.payV2 in zfbPay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        String msgEventBus = getString(R.string.pay_result_success_msg);
                        // The activity is still registered with EventBus at this point, so
                        // msgEventBus receives this same string alongside any other subscribers.
                        EventBus.getDefault().post(msgEventBus);
                        finish();
                    } else {
                        // Every status other than "9000" ends here, including a user cancel.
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
        setContentView(R.layout.activity_pay_way);
        ButterKnife.bind(this);
        // Registered here; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no event is delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        actSDTitle.setTitle("车牌付出行");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // The presenter is given this view so that its callbacks, such as success, come back to
        // this activity.
        tsxPresenter = new TSXDetailsPresenterImpl(this);

        // Precondition: the launching Intent must carry a TSXCardDetailsBean under the key
        // "tsxCardDetailsBean". Its amount fills the money label and the default WeChat button
        // text.
        tsxCardDetailsBean = (TSXCardDetailsBean) getIntent().getSerializableExtra("tsxCardDetailsBean");
        tvPayMoney.setText(tsxCardDetailsBean.getAmountYuan());
        btPay.setText("微信支付　¥" + tsxCardDetailsBean.getAmountYuan());
    }

    /**
     * Required by TSXInforView but empty here, because this screen takes its order from the Intent
     * instead.
     */
    @Override
    public void getTSXInfo(TSXCardDetailsBean tsxCardDetailsBean) {
    }

    @OnClick({R.id.invoice_ll_wx, R.id.invoice_ll_zfb, R.id.bt_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invoice_ll_wx:
                isWxPay = true;
                btPay.setText("微信支付　¥" + tsxCardDetailsBean.getAmountYuan());
                payIvWx.setImageResource(R.mipmap.ic_checked);
                payIvZfb.setImageResource(R.mipmap.ic_no_check);
                break;
            case R.id.invoice_ll_zfb:
                isWxPay = false;
                btPay.setText("支付宝支付　¥" + tsxCardDetailsBean.getAmountYuan());
                payIvZfb.setImageResource(R.mipmap.ic_checked);
                payIvWx.setImageResource(R.mipmap.ic_no_check);
                // The Alipay SDK permissions are asked for only when the user picks Alipay, not
                // when the screen opens.
                requestPermission();
                break;
            // Both branches send the same order code. The Alipay branch also passes the extra
            // "ALI" argument to the presenter.
            case R.id.bt_pay:
                if (isWxPay) {
                    tsxPresenter.wxPay(tsxCardDetailsBean.getOrderCode());
                } else {
                    //支付宝支付
                    tsxPresenter.zfbPay(tsxCardDetailsBean.getOrderCode(), "ALI");
                }
                break;
        }
    }

    /**
     * Presenter callback carrying the prepared order. Whichever method was chosen, its body goes
     * to zfbPay as the order string, and an empty body stops there with a toast.
     */
    @Override
    public void success(WXPrepareBean o) {
        zfbPay(o.getBody());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgEventBus(String o) {
        if (getString(R.string.pay_result_success_msg).equals(o)) {//支付成功
            finish();
        } else if (getString(R.string.pay_result_cancel_msg).equals(o)) {
            showToast(getString(R.string.pay_result_cancel_msg));
        } else if (getString(R.string.pay_result_err_msg).equals(o)) {
            showToast(getString(R.string.pay_result_err_msg));
        } else if ("0".equals(o)) {
            finish();
        }
    }

    /**
     * On API 23 and later, asks for both phone-state and storage permissions together if either
     * one is missing. Below API 23 nothing is requested.
     */
    private void requestPermission() {
        // Android 6.0 以上的权限管理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED)
                    || (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED)) {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are ignored. An empty grant array, which comes from an
        // interrupted request, or any single denial shows the same toast and returns. When every
        // permission is granted nothing happens.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length == 0) {
                showToast("无法获取支付宝 SDK 所需的权限, 请到系统设置开启");
                return;
            }
            for (int grant : grantResults) {
                if (grant == PackageManager.PERMISSION_DENIED) {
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
        // Rejects a null or empty order string before any thread is started.
        if (TextUtils.isEmpty(appId)) {
            showToast("数据异常");
            return;
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until Alipay returns, so it has to stay off the main thread.
                // Passing true lets the SDK show its loading UI.
                PayTask alipay = new PayTask(PayWayTsxActivity.this);
                Map<String, String> result = alipay.payV2(appId,
                        true);
                // The result map travels in msg.obj and is read back by the SDK_PAY_FLAG case in
                // mHandler.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
