/*
 * Shows the invoice history as a list with pull-to-refresh and load-more, and opens a detail
 * screen for a tapped entry. onCreate binds the views. initView then builds the presenter, title
 * bar and adapter and asks for the first page with Constants.REQUEST_INIT, and initRefresh wires
 * the swipe gestures to the presenter's refresh and load-more calls. The presenter reports back
 * through the InvoiceHistoryView callbacks, which edit the one list the adapter also reads and
 * then notify it. A no-data layout and an error layout are shown on demand and hidden again when a
 * first load or refresh succeeds.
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
import com.zalriro.yousuxing.mvp.contract.InvoiceHistoryListContract;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceHistoryBean;
import com.zalriro.yousuxing.mvp.presenter.InvoiceHistoryPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.InvoiceHistoryAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHistoryActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, InvoiceHistoryListContract.InvoiceHistoryView {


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

    /**
     * The adapter shares this list. It is changed only in place with clear and addAll and is never
     * reassigned after initView, so the adapter always sees the same instance.
     */
    private List<InvoiceHistoryBean> invoiceHistoryBeans;

    private InvoiceHistoryAdapter invoiceHistoryAdapter;
    private InvoiceHistoryPresenterImpl invoiceHistoryPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_history);
        // Binding has to come after setContentView and before initView, because initView uses the
        // bound views.
        ButterKnife.bind(this);
        initView();
        initRefresh();
    }

    /**
     * 初始化数据
     */
    private void initView() {
        // The presenter is created before the request at the end of this method and before
        // initRefresh installs listeners that call it.
        invoiceHistoryPresenter = new InvoiceHistoryPresenterImpl(this);
        actSDTitle.setTitle("开票历史");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                InvoiceHistoryActivity.this.finish();
            }
        }, null);

        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        invoiceHistoryBeans = new ArrayList<>();


        invoiceHistoryAdapter = new InvoiceHistoryAdapter(this, invoiceHistoryBeans, this);

        swipeTarget.setAdapter(invoiceHistoryAdapter);
        // This runs after the adapter is attached, so any callback that fills invoiceHistoryBeans
        // already has a list and an adapter to update.
        invoiceHistoryPresenter.invoiceHistoryList(Constants.REQUEST_INIT);
    }


    /**
     * 下拉刷新
     */
    private Handler mHandler = new Handler();

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            invoiceHistoryPresenter.onRefresh();
            // The refresh spinner stops after the fixed Constants.REFRESH_TIME delay, whenever the
            // presenter's refresh actually finishes.
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            invoiceHistoryPresenter.onLoadMore();
            // The load-more footer also stops after a fixed delay, here Constants.LOAD_TIME,
            // independent of the presenter's result.
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }


    @Override
    public void onItemClickListener(int pos) {
        Intent intent = new Intent(this, InvoiceHistoryDetailsActivity.class);
        // The keys "id" and "status" match the extras InvoiceHistoryDetailsActivity reads, and pos
        // indexes the same list the adapter displays.
        intent.putExtra("id", invoiceHistoryBeans.get(pos).getId());
        intent.putExtra("status", invoiceHistoryBeans.get(pos).getIssueStatus());
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int pos) {

    }

    @Override
    public void onInitComplete(List<InvoiceHistoryBean> results) {
        // Both placeholders are hidden on a first load, and a refresh hides both as well.
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        // Clearing before addAll replaces the contents instead of appending, unlike
        // onLoadMoreComplete.
        invoiceHistoryBeans.clear();
        invoiceHistoryBeans.addAll(results);
        invoiceHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<InvoiceHistoryBean> results) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        invoiceHistoryBeans.clear();
        invoiceHistoryBeans.addAll(results);
        invoiceHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<InvoiceHistoryBean> results) {
        // Appends to the current rows without clearing them, and leaves both placeholder layouts
        // as they are.
        invoiceHistoryBeans.addAll(results);
        invoiceHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        // Only the no-data layout changes here. It stays visible until a later first-load or
        // refresh result hides it.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        // The error layout stays visible until the next successful first load or refresh sets it
        // to GONE.
        llHttpException.setVisibility(View.VISIBLE);
    }

}
