/*
 * Shows the contract-signing step for one vehicle. It reads the plate, name, phone and flow type
 * from the launching Intent and asks BindPayPresenterImpl for the contract status. The next button
 * is enabled only when the status text in showText matches one value. Tapping the signing row
 * opens a WeChat mini program with the cached access token in its path. The next button forwards
 * to ObuInfoActivity or InstallChooseActivity depending on type. Each onStart re-requests the car
 * list, and a non-empty reply in carlistOk re-queries the contract after one second, so coming
 * back to this screen fetches the status again.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.BindPayContract;
import com.zalriro.yousuxing.mvp.contract.CarListContract;
import com.zalriro.yousuxing.mvp.model.bean.CarListBean;
import com.zalriro.yousuxing.mvp.presenter.BindPayPresenterImpl;
import com.zalriro.yousuxing.mvp.presenter.CarListPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.CacheUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class SignContractActivity extends BaseActivity implements CarListContract.CarListView, BindPayContract.BindPayView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_qyzt)
    TextView tvQyzt;
    @BindView(R.id.rl_sign_contract)
    RelativeLayout rlSignContract;
    @BindView(R.id.bt_next)
    Button btNext;

    /**
     * Created anew on every onStart, so each return to the foreground gets a fresh presenter and a
     * fresh car list request.
     */
    private CarListPresenterImpl carListPresenter;
    private BindPayPresenterImpl bindPayPresenter;
    private String phoneNum;
    /**
     * A value of 1 sends the next button to ObuInfoActivity; any other value, including the
     * default 0 when the extra is missing, sends it to InstallChooseActivity.
     */
    private int type;
    private String carNum;
    private String name;
    /**
     * Created on the thread that builds the activity, so the delayed runnable posted in carlistOk
     * runs on the UI thread; onDestroy empties its queue.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_contract);
        ButterKnife.bind(this);


        initView();
    }

    /**
     * Must run after ButterKnife.bind because it uses actSDTitle; it also sends the first contract
     * query, with "etc" as the second argument, before any car list arrives.
     */
    private void initView() {
        carNum = getIntent().getStringExtra("carNum");
        name = getIntent().getStringExtra("name");
        type = getIntent().getIntExtra("type", 0);
        phoneNum = getIntent().getStringExtra("phoneNum");
        bindPayPresenter = new BindPayPresenterImpl(this);
        bindPayPresenter.queryContract(carNum, "etc");
        actSDTitle.setTitle("签约");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
    }

    /**
     * One handler for both bound views, chosen by view id.
     */
    @OnClick({R.id.bt_next, R.id.rl_sign_contract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_sign_contract:
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                // The token becomes a query parameter of the mini-program path, e.g. a token abc
                // gives pages/index/index?token=abc.
                String token = CacheUtils.getUserInfo(this).getAccess_token();
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = "pages/index/index?" + "token=" + token;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                break;
            case R.id.bt_next:
                if (type == 1) {
                    Intent intent = new Intent(this, ObuInfoActivity.class);
                    intent.putExtra("carNum", carNum);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, InstallChooseActivity.class);
                    intent.putExtra("carNum", carNum);
                    intent.putExtra("name", name);
                    intent.putExtra("phoneNum", phoneNum);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Runs on first show and on every return to the foreground, after initView's first contract
     * query, so the car list and then the contract status are fetched again each time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        carListPresenter = new CarListPresenterImpl(this);
        carListPresenter.carList();
    }

    /**
     * Only the exact string "已开通" enables btNext with the blue background; any other text,
     * including an empty one, disables it with the gray background, so the user can't go on until
     * the presenter reports that status.
     */
    @Override
    public void showText(String content) {
        tvQyzt.setText(content);
        if (content.equals("已开通")) {
            btNext.setBackground(getResources().getDrawable(R.drawable.btn_blue_pressed_shape));
            btNext.setEnabled(true);
        } else {
            btNext.setBackground(getResources().getDrawable(R.drawable.btn_gray_pressed_shape));
            btNext.setEnabled(false);
        }
    }

    /**
     * A null or empty list does nothing. Otherwise a dialog shows for one second, then the
     * contract is queried again, but only if the first car has a non-empty plate number; the query
     * uses this screen's carNum, not that car's plate, and passes null as the second argument.
     */
    @Override
    public void carlistOk(final List<CarListBean> carListBean) {
        if (carListBean != null) {
            if (carListBean.size() > 0) {
                showDialog(null);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        missDialog();
                        if (!TextUtils.isEmpty(carListBean.get(0).getPlateNo())) {
                            bindPayPresenter.queryContract(carNum, null);
                        }
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void noDataShow() {

    }

    @Override
    public void ServiceExceptionShow() {

    }

    @Override
    public void httpExceptionShow() {

    }

    /**
     * Back finishes the activity and returns false without calling super; every other key goes to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Clearing the queue first stops a pending one-second runnable from dismissing the dialog or
     * querying the presenter after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
