/*
 * Shows a notice page in a WebView and lets the user continue only after ticking the agreement
 * checkbox. Continuing calls BankNoticePresenterImpl.selectBank, which reads the bank id, bank
 * name and plate through the getters. On commitSuccess the holder, car and bank extras received
 * here are forwarded to BankInfoActivity. Back, from the title button or the hardware key, first
 * steps back through the page history and closes the screen only when no history is left.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.BankNoticeContract;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.presenter.BankNoticePresenterImpl;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.CacheUtils;

public class BankNoticeWebViewActivity extends BaseActivity implements BankNoticeContract.BankNoticeView {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.bt_sure)
    Button btSure;

    /**
     * Mirrors the checkbox state; it starts false, so confirming is refused until the box is
     * ticked.
     */
    private boolean isAgree;

    private BankNoticePresenterImpl bankNoticePresenter;
    private String url;
    private String title;
    private String carNum;
    private EtcUserInfo etcUserInfo;
    private String idNum;
    private String name;
    private String phoneNum;
    private int color;
    private String bankName;
    private String bankId;
    private int carType;
    private final String BASE_URL_STR = RetrofitFactory.BASE_URL_H5 + "dist/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_notice_web_view);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        CacheUtils.getUserInfo(this).getAccess_token();
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        etcUserInfo = (EtcUserInfo) getIntent().getSerializableExtra("etcUserInfo");
        carNum = getIntent().getStringExtra("carNum");
        idNum = getIntent().getStringExtra("idNum");
        name = getIntent().getStringExtra("name");
        phoneNum = getIntent().getStringExtra("phoneNum");
        // Defaults to 0 and is used only as the suffix of the plate sent in commitSuccess.
        color = getIntent().getIntExtra("color", 0);
        carType = getIntent().getIntExtra("carType", 0);
        bankName = getIntent().getStringExtra("bankName");
        bankId = getIntent().getStringExtra("bankId");

        bankNoticePresenter = new BankNoticePresenterImpl(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // JavaScript and DOM storage are switched on for the loaded page, and LOAD_DEFAULT lets
        // the WebView use its cache under normal HTTP rules.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        actSDTitle.setTitle(title);
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                // Goes back one page while history exists, so closing the screen needs a tap for
                // each visited page plus one.
                if (webView.canGoBack()) {
                    webView.goBack();
                    return;
                }
                finish();
            }
        }, null);

        actSDTitle.setTitle(title);

        // The page shown is the "url" extra as passed in.
        webView.loadUrl(url);
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isAgree = true;
                } else {
                    isAgree = false;
                }
            }
        });

        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the tick only a toast appears and the presenter is never called.
                if (isAgree) {
                    bankNoticePresenter.selectBank();
                } else {
                    showToast("请确认已阅读客户须知");
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 表示按返回键
            if (webView.canGoBack()) {
                webView.goBack(); // goBack()表示返回webView的上一页面
            } else {
                finish();
            }
            // Returning true consumes the key, so the default handling does not also close the
            // screen while pages remain.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the WebView field was never bound.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public String getBankId() {
        return bankId;
    }

    @Override
    public String  getBankName() {
        return bankName;
    }

    @Override
    public String getPlateNo() {
        // Returns the plate without the colour suffix; only the intent for BankInfoActivity adds
        // it.
        return carNum;
    }

    @Override
    public void commitSuccess() {
        Intent intent = new Intent(this, BankInfoActivity.class);
        intent.putExtra("bankId",bankId);
        intent.putExtra("etcUserInfo",etcUserInfo);
        // Joins plate and colour with an underscore, so plate "ABC123" with colour 1 is sent as
        // "ABC123_1", and BankInfoActivity forwards that string as carNum.
        intent.putExtra("carNum",carNum+"_"+color);
        intent.putExtra("idNum",idNum);
        intent.putExtra("name",name);
        intent.putExtra("phoneNum",phoneNum);
        intent.putExtra("bankName",bankName);
        intent.putExtra("carType", carType);
        // The notice screen is not finished, so Back from the bank form returns here.
        startActivity(intent);
    }
}
