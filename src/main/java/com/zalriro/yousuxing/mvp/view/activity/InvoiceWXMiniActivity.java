/*
 * Introduces invoicing: it plays an intro video in a NiceVideoPlayer with a CustomControllerPlayer
 * and offers a button that opens a WeChat mini program page through the WeChat Open SDK. onCreate
 * sets the layout, binds the views, wires them up and starts a five-second countdown shown on the
 * button label. The player follows the activity lifecycle: it is paused in onPause and released
 * through the NiceVideoPlayerManager singleton in onStop, and back presses go to that manager
 * first.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseAppCompatActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.CustomControllerPlayer;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.Timer;
import java.util.TimerTask;

public class InvoiceWXMiniActivity extends BaseAppCompatActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;

    @BindView(R.id.bt_goto_wx)
    Button btGotoWX;

    private int countdownSeconds = 5;
    /**
     * Cancelled by the countdown itself once it reaches zero.
     */
    private Timer countdownTimer;
    private long lastClickTime = 0;

    private void goToWXMiniProgram() {
        Log.i("wx", "goToWXmini");
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Without WeChat installed no request is sent; the user only sees a toast.
        if (!api.isWXAppInstalled()) {
            showToast("请先安装微信App");
        } else {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            //小程序的原始ID
            req.userName = "YOUR_MINI_PROGRAM_ID";

            //小程序的某个页面
            req.path = "pages/tabBar/index/index?path=manualInvoicing";
            //0-正式版；1-测试版；2-体验版
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }
    }

    /**
     * Requires ButterKnife.bind to have run, since all three view fields are null before it.
     */
    private void initView() {
        actSDTitle.setTitle("开票功能介绍");
        actSDTitle.setLeftButton(
                "",
                R.mipmap.ic_back,
                new SDSimpleTitleView.OnLeftButtonClickListener() {
                    @Override
                    public void onLeftBtnClick(View v) {
                        InvoiceWXMiniActivity.this.finish();
                    }
                },
                null
        );

        mNiceVideoPlayer.setPlayerType(222);

        mNiceVideoPlayer.setUp(RetrofitFactory.url("https://video.example/download/images/invoice_raw.mp4"), null);

        CustomControllerPlayer controller = new CustomControllerPlayer(this);
        controller.setTitle("联网收费知识问答小课堂");
        mNiceVideoPlayer.setController(controller);
        mNiceVideoPlayer.start();


        btGotoWX.setOnClickListener(this::onGotoWXClick);
    }

    private void startCountdown() {
        btGotoWX.setText("我 要 开 票 (" + countdownSeconds + "s)");
        countdownTimer = new Timer();
        // Ticks every 1000 ms after a 1000 ms delay on the Timer's own thread; each tick hops to
        // the UI thread, where the counter and the button are changed. Starting from 5, the label
        // reads 4, 3, 2 and 1; on the fifth tick the seconds are dropped, the timer is cancelled,
        // the button is enabled and the counter is reset to 5 for a later run.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countdownSeconds--;
                        btGotoWX.setText("我 要 开 票 (" + countdownSeconds + "s)");

                        if (countdownSeconds == 0) {
                            btGotoWX.setText("我 要 开 票");
                            countdownTimer.cancel();
                            btGotoWX.setEnabled(true);
                            countdownSeconds = 5;
                        }
                    }
                });
            }
        }, 1000, 1000);
    }

    private void onGotoWXClick(View view) {
        goToWXMiniProgram();
    }

    @Override
    public void onBackPressed() {
        // If the manager handles the back press the activity stays open; otherwise it finishes as
        // usual.
        if (NiceVideoPlayerManager.instance().onBackPressd()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_wx_mini);
        // Binding must follow setContentView so the views exist, and must come before initView and
        // startCountdown, which use them.
        ButterKnife.bind(this);
        initView();
        startCountdown();
    }


    @Override
    protected void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mNiceVideoPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStop() {
        super.onStop();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

}
