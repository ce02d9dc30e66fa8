/*
 * Lists the user's complaints with pull-to-refresh and load-more, and opens the detail screen for
 * a tapped item. complainBeans is the single list the adapter renders. The presenter calls
 * onInitComplete and onRefreshComplete to replace its contents and onLoadMoreComplete to append to
 * it, each followed by notifyDataSetChanged. The empty and network-error states are overlay
 * layouts that noDataShow and httpExceptionShow make visible and that arriving data hides again.
 * initView must run before initRefresh because the refresh listeners call the presenter it
 * creates.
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
import com.zalriro.yousuxing.mvp.contract.ComplainListContract;
import com.zalriro.yousuxing.mvp.model.bean.ComplainListBean;
import com.zalriro.yousuxing.mvp.presenter.ComplainListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ComplainAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉记录
 */

public class ComplainRecordActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, ComplainListContract.ComplainListView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.swipe_load_more_footer)
    SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    /**
     * Backing list shared with ComplainAdapter. It is changed in place and never replaced, so the
     * adapter always sees the current items.
     */
    private List<ComplainListBean> complainBeans;
    private ComplainAdapter complainAdapter;
    private ComplainListPresenterImpl complainListPresenter;
    /**
     * Created during construction on the UI thread, so the delayed tasks posted below run on that
     * thread.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_record);
        ButterKnife.bind(this);
        initView();
        initRefresh();
    }

    private void initView() {
        actSDTitle.setTitle("投诉记录");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
                    @Override
                    public void onLeftBtnClick(View v) {
                        finish();
                    }
                },
                null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        complainBeans = new ArrayList<>();
        complainAdapter = new ComplainAdapter(this, complainBeans, this);
        swipeTarget.setAdapter(complainAdapter);
        complainListPresenter = new ComplainListPresenterImpl(this);
        // Initial load with argument 0. The result comes back through onInitComplete or through
        // the empty and error callbacks.
        complainListPresenter.complainList(Constants.REQUEST_INIT);

    }

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            complainListPresenter.onRefresh();
            // The spinner stops after 1000 ms whether or not the presenter has finished. The list
            // itself updates only through the presenter callbacks.
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            complainListPresenter.onLoadMore();
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }
    @Override
    public void onItemClickListener(int position) {
        Intent intent=new Intent(this,ComplainDetailActivity.class);
        // Position indexes complainBeans, which matches the adapter's order.
        // ComplainDetailActivity reads this item as the "bean" extra and needs its roll number.
        intent.putExtra("bean",complainBeans.get(position));
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    @Override
    public void onInitComplete(List<ComplainListBean> data) {
        llNoData.setVisibility(View.GONE);
        // Both overlays are cleared on the first load, and again on a refresh below.
        llHttpException.setVisibility(View.GONE);
        complainBeans.clear();
        complainBeans.addAll(data);
        complainAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<ComplainListBean> data) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        complainBeans.clear();
        complainBeans.addAll(data);
        complainAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<ComplainListBean> data) {
        // Appends to the existing list. For example, 10 loaded items plus a page of 10 gives
        // positions 0 to 19.
        complainBeans.addAll(data);
        complainAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }
}
