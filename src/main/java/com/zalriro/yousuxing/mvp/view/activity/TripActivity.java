/*
 * Shows a pull-to-refresh, load-more list of trips and opens a trip's details when a row is
 * tapped. The activity creates a TripPresenterImpl with itself as the view, asks it for the first
 * page, and receives results through the TripContract.TripListView callbacks. Those callbacks
 * replace or extend one list that the adapter renders directly. Refresh and load-more gestures go
 * to the presenter, and their spinners are hidden after fixed delays. Empty and network-error
 * panels are shown by their own callbacks and hidden again by the next successful initial load or
 * refresh.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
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
import com.zalriro.yousuxing.mvp.contract.TripContract;
import com.zalriro.yousuxing.mvp.model.bean.TripBean;
import com.zalriro.yousuxing.mvp.presenter.TripPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.TripAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the row click listener for the adapter and as the presenter's view, so the presenter's
 * results arrive in the methods below.
 */
public class TripActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener ,TripContract.TripListView{

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;

    private TripPresenterImpl tripPresenter;
    /**
     * The same list object is handed to the adapter, so the callbacks change this list in place
     * and then only need to notify the adapter.
     */
    private List<TripBean> tripBeans;
    private TripAdapter tripAdapter;
    /**
     * Created while the activity is constructed on the main thread, so delayed runnables posted
     * through it run on the UI thread where the spinner can be touched.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip);
        // Must follow setContentView and come before initView, because initView uses the bound
        // title and list views.
        ButterKnife.bind(this);

        initView();
        initRefresh();
    }

    /**
     * The first request is sent last, after the adapter is attached, so a fast reply lands in a
     * list that is already displayed.
     */
    private void initView() {
        tripPresenter = new TripPresenterImpl(this);
        actSDTitle.setTitle("行程");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                TripActivity.this.finish();
            }
        },null);

        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tripBeans = new ArrayList<TripBean>();

        tripAdapter = new TripAdapter(this, tripBeans, this);
        swipeTarget.setAdapter(tripAdapter);

        // REQUEST_INIT selects the initial-load path, whose results come back through
        // onInitComplete.
        tripPresenter.tripList(Constants.REQUEST_INIT);
    }

    /**
     * The swipe layout only reports gestures; loading is left to the presenter.
     */
    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));

        swipeToLoadLayout.setOnRefreshListener(() -> {
            tripPresenter.onRefresh();
            // The spinner stops after REFRESH_TIME whether or not the presenter has answered, so
            // it never waits on a slow or failed request.
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });

        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            tripPresenter.onLoadMore();
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

    /**
     * position indexes tripBeans directly, which matches the rows shown because the adapter
     * renders this same list.
     */
    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(this, TripDetailsActivity.class);
        intent.putExtra("tripId", tripBeans.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    /**
     * Replaces the whole list and hides both status panels, so an earlier empty or error state
     * disappears once data arrives.
     */
    @Override
    public void onInitComplete(List<TripBean> tripBeanList) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        tripBeans.clear();
        tripBeans.addAll(tripBeanList);
        tripAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<TripBean> tripBeanList) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        tripBeans.clear();
        tripBeans.addAll(tripBeanList);
        tripAdapter.notifyDataSetChanged();
    }

    /**
     * Appends to the end without clearing, and leaves the status panels as they are.
     */
    @Override
    public void onLoadMoreComplete(List<TripBean> tripBeanList) {
        tripBeans.addAll(tripBeanList);
        tripAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        // Only shown here; the next initial load or refresh result hides it again.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }
}
