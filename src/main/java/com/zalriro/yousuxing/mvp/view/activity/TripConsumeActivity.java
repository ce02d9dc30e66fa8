/*
 * Shows a paged list of consumption records for the vehicle and month passed in through the
 * launching intent, with pull-to-refresh and load-more. The presenter is built around this view,
 * and carNum, color and monthDate hand it those intent values. Its results come back through
 * onInitComplete, onRefreshComplete and onLoadMoreComplete. These replace or extend the one list
 * that the adapter also reads. noDataShow and httpExceptionShow only reveal overlays, which the
 * next init or refresh hides again.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TripConsumeContract;
import com.zalriro.yousuxing.mvp.model.bean.TripConsumeBean;
import com.zalriro.yousuxing.mvp.presenter.TripConsumePresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.TripConsumeAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TripConsumeActivity extends BaseActivity implements TripConsumeContract.TripConsumeView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.swipe_load_more_footer)
    SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private TripConsumePresenterImpl tripPresenter;
    /**
     * The same list instance is given to the adapter, so callbacks change it in place and then
     * notify; assigning a new list here would leave the adapter showing the old one.
     */
    private List<TripConsumeBean> tripBeans;
    private TripConsumeAdapter tripAdapter;
    private String carNumNo;
    private String monthDate;
    private String color;
    /**
     * Created with the activity on the main thread, so delayed posts run on the UI thread where
     * the swipe layout can be changed.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_consume);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("通行消费详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        },null);
        // Missing extras give null, and the getters below then return null unchanged.
        monthDate = getIntent().getStringExtra("monthDate");
        carNumNo = getIntent().getStringExtra("carNumNo");
        color = getIntent().getStringExtra("color");
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //数据适配器
        tripBeans = new ArrayList<>();
        tripAdapter = new TripConsumeAdapter(this, tripBeans);
        swipeTarget.setAdapter(tripAdapter);
        tripPresenter = new TripConsumePresenterImpl(this);
        // The first request goes out before initRefresh runs, so the swipe listeners are not yet
        // installed when it is sent.
        tripPresenter.tripList(Constants.REQUEST_INIT);
        initRefresh();
    }

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            tripPresenter.onRefresh();
            // The spinner is stopped after the fixed REFRESH_TIME delay and is not tied to when
            // onRefreshComplete arrives.
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            tripPresenter.onLoadMore();
            // Load-more works the same way, with its own LOAD_TIME delay.
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

    @Override
    public String carNum() {
        return carNumNo;
    }

    @Override
    public String color() {
        return color;
    }

    @Override
    public String monthDate() {
        return monthDate;
    }

    @Override
    public void onInitComplete(List<TripConsumeBean> tripConsumeBeans) {
        // Both overlays are hidden first, so an empty or error state from an earlier request does
        // not cover the new rows.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        // Clear then addAll replaces the contents: with 10 rows shown, a result of 5 leaves
        // exactly 5.
        tripBeans.clear();
        tripBeans.addAll(tripConsumeBeans);
        tripAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<TripConsumeBean> tripConsumeBeans) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        tripBeans.clear();
        tripBeans.addAll(tripConsumeBeans);
        tripAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<TripConsumeBean> tripConsumeBeans) {
        // Appends without clearing or touching the overlays: 10 rows plus a page of 10 gives 20.
        tripBeans.addAll(tripConsumeBeans);
        tripAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        // Leaves the current rows in place and only shows the empty overlay on top.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }
}
