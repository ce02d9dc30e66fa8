/*
 * Shows a list of trips in a RecyclerView inside a swipe-to-load layout, with data paged through a
 * trip presenter. initView builds the presenter with this fragment as its view and gives the
 * adapter the same tripBeans list the fragment mutates. It then requests the first page and
 * installs pull-to-refresh and load-more handlers. Initial and refresh results replace the list,
 * load-more results append to it, and the presenter can instead show the empty or error panel.
 * Tapping a row opens TripDetailsActivity with that trip's id.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.BaseFragment;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TripContract;
import com.zalriro.yousuxing.mvp.model.bean.TripBean;
import com.zalriro.yousuxing.mvp.presenter.TripPresenterImpl;
import com.zalriro.yousuxing.mvp.view.activity.TripDetailsActivity;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.TripAdapter;
import com.zalriro.yousuxing.util.UIUtils;
import com.zalriro.yousuxing.retrofit.Constants;

import java.util.ArrayList;
import java.util.List;

public class WgtxRecordFragment extends BaseFragment implements CommonViewHolder.onItemCommonClickListener, TripContract.TripListView{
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
    /**
     * Shared by reference with the adapter, so it is changed in place and never reassigned after
     * initView.
     */
    private List<TripBean> tripBeans;
    private TripPresenterImpl tripPresenter;
    private TripAdapter tripAdapter;
    private Handler mHandler = new Handler();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wgtx_record;
    }

    @Override
    protected void initView() {

        tripPresenter = new TripPresenterImpl(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayout.VERTICAL,false));
        tripBeans = new ArrayList<>();
        tripAdapter = new TripAdapter(getActivity(),tripBeans,this);
        swipeTarget.setAdapter(tripAdapter);
        /*第一次进入时初始化数据*/
        tripPresenter.tripList(Constants.REQUEST_INIT);
        initRefresh();
    }

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(getActivity()));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(getActivity()));
        // The refresh spinner stops after a fixed REFRESH_TIME rather than when the data arrives.
        swipeToLoadLayout.setOnRefreshListener(() -> {
            tripPresenter.onRefresh();
            mHandler.postDelayed(() -> {
                swipeToLoadLayout.setRefreshing(false);
            }, Constants.REFRESH_TIME);
        });
        // The load-more footer likewise stops after LOAD_TIME, whatever the presenter returns.
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            tripPresenter.onLoadMore();
            mHandler.postDelayed(() -> {
                swipeToLoadLayout.setLoadingMore(false);
            }, Constants.LOAD_TIME);
        });
    }

    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(getActivity(), TripDetailsActivity.class);
        // The position indexes tripBeans, the same list the adapter renders, so the two stay
        // aligned.
        intent.putExtra("tripId",tripBeans.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    @Override
    public void onInitComplete(List<TripBean> list) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        // Both panels are hidden and the list is replaced, so the result shows only the newest
        // page.
        tripBeans.clear();
        tripBeans.addAll(list);
        tripAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<TripBean> list) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        tripBeans.clear();
        tripBeans.addAll(list);
        tripAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<TripBean> list) {
        // Appends without touching the panels, so a panel left visible by an earlier failure stays
        // until the next init or refresh.
        tripBeans.addAll(list);
        tripAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        // Only shows the panel; rows already listed are left in place.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }
}
