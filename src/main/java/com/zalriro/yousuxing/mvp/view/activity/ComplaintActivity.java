/*
 * Shows a pull-to-refresh, load-more list of complaint records and opens the detail screen for a
 * tapped row. onCreate binds the views, then initView creates the presenter, adapter and list and
 * requests the first page with dsiputeList(0), and initRefresh wires the swipe gestures to the
 * presenter. The presenter answers through the TradeComplaintView callbacks, which rewrite or
 * extend the one list the adapter was built with. initView must run before initRefresh because the
 * gesture listeners call methods on the presenter that initView creates.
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
import com.zalriro.yousuxing.mvp.contract.TradeComplaintContract;
import com.zalriro.yousuxing.mvp.model.bean.TradeComplaintBean;
import com.zalriro.yousuxing.mvp.presenter.TradeComplaintPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ComplaintAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ComplaintActivity extends BaseActivity implements TradeComplaintContract.TradeComplaintView{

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
     * Created during field initialisation on the thread that builds the activity, so the delayed
     * runnables below run on the UI thread, where the swipe layout may be touched.
     */
    private Handler mHandler = new Handler();
    private TradeComplaintPresenterImpl tradeComplaintPresenter;
    /**
     * Backs both the row clicks and the result callbacks; it is created once in initView and
     * afterwards only cleared and refilled, never reassigned, so it stays the same instance that
     * was handed to the adapter.
     */
    private List<TradeComplaintBean> tradeComplaintBeans;
    private ComplaintAdapter complaintAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        ButterKnife.bind(this);
        initView();
        initRefresh();
    }

    private void initView() {
        tradeComplaintPresenter = new TradeComplaintPresenterImpl(this);
        // Defaults to 0 when the extra is absent and is passed unchanged to the adapter as its
        // last argument.
        int drivingType = getIntent().getIntExtra("request", 0);
        actSDTitle.setTitle("争议进展");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View btLeft) {
                finish();
            }
        }, null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(ComplaintActivity.this, LinearLayoutManager.VERTICAL, false));
        tradeComplaintBeans = new ArrayList<>();
        complaintAdapter = new ComplaintAdapter(ComplaintActivity.this, tradeComplaintBeans, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemLongClickListener(int position) {

            }

            @Override
            public void onItemClickListener(int position) {
                // The position indexes tradeComplaintBeans directly, so it relies on that list
                // matching the rows on screen; the "id" key must match the one
                // ComplaintDetailsActivity reads.
                Intent intent = new Intent(ComplaintActivity.this,ComplaintDetailsActivity.class);
                intent.putExtra("id", tradeComplaintBeans.get(position).getId());
                startActivity(intent);
            }
        }, drivingType);
        swipeTarget.setAdapter(complaintAdapter);
        // First request, made only after the adapter is attached, so a fast callback already has a
        // list and adapter to fill.
        tradeComplaintPresenter.dsiputeList(Constants.REQUEST_INIT);
    }

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));

        swipeToLoadLayout.setOnRefreshListener(() -> {
            tradeComplaintPresenter.onRefresh();
            // The spinner is stopped after a fixed 1000 ms delay rather than when the presenter
            // answers, so it can disappear before or after the data arrives.
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false),Constants.REFRESH_TIME);
        });
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            tradeComplaintPresenter.onLoadMore();
            // The load-more footer uses the same fixed one-second timeout.
            mHandler.postDelayed(() ->  swipeToLoadLayout.setLoadingMore(false),Constants.LOAD_TIME);
        });
    }

    @Override
    public void onInitComplete(List<TradeComplaintBean> list) {
        llNoData.setVisibility(View.GONE);
        tradeComplaintBeans.clear();
        tradeComplaintBeans.addAll(list);
        complaintAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<TradeComplaintBean> list) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        tradeComplaintBeans.clear();
        tradeComplaintBeans.addAll(list);
        complaintAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<TradeComplaintBean> list) {
        tradeComplaintBeans.addAll(list);
        complaintAdapter.notifyDataSetChanged();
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
