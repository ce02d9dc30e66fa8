/*
 * Lists travel headlines with pull to refresh and load more, and opens a headline in
 * WebViewActivity when it is tapped. HeadLinesPresenterImpl loads the pages and reports back
 * through the view methods. Init and refresh replace the contents of headLinesBeans, load more
 * appends to it, and noDataShow and httpExceptionShow reveal the empty and error panels. The
 * adapter reads the same list instance, so each change is followed by notifyDataSetChanged.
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
import com.zalriro.yousuxing.mvp.contract.HeadLinesContract;
import com.zalriro.yousuxing.mvp.model.bean.HeadLinesBean;
import com.zalriro.yousuxing.mvp.presenter.HeadLinesPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.HeadLinesAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 出行头条列表
 */
public class HeadLinesActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, HeadLinesContract.HeadLinesView {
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
    private HeadLinesAdapter headLinesAdapter;
    /**
     * This list is shared with the adapter and is only changed in place; replacing it would leave
     * the adapter showing stale rows.
     */
    private List<HeadLinesBean> headLinesBeans;
    private HeadLinesPresenterImpl headLinesPresenter;
    /**
     * Created on the main thread along with the activity, so the delayed spinner resets also run
     * there.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is shared with FeedBackListActivity and must hold every id bound above; bind
        // comes after setContentView, and initView after bind.
        setContentView(R.layout.activity_trip);
        ButterKnife.bind(this);
        initView();
        initRefresh();
    }

    private void initView() {
        // The presenter gets this activity as its view so its results come back to the callbacks
        // below.
        headLinesPresenter = new HeadLinesPresenterImpl(this);
        actSDTitle.setTitle("出行头条");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        headLinesBeans = new ArrayList<>();
        headLinesAdapter = new HeadLinesAdapter(this, headLinesBeans, this);
        swipeTarget.setAdapter(headLinesAdapter);
        // The first page is requested only after the adapter is attached; the argument 0 goes to
        // the presenter as it is.
        headLinesPresenter.headLinesList(Constants.REQUEST_INIT);
    }

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            headLinesPresenter.onRefresh();
            // Both spinners are cleared after a fixed 1000 ms, independent of when the presenter's
            // callback lands.
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            headLinesPresenter.onLoadMore();
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // WebViewActivity receives REQUEST_HEAD_LINE under "request" together with the tapped
        // headline's id; position is valid for headLinesBeans because the adapter shows that list.
        intent.putExtra("request", WebViewActivity.REQUEST_HEAD_LINE);
        intent.putExtra("headlineId", headLinesBeans.get(position).getId());//头条id
        startActivity(intent);
    }


    @Override
    public void onInitComplete(List<HeadLinesBean> itemData) {
        // A successful first load hides both panels before refilling the shared list.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        headLinesBeans.clear();
        headLinesBeans.addAll(itemData);
        headLinesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<HeadLinesBean> itemData) {
        // Refresh also hides both panels, so a successful pull after a network error clears the
        // error panel.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        headLinesBeans.clear();
        headLinesBeans.addAll(itemData);
        headLinesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<HeadLinesBean> itemData) {
        // Pages accumulate in arrival order; an empty page adds no rows and leaves the panels
        // unchanged.
        headLinesBeans.addAll(itemData);
        headLinesAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        // The panel stays visible until the next init or refresh hides it.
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
