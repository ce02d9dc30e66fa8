/*
 * Lists card transactions in a RecyclerView inside a SwipeToLoadLayout. initView requests the
 * first page, and pull-to-refresh and load-more are passed to the presenter. Results come back
 * through onInitComplete, onRefreshComplete and onLoadMoreComplete, which change the beans list
 * the adapter shares. Tapping a row opens TSXDetailsInfoActivity for that transaction. When the
 * presenter reports no data, the "size" extra from the intent decides the message and whether the
 * add-card link is shown.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TSXDetailsContract;
import com.zalriro.yousuxing.mvp.model.bean.TSXCardListBean;
import com.zalriro.yousuxing.mvp.presenter.TSXDetailsPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.TSXDetailsAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TSXDetailsActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, TSXDetailsContract.TSXDetailsListView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
     @BindView(R.id.tsx_no_data_tv)
    TextView mNoData_tv;
    @BindView(R.id.ll_no_data_ly)
    LinearLayout llNoData_1;
    @BindView(R.id.tv_no_data)
    TextView mNoDataTv;
    private TSXDetailsPresenterImpl presenter;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    private TSXDetailsAdapter tsxDetailsAdapter;
    /**
     * Shared by reference with tsxDetailsAdapter and indexed by onItemClickListener, so it is only
     * ever changed in place.
     */
    private List<TSXCardListBean> beans = new ArrayList<>();

    /**
     * Created during field setup on the main thread, so the delayed actions posted to it run on
     * the UI thread and may touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * A raw string extra; noDataShow compares it only with "1", so null or any other value takes
     * the else branch.
     */
    private String size;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tsx_details);
        ButterKnife.bind(this);
        initView();
        initRefresh();
    }

    private void initView() {
          size = getIntent().getStringExtra("size");
        presenter = new TSXDetailsPresenterImpl(this);
        actSDTitle.setTitle("交易明细");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tsxDetailsAdapter = new TSXDetailsAdapter(this, beans, this);
        swipeTarget.setAdapter(tsxDetailsAdapter);
        // Page 0 is the first load, and its result comes back in onInitComplete, not
        // onRefreshComplete.
        presenter.DetailsList(Constants.REQUEST_INIT);
    }

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            presenter.onRefresh();
                // Stops the refresh spinner 1000 ms after the request, whenever onRefreshComplete
                // actually arrives.
                mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
            }
        );
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            presenter.onLoadMore();
                // Same fixed 1000 ms delay for the load-more footer, independent of
                // onLoadMoreComplete.
                mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
            }
        );
    }

    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(TSXDetailsActivity.this, TSXDetailsInfoActivity.class);
        // position indexes beans directly, which holds because the adapter was built over this
        // same list and order.
        intent.putExtra("name", beans.get(position).getInTollsiteName());
        intent.putExtra("id", beans.get(position).getOrderId());
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    @Override
    public void onInitComplete(List<TSXCardListBean> beans) {
        llHttpException.setVisibility(View.GONE);
        llNoData_1.setVisibility(View.GONE);
        // Replaces the whole list; onLoadMoreComplete appends instead.
        this.beans.clear();
        this.beans.addAll(beans);
        tsxDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<TSXCardListBean> beans) {
        llHttpException.setVisibility(View.GONE);
        llNoData_1.setVisibility(View.GONE);
        this.beans.clear();
        this.beans.addAll(beans);
        tsxDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<TSXCardListBean> beans) {
        // Appends the next page after the current rows and leaves the error panel as it is.
        this.beans.addAll(beans);
        tsxDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        llNoData_1.setVisibility(View.VISIBLE);
        // Example: size "1" shows the no-records message and hides the add-card link; null or "2"
        // shows the card-not-bound message with the link visible.
        if("1".equals(size)){
            mNoDataTv.setText("您暂无交易记录");
            mNoData_tv.setVisibility(View.GONE);
        }else {
            mNoDataTv.setText("您尚未绑定天山行卡");
            mNoData_tv.setVisibility(View.VISIBLE);
        }

        // The listener is attached even when the link is hidden. It opens TSXAddCardActivity and
        // finishes this screen, so pressing back skips the empty list.
        mNoData_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TSXDetailsActivity.this, TSXAddCardActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void httpExceptionShow() {
        // Shown only here; onInitComplete and onRefreshComplete hide it again after a successful
        // reply.
        llHttpException.setVisibility(View.VISIBLE);
    }
}
