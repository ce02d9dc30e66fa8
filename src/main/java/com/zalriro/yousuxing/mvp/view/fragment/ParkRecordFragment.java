/*
 * Shows a paged, pull-to-refresh list of parking records with no filter. initView creates the
 * presenter, builds the RecyclerView over parkRecordBeans, asks for the first page and wires
 * refresh and load-more to the presenter. Results return through the contract: init and refresh
 * replace the list and hide both overlays, load-more appends, and noDataShow or httpExceptionShow
 * reveal an overlay. Item clicks and long clicks do nothing.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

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
import com.zalriro.yousuxing.mvp.contract.ParkRecordContract;
import com.zalriro.yousuxing.mvp.model.bean.ParkRecordBean;
import com.zalriro.yousuxing.mvp.presenter.ParkRecordPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ParkRecordAdapter;
import com.zalriro.yousuxing.util.UIUtils;
import com.zalriro.yousuxing.retrofit.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 停车记录列表
 */
public class ParkRecordFragment extends BaseFragment implements CommonViewHolder.onItemCommonClickListener, ParkRecordContract.ParkRecordListView {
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
     * Used only to stop the refresh and load-more spinners after a fixed delay.
     */
    private Handler mHandler = new Handler();
    /**
     * Given to the adapter in initView and only changed in place, each change followed by
     * notifyDataSetChanged.
     */
    private List<ParkRecordBean> parkRecordBeans;
    private ParkRecordAdapter parkRecordAdapter;
    private ParkRecordPresenterImpl parkRecordPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wgtx_record;
    }

    @Override
    protected void initView() {
        // Created first, because the request below and the listeners set in initRefresh all call
        // it.
        parkRecordPresenter = new ParkRecordPresenterImpl(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        parkRecordBeans = new ArrayList<>();
        parkRecordAdapter = new ParkRecordAdapter(getActivity(), parkRecordBeans);
        swipeTarget.setAdapter(parkRecordAdapter);
        // The first page's answer arrives through onInitComplete, or through noDataShow or
        // httpExceptionShow.
        parkRecordPresenter.parkRecordList(Constants.REQUEST_INIT);
        initRefresh();
    }


    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(getActivity()));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(getActivity()));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            parkRecordPresenter.onRefresh();
            // The spinner is hidden after REFRESH_TIME whether or not the refreshed data has
            // arrived.
            mHandler.postDelayed(() -> {
                swipeToLoadLayout.setRefreshing(false);
            }, Constants.REFRESH_TIME);
        });
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            parkRecordPresenter.onLoadMore();
            // Likewise the footer stops after LOAD_TIME regardless of the response.
            mHandler.postDelayed(() -> {
                swipeToLoadLayout.setLoadingMore(false);
            }, Constants.LOAD_TIME);
        });
    }



    @Override
    public void onItemClickListener(int position) {

    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    @Override
    public void onInitComplete(List<ParkRecordBean> data) {
        // A successful first page hides both overlays, then replaces the list contents.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        parkRecordBeans.clear();
        parkRecordBeans.addAll(data);
        parkRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<ParkRecordBean> data) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        parkRecordBeans.clear();
        parkRecordBeans.addAll(data);
        parkRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<ParkRecordBean> data) {
        // Appends to the existing records; overlays are left as they are.
        parkRecordBeans.addAll(data);
        parkRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        // Only shows the overlay; the list keeps its previous contents.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }
}
