/*
 * Shows the user's saved invoice titles in a list with pull-to-refresh and load-more, and either
 * hands a chosen title back to the calling screen or opens it for viewing and editing.
 * InvoiceTitlePresenterImpl is created with this activity as its view. It fetches data on refresh
 * and load-more and answers through onInitComplete, onRefreshComplete, onLoadMoreComplete,
 * noDataShow and httpExceptionShow. Each of those callbacks changes the single myInvoiceBeans list
 * given to the adapter and then asks the adapter to redraw. onCreate runs initView before
 * initRefresh, so the presenter already exists when the swipe listeners and onStart use it.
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
import com.zalriro.yousuxing.mvp.contract.InvoiceTitleContract;
import com.zalriro.yousuxing.mvp.model.bean.MyInvoiceBean;
import com.zalriro.yousuxing.mvp.presenter.InvoiceTitlePresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.MyInvoiceAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 发票抬头管理
 */
public class InvoiceTitleActivity extends BaseActivity implements InvoiceTitleContract.InvoiceTitelListView {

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
    private MyInvoiceAdapter myInvoiceAdapter;
    /**
     * This list is only ever cleared, refilled or appended to, never replaced, so the object
     * passed to MyInvoiceAdapter stays the one being changed.
     */
    private List<MyInvoiceBean> myInvoiceBeans = new ArrayList<>();
    private InvoiceTitlePresenterImpl invoiceTitlePresenter;
    /**
     * A main-thread handler that hides the refresh and load-more indicators after a fixed delay.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_invoice);
        // Views must be bound before initView uses actSDTitle and swipeTarget; until then those
        // fields are null.
        ButterKnife.bind(this);
        initView();
        initRefresh();
    }

    private void initView() {
        invoiceTitlePresenter = new InvoiceTitlePresenterImpl(this);
        // The "request" extra sets what a row click does. 1 means pick a title and return it; any
        // other value, including a missing extra read as 0, means browse.
        final int type = getIntent().getIntExtra("request", 0);
        actSDTitle.setTitle("发票抬头");
        actSDTitle.setLeftButton("", R.mipmap.ic_back,
                new SDSimpleTitleView.OnLeftButtonClickListener() {
                    @Override
                    public void onLeftBtnClick(View view) {
                        finish();
                    }
                }, null);
        actSDTitle.setRightButtonText("新增", new SDSimpleTitleView.OnRightButtonClickListener() {
            @Override
            public void onRightBtnClick(View view) {
                // Opens the detail screen with no "myInvoice" extra, which is how a new title is
                // started from this screen.
                Intent intent=new Intent(InvoiceTitleActivity.this,MyInvoiceDetailsActivity.class);
                startActivity(intent);
            }
        }, null, null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        myInvoiceAdapter = new MyInvoiceAdapter(this, myInvoiceBeans, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                if (type == 1) {
                    //选择发票抬头
                    EventBus.getDefault().post(myInvoiceBeans.get(position));
                    finish();
                } else {
                    //用于查看，编辑，删除
                    Intent intent = new Intent(InvoiceTitleActivity.this, MyInvoiceDetailsActivity.class);
                    // MyInvoiceBean is Serializable, so the bean can travel in the intent.
                    intent.putExtra("myInvoice", myInvoiceBeans.get(position));
                    startActivity(intent);
                }

            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        swipeTarget.setAdapter(myInvoiceAdapter);

    }

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            invoiceTitlePresenter.onRefresh();
            // The indicator is hidden after 1000 ms whether or not the presenter has answered.
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            invoiceTitlePresenter.onLoadMore();
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads every time the screen becomes visible, so titles added or edited in
        // MyInvoiceDetailsActivity appear when the user returns.
        invoiceTitlePresenter.onRefresh();
    }

    @Override
    public void onInitComplete(List<MyInvoiceBean> myInvoiceBeans) {
        // The first load hides both the empty and the error panels. A refresh hides both as well,
        // and load-more hides neither.
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        this.myInvoiceBeans.clear();
        this.myInvoiceBeans.addAll(myInvoiceBeans);
        myInvoiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<MyInvoiceBean> myInvoiceBeans) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        this.myInvoiceBeans.clear();
        this.myInvoiceBeans.addAll(myInvoiceBeans);
        myInvoiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<MyInvoiceBean> myInvoiceBeans) {
        // Adds the next page at the end of the list; nothing here removes duplicate entries.
        this.myInvoiceBeans.addAll(myInvoiceBeans);
        myInvoiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        // Only shows the panel; hiding it again is left to the complete callbacks.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }


}
