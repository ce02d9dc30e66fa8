/*
 * Shows the user's feedback records in a list with pull to refresh and load more, and opens a
 * detail screen when a row is tapped. FeedBackListPresenterImpl fetches the data and calls back
 * into the view methods here. onInitComplete and onRefreshComplete replace the contents of the
 * shared feedBackBeans list, onLoadMoreComplete appends to it, and noDataShow or httpExceptionShow
 * reveal the empty and error panels. The adapter is built over that same list, so every change to
 * it is followed by notifyDataSetChanged.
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
import com.zalriro.yousuxing.mvp.contract.FeedBackListContract;
import com.zalriro.yousuxing.mvp.model.bean.FeedBackBean;
import com.zalriro.yousuxing.mvp.presenter.FeedBackListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.FeedBackAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedBackListActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, FeedBackListContract.FeedBackListView {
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
    private FeedBackAdapter feedBackAdapter;
    /**
     * This is the one list the adapter reads, so it is changed in place and never replaced; a new
     * list would leave the adapter showing stale rows.
     */
    private List<FeedBackBean> feedBackBeans;
    private FeedBackListPresenterImpl feedBackListPresenter;
    /**
     * The Handler is created while the activity is constructed on the main thread, so posted
     * actions also run there; it is used only to stop the refresh and load-more spinners.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id named by the @BindView fields, or binding fails at
        // startup; ButterKnife.bind has to follow setContentView, and initView has to follow bind
        // because it uses the bound views.
        setContentView(R.layout.activity_trip);
        ButterKnife.bind(this);
        initView();
        initRefresh();
    }

    private void initView() {
        // The presenter gets this activity as its view, which is how its results reach
        // onInitComplete and the other callbacks.
        feedBackListPresenter = new FeedBackListPresenterImpl(this);
        actSDTitle.setTitle("反馈记录");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        feedBackBeans = new ArrayList<>();
        feedBackAdapter = new FeedBackAdapter(this, feedBackBeans, this);
        swipeTarget.setAdapter(feedBackAdapter);
        // The first load is requested only after the adapter is attached, so the first results
        // have a list to fill; the argument 0 is handed to the presenter as it is.
        feedBackListPresenter.feedBackList(Constants.REQUEST_INIT);
    }

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            feedBackListPresenter.onRefresh();
            // The spinner is stopped after a fixed 1000 ms whether or not the presenter has
            // answered; the rows change only when its callback arrives.
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            feedBackListPresenter.onLoadMore();
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(this, FeedBackDetailsActivity.class);
        // position indexes feedBackBeans, which is valid because the adapter shows that same list;
        // the bean must be Serializable or Parcelable for putExtra to accept it, and the detail
        // screen reads it under the key "feedBackBean".
        intent.putExtra("feedBackBean", feedBackBeans.get(position));
        startActivity(intent);
    }

    @Override
    public void onInitComplete(List<FeedBackBean> itemData) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        // A successful first load hides both panels, then refills the existing list so the adapter
        // keeps the same instance.
        feedBackBeans.clear();
        feedBackBeans.addAll(itemData);
        feedBackAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<FeedBackBean> itemData) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        feedBackBeans.clear();
        feedBackBeans.addAll(itemData);
        feedBackAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<FeedBackBean> itemData) {
        // Pages are appended in the order they arrive without clearing; an empty page adds nothing
        // and leaves the panels as they were.
        feedBackBeans.addAll(itemData);
        feedBackAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        // The panel stays visible until a later init or refresh hides it again.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemLongClickListener(int position) {
    }
}
