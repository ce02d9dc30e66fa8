/*
 * Shows a payment QR image decoded from a base64 intent extra and the amount to pay, then polls
 * the presenter for the payment result until it succeeds. A Timer queries the result for recId one
 * second after start and every three seconds after that. The presenter answers through getSuccess.
 * Once a code-200 reply reports "SUCCESS", the activity stops polling, opens the success screen
 * with the same recId and finishes itself. The timer is also cancelled in onDestroy so polling
 * ends when the screen is left early.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ScanPayResultContract;
import com.zalriro.yousuxing.mvp.model.bean.ScanPayResultBean;
import com.zalriro.yousuxing.mvp.presenter.ScanPayResultPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.Base64Utils;

import java.util.Timer;
import java.util.TimerTask;

public class ScanPayActivity extends BaseActivity implements ScanPayResultContract.ScanPayResultView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    private String recId;
    private String payMoney;
    private String base64;   //图片
    private ScanPayResultPresenterImpl scanPayResultPresenter;
    /**
     * Created with the activity and cancelled at most once per lifecycle; a cancelled Timer cannot
     * schedule again, so each new activity instance gets its own.
     */
    private Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_pay);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("扫码支付");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, view -> finish(), null);
        recId = getIntent().getStringExtra("recId");
        payMoney = getIntent().getStringExtra("money");
        tvMoney.setText("¥"+payMoney);
        base64 = getIntent().getStringExtra("base64");
        if (base64 != null) {
            // Keeps only the text after the first comma, so a data URI like
            // "data:image/png;base64,AAAA" becomes "AAAA" before decoding; plain base64 passes
            // through unchanged.
            if (base64.contains(",")) {
                base64 = base64.substring(base64.indexOf(",") + 1);
            }
        }
        ivScan.setScaleType(ImageView.ScaleType.FIT_XY);
        ivScan.setImageBitmap(Base64Utils.base64ToBitmap(base64));
        // Must exist before timeRequest runs, because the timer task calls it.
        scanPayResultPresenter = new ScanPayResultPresenterImpl(this,this);
        timeRequest();
    }

    @Override
    public void getSuccess(ScanPayResultBean payResultBean) {
        // Non-200 replies are ignored and the timer keeps running, so the next poll tries again.
        if (payResultBean.getCode() != 200) {
            return;
        }
        if (payResultBean.getPayResult().equals("SUCCESS")) {
            // Cancelled before leaving so no further queries fire after the success screen opens.
            timer.cancel();
            Intent intent = new Intent(this, PayTrafficSuccessActivity.class);
            intent.putExtra("recId", recId);
            startActivity(intent);
            finish();
        }
    }

    //定时请求
    private void timeRequest() {
        // Uses fixed-delay scheduling on the Timer's own background thread, not the UI thread: the
        // first query runs after 1000 ms, then roughly every 3000 ms (about 1 s, 4 s, 7 s, and so
        // on).
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                scanPayResultPresenter.queryPayResult(recId);
            }
        }, 1000, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops polling when the user backs out before payment; if getSuccess already cancelled
        // the timer, this second cancel has no effect.
        timer.cancel();
    }
}
