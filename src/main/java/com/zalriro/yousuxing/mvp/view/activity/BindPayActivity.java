/*
 * Payment-method screen. Tapping the row opens a WeChat mini program with the user's access token
 * in its path. Each time the screen starts, the car list is reloaded. If any car exists, after a
 * one-second loading dialog the contract status is queried for the first car's plate. The
 * presenter shows the result through showText in tvLjkt. The title back button posts that text on
 * EventBus before closing.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.BindPayContract;
import com.zalriro.yousuxing.mvp.contract.CarListContract;
import com.zalriro.yousuxing.mvp.model.bean.CarListBean;
import com.zalriro.yousuxing.mvp.model.bean.EventBean;
import com.zalriro.yousuxing.mvp.presenter.BindPayPresenterImpl;
import com.zalriro.yousuxing.mvp.presenter.CarListPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.CacheUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BindPayActivity extends BaseActivity implements CarListContract.CarListView, BindPayContract.BindPayView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.rl_bind_pay)
    RelativeLayout rlBindPay;
    @BindView(R.id.im_wx)
    ImageView imWx;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.tv_ljkt)
    TextView tvLjkt;

    private CarListPresenterImpl carListPresenter;
    private BindPayPresenterImpl bindPayPresenter;
    private int intentType = 0;
    /**
     * Created with the activity, so its delayed runnables run on the main thread. onDestroy clears
     * them.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_pay);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        intentType = getIntent().getIntExtra("intentType",0);
        bindPayPresenter = new BindPayPresenterImpl(this);
        actSDTitle.setTitle("支付方式");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                // Sends the status text shown now to EventBus subscribers before closing. The
                // hardware back key in onKeyDown closes without posting this.
                EventBus.getDefault().post(new EventBean(tvLjkt.getText().toString()));
                finish();
            }
        }, null);
        rlBindPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IWXAPI api;

                // A new WeChat API instance is made on every click, with the app id given here.
                api = WXAPIFactory.createWXAPI(BindPayActivity.this, "YOUR_WECHAT_APP_ID");
                // The cached login token is appended to the page path as the token query
                // parameter.
                String access_token = CacheUtils.getUserInfo(BindPayActivity.this).getAccess_token();
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";//小程序原始id
                req.path = "pages/index/index?token=" + access_token;//拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = 0;//正式版:0，测试版:1，体验版:2
                api.sendReq(req);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs in onStart rather than onCreate, so returning to this screen, for example from the
        // mini program, reloads the car list and re-queries the contract.
        carListPresenter = new CarListPresenterImpl(this);
        carListPresenter.carList();
    }

    @Override
    public void carlistOk(final List<CarListBean> carListBeen) {
        // A null or empty list does nothing, so no dialog is shown and no query is made.
        if (carListBeen!=null&&carListBeen.size()>0){
            showDialog(null);
            // The dialog stays up for 1000 ms before the query. Only the first car is checked, and
            // it is skipped when its plate is empty.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    missDialog();
                    if (!TextUtils.isEmpty(carListBeen.get(0).getPlateNo())){
                        bindPayPresenter.queryContract(carListBeen.get(0).getPlateNo(),null);
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void showText(String text) {
        tvLjkt.setText(text);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back closes the screen and returns false, so the superclass key handling is skipped
            // for this key.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void ServiceExceptionShow() {

    }

    @Override
    public void httpExceptionShow() {

    }

    @Override
    public void noDataShow() {

    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed query and dialog dismissal, so they cannot run after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
