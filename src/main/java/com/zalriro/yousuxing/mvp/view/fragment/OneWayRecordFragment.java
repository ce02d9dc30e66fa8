/*
 * Shows a paged, pull-to-refresh list of trip records for one plate number and date range, driven
 * by a TripRecordPresenterImpl. The constructor stores plate and dates in the arguments, onCreate
 * reads them back, and initView builds the RecyclerView over tripBeans, asks the presenter for the
 * first page and wires refresh and load-more. Results come back through the contract callbacks:
 * init and refresh replace the list and hide both overlays, load-more appends, and noDataShow or
 * httpExceptionShow reveal an overlay. reFresh lets a caller change the dates and restart from the
 * first page, and carNum() exposes the plate through the contract.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.BaseFragment;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TripRecordContract;
import com.zalriro.yousuxing.mvp.model.bean.TripRecordBean;
import com.zalriro.yousuxing.mvp.presenter.TripRecordPresenterImpl;
import com.zalriro.yousuxing.mvp.view.activity.TripRecordDetailActivity;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.TripRecordAdapter;
import com.zalriro.yousuxing.util.DateUtil;
import com.zalriro.yousuxing.util.UIUtils;
import com.zalriro.yousuxing.retrofit.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 单向交易记录碎片
 */
@SuppressLint("ValidFragment")
public class OneWayRecordFragment extends BaseFragment implements CommonViewHolder.onItemCommonClickListener, TripRecordContract.TripRecordView {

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
    Unbinder unbinder;
    private TripRecordAdapter tripAdapter;
    /**
     * Used only to hide the refresh and load-more spinners after a fixed delay.
     */
    private Handler mHandler = new Handler();
    /**
     * Handed to the adapter in initView and only changed in place (clear, addAll), each change
     * followed by notifyDataSetChanged.
     */
    private List<TripRecordBean> tripBeans;
    private TripRecordPresenterImpl tripPresenter;
    /**
     * Plate and dates start from the arguments; reFresh replaces the two dates.
     */
    private String carNum;
    private String startDate;
    private String endDate;


    /**
     * Dates and plate come in through the constructor, which keeps them in the fragment's
     * arguments, so the system can re-create the fragment through the empty constructor; the lint
     * warning for the constructor with arguments is suppressed.
     */
    public OneWayRecordFragment() {
    }

    @SuppressLint("ValidFragment")
    public OneWayRecordFragment(String carNum, String startDate, String endDate) {
        Bundle arguments = new Bundle();
        arguments.putString("carNum", carNum);
        arguments.putString("startDate", startDate);
        arguments.putString("endDate", endDate);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments to have been set: an instance made by the empty constructor without
        // setArguments would get null from getArguments() here.
        this.carNum = getArguments().getString("carNum");
        this.startDate = getArguments().getString("startDate");
        this.endDate = getArguments().getString("endDate");
    }


    /**
     * Must run after initView, since it uses the bound swipeToLoadLayout. It builds a new
     * presenter and requests the first page with the new dates. The refresh and load-more
     * listeners read the tripPresenter field when they fire, so after this they call the new
     * presenter.
     */
    public void reFresh(String start, String end) {
        this.startDate = start;
        this.endDate = end;
        tripPresenter = new TripRecordPresenterImpl(this);
        tripPresenter.tripList(Constants.REQUEST_INIT, startDate, endDate);
        initRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trip_record;
    }

    @Override
    protected void initView() {
        // Vertical and not reversed, so the first record is at the top.
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        tripBeans = new ArrayList<>();
        tripAdapter = new TripRecordAdapter(getActivity(), tripBeans, this);
        swipeTarget.setAdapter(tripAdapter);
        tripPresenter = new TripRecordPresenterImpl(this);
        // The first page's answer arrives through onInitComplete, or through noDataShow or
        // httpExceptionShow.
        tripPresenter.tripList(Constants.REQUEST_INIT, startDate, endDate);
        initRefresh();
    }

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(getActivity()));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(getActivity()));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            // Only warns: the refresh below still runs with the same dates, so a start after the
            // end still reaches the presenter.
            if (DateUtil.isDateOneBigger(startDate, endDate)) {
                showToast("开始时间不能大于结束时间");
            }
            tripPresenter.onRefresh();
            // The spinner is hidden after the fixed REFRESH_TIME whether or not the response has
            // arrived.
            mHandler.postDelayed(() -> {
                swipeToLoadLayout.setRefreshing(false);
            }, Constants.REFRESH_TIME);
        });
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            tripPresenter.onLoadMore();
            // Like refresh, the footer spinner stops after LOAD_TIME regardless of the response.
            mHandler.postDelayed(() -> {
                swipeToLoadLayout.setLoadingMore(false);
            }, Constants.LOAD_TIME);
        });
    }


    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(getActivity(), TripRecordDetailActivity.class);
        // position is used directly as an index into tripBeans, and the record's id goes to the
        // detail screen as the passId extra.
        intent.putExtra("passId", tripBeans.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    @Override
    public void onInitComplete(List<TripRecordBean> data) {
        // A successful first page hides both overlays before the list is replaced.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        tripBeans.clear();
        tripBeans.addAll(data);
        tripAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<TripRecordBean> data) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        tripBeans.clear();
        tripBeans.addAll(data);
        tripAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<TripRecordBean> data) {
        // Appends to the current list and leaves the overlays as they are.
        tripBeans.addAll(data);
        tripAdapter.notifyDataSetChanged();
    }

    @Override
    public String carNum() {
        return carNum;
    }

    @Override
    public void noDataShow() {
        // Only reveals the overlay; the list keeps whatever it held.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }
}
