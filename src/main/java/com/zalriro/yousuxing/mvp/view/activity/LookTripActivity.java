/*
 * Shows the trips that belong to an id passed in the intent. onCreate runs initView, then
 * initData, then initRefresh: initView sets the layout manager and creates the empty list, and
 * initData builds the adapter over that list and asks the presenter for trips. The presenter's
 * result comes back through lookInvoiceTrip, which appends to the list and refreshes the adapter.
 * Pull-to-refresh and load-more only stop their indicators after 100 ms without fetching anything.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.LookTripContract;
import com.zalriro.yousuxing.mvp.model.bean.TripBean;
import com.zalriro.yousuxing.mvp.presenter.LookInvoiceTripPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.TripAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

public class LookTripActivity extends BaseActivity implements LookTripContract.LookInvoiceTripView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private TripAdapter tripAdapter;

    /**
     * Created in initView; the adapter is built over this same list object.
     */
    private List<TripBean> tripBeans;
    private LookInvoiceTripPresenterImpl lookInvoiceTripPresenter;
    /**
     * Built while the activity is constructed, so it posts to the main thread and the delayed
     * callbacks can touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * Passed to TripAdapter as its third constructor argument, with the value 1.
     */
    public static final int REQUEST_LOOK_TRIP = 1;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip);
        ButterKnife.bind(this);
        // initView must come before initData, since the adapter is built with tripBeans, which
        // initView creates; the other way round it would get null.
        initView();
        initData();
        initRefresh();
    }

    private void initData () {
        lookInvoiceTripPresenter=new LookInvoiceTripPresenterImpl(LookTripActivity.this);
        // A missing "id" extra gives null, which is passed to the presenter unchanged.
        String id=getIntent().getStringExtra("id");
        tripAdapter = new TripAdapter(LookTripActivity.this, tripBeans, REQUEST_LOOK_TRIP);
        swipeTarget.setAdapter(tripAdapter);
        lookInvoiceTripPresenter.looktripList(id);
    }

    private void initView () {
        actSDTitle.setTitle("所含行程");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick (View v) {
                finish();
            }
        }, null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(LookTripActivity.this, LinearLayoutManager.VERTICAL, false));
        tripBeans = new ArrayList<>();
    }

    public void initRefresh () {
        // For example, a pull starts a refresh, and 100 ms later the indicator is turned off with
        // no new data loaded; load-more behaves the same way.
        swipeToLoadLayout.setOnRefreshListener(() -> mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), 100));
        swipeToLoadLayout.setOnLoadMoreListener(() -> mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), 100));
    }

    @Override
    public void lookInvoiceTrip (List<TripBean> tripBeanList) {
        // New trips are appended, not swapped in, so a second delivery adds to the rows already
        // shown; a null list would throw here.
        tripBeans.addAll(tripBeanList);
        tripAdapter.notifyDataSetChanged();
    }
}
