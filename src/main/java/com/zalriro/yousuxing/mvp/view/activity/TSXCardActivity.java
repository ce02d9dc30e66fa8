/*
 * Shows the user's cards in a vertical RecyclerView. The adapter reads the shared tsxCardListBeans
 * list directly, so the presenter only has to fill that list through getListCard and the adapter
 * is told to redraw. The list is emptied and reloaded on every onStart, so coming back to this
 * screen refreshes it. Tapping any card opens a WeChat mini program and passes the cached access
 * token in its path. The presenter's callbacks switch on the no-data and network-error panels.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TSXCardContract;
import com.zalriro.yousuxing.mvp.model.bean.NewTSXCardListBean;
import com.zalriro.yousuxing.mvp.presenter.TSXCardPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.TSXCardAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.CacheUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class TSXCardActivity extends BaseActivity implements TSXCardContract.TSXCardView, OnBannerListener, CommonViewHolder.onItemCommonClickListener {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.list_tsx_card)
    RecyclerView listTsxCard;

    private TSXCardAdapter tsxCardAdapter;
    private TSXCardPresenterImpl tsxCardPresenter;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private List<String> images = new ArrayList<>();
    private String noiceId;
    /**
     * Passed by reference to tsxCardAdapter, so it must be changed in place and never reassigned;
     * otherwise the adapter keeps drawing the old list.
     */
    private List<NewTSXCardListBean> tsxCardListBeans = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tsx_card);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("天山行卡");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        // The presenter must exist before onStart calls listCard; onCreate always runs first, so
        // creating it here meets that order.
        tsxCardPresenter = new TSXCardPresenterImpl(this);
        listTsxCard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tsxCardAdapter = new TSXCardAdapter(this, tsxCardListBeans, this);
        listTsxCard.setAdapter(tsxCardAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getListCard only appends, so clearing first stops a second onStart, for example after
        // returning from the details screen, from showing every card twice.
        if (tsxCardListBeans.size() > 0) {
            tsxCardListBeans.clear();
            tsxCardAdapter.notifyDataSetChanged();
        }

        tsxCardPresenter.listCard();

    }

    @Override
    public void getListCard(List<NewTSXCardListBean> beans) {
        // Appends rather than replaces; the clear in onStart is what keeps repeated loads from
        // piling up.
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        tsxCardListBeans.addAll(beans);
        tsxCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClickListener(int position) {
        // Every item opens the same mini program page. The only per-user value is the access token
        // from the cached user info, which is added as a query parameter to the path.
        IWXAPI api = WXAPIFactory.createWXAPI(TSXCardActivity.this, "YOUR_WECHAT_APP_ID");
        String token = CacheUtils.getUserInfo(this).getAccess_token();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "pages/index/index?token=" + token;

        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Present only because onItemCommonClickListener requires it; long presses do nothing.
     */
    @Override
    public void onItemLongClickListener(int position) {

    }

    /**
     * Present only because OnBannerListener requires it; does nothing.
     */
    @Override
    public void OnBannerClick(int position) {

    }
}
