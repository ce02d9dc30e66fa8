/*
 * Shows a paged list of the user's reactivation applications, with pull-to-refresh and load-more.
 * The presenter's complainList(0), onRefresh and onLoadMore calls come back through
 * onInitComplete, onRefreshComplete and onLoadMoreComplete. The first two replace the contents of
 * recordsBeans and the last one appends to it. The adapter is given recordsBeans itself, so every
 * update changes that list in place. An EventBus subscriber, registered in onCreate and removed in
 * onDestroy, marks a listed application as activated when a matching record is posted.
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
import com.zalriro.yousuxing.mvp.contract.ReactivateProgressContract;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateProgressBean;
import com.zalriro.yousuxing.mvp.presenter.ReactivateProgressPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ReactivateProgressAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 激活进度列表
 */

public class ReactivateProgressActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, ReactivateProgressContract.ReactivateProgressView {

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
    private ReactivateProgressAdapter reactivateProgressAdapter;
    private ReactivateProgressPresenterImpl reactivateProgressPresenter;
    /**
     * The same instance is given to the adapter, so its contents change only through clear and
     * addAll.
     */
    private List<ReactivateProgressBean.PageBean.RecordsBean> recordsBeans;
    /**
     * This is created on the main thread with the activity, so the delayed posts below run on the
     * UI thread.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reactivate_progress);
        // This must stay paired with unregister in onDestroy; otherwise EventBus keeps a reference
        // to the finished activity.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
        initRefresh();
    }

    private void initView() {
        actSDTitle.setTitle("进度查询");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);

        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recordsBeans = new ArrayList<>();
        reactivateProgressAdapter = new ReactivateProgressAdapter(this, recordsBeans, this);
        swipeTarget.setAdapter(reactivateProgressAdapter);
        reactivateProgressPresenter = new ReactivateProgressPresenterImpl(this);
        // The first load starts here, before initRefresh attaches the swipe listeners.
        reactivateProgressPresenter.complainList(Constants.REQUEST_INIT);
    }

    public void initRefresh() {

        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        //加载列表
        swipeToLoadLayout.setOnRefreshListener(() -> {
            // The refresh spinner stops after a fixed 1000 ms, not when data arrives, so a slower
            // response still updates the list after the indicator has gone.
            reactivateProgressPresenter.onRefresh();
            //延迟设置刷新结束
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });

        //加载更多
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            // The same fixed 1000 ms timing applies here, so the footer may close before or after
            // the next page arrives.
            reactivateProgressPresenter.onLoadMore();

            //延迟设置加载结束
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

    @Override
    public void onItemClickListener(int position) {
        // The position indexes recordsBeans, which is the list the adapter was given.
        Intent intent = new Intent(ReactivateProgressActivity.this, ReactivateInfoActivity.class);
        intent.putExtra("activateBean", recordsBeans.get(position));
        startActivity(intent);
    }

    /**
     * 初始化获取数据
     */
    @Override
    public void onInitComplete(List<ReactivateProgressBean.PageBean.RecordsBean> list) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        // Clearing before adding replaces the list, so an initial load repeated by the presenter
        // would not duplicate rows.
        recordsBeans.clear();
        recordsBeans.addAll(list);
        reactivateProgressAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefreshComplete(List<ReactivateProgressBean.PageBean.RecordsBean> list) {
        // Both placeholder views are hidden here.
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        // The whole list is replaced rather than appended to.
        recordsBeans.clear();
        recordsBeans.addAll(list);
        reactivateProgressAdapter.notifyDataSetChanged();
    }

    /**
     * 加载更多数据
     */
    @Override
    public void onLoadMoreComplete(List<ReactivateProgressBean.PageBean.RecordsBean> list) {
        // New rows go after the existing ones, so earlier pages stay in place, and no placeholder
        // view is changed.
        recordsBeans.addAll(list);
        reactivateProgressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    //EventBus事件
    @Subscribe
    public void onEvent(ReactivateProgressBean.PageBean.RecordsBean recordsBean) {
        // The search covers the adapter's own list, and matching uses id equality rather than
        // object identity. Each listed bean needs a non-null id, or equals throws.
        List<ReactivateProgressBean.PageBean.RecordsBean> dataList = reactivateProgressAdapter.getDataList();
        for (ReactivateProgressBean.PageBean.RecordsBean bean : dataList) {
            if (bean.getId().equals(recordsBean.getId())) {
                // The change to status 4 and its display name is made locally, without fetching
                // from the server, and the row is redrawn right away.
                bean.setStatus(4);
                bean.setStatusName("已激活");
                reactivateProgressAdapter.notifyDataSetChanged();
                // The loop stops at the first match, so at most one row is updated per event.
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery for this instance once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
