/*
 * Shows one notice or headline: its title, publishing time and content. The notice id comes in the
 * "noiceId" extra from the home page and the notice list; the content is the notice's HTML body.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.NoticeDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.TSXNoiceBean;
import com.zalriro.yousuxing.mvp.presenter.NoticeDetailPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.ADIWebUtils;

/**
 * Loads one notice through the presenter and fills the screen when success is called back.
 */
public class NoticeDetailActivity extends BaseActivity implements NoticeDetailContract.NoticeDetailView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.wv_content)
    WebView wvContent;

    private NoticeDetailPresenterImpl noticeDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        // Binding must come after setContentView and before initView, which uses the bound title
        // view.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("公告详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        noticeDetailPresenter = new NoticeDetailPresenterImpl(this);
        // The loading dialog is shown before the request starts so it covers the whole wait.
        showDialog("加载中...");
        // A missing "noiceId" extra reaches the presenter as null.
        noticeDetailPresenter.noticeDetail(getIntent().getStringExtra("noiceId"));
    }

    @Override
    public void success(TSXNoiceBean bean) {
        tvTitle.setText(bean.getTitle());
        // getInsTime is passed through ADIWebUtils.timeStamp2Date with a "yyyy-MM-dd" pattern, so
        // only the date, not the time of day, is shown.
        tvTime.setText(ADIWebUtils.timeStamp2Date(bean.getInsTime(), "yyyy-MM-dd"));
        // A null body becomes an empty string so the WebView shows a blank page; with a null base
        // URL the page loads as about:blank, so relative links in the HTML have no host to resolve
        // against.
        wvContent.loadDataWithBaseURL(null, bean.getContent() == null ? "" : bean.getContent(),
                "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy; the null check keeps this from throwing when the view
        // was never bound.
        if (wvContent != null) {
            wvContent.destroy();
        }
        super.onDestroy();
    }
}
