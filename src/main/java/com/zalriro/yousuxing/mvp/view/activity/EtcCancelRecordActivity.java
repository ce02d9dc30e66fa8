/*
 * Shows the user's past cancellation applications in a list with pull-to-refresh and load-more,
 * and opens a record's detail on tap. initView starts the first load with complainList(0). After
 * that, pulling down calls the presenter's onRefresh and pulling up calls its onLoadMore. The
 * presenter answers through onInitComplete, onRefreshComplete or onLoadMoreComplete. The first two
 * replace the contents of recordsBeans; the last appends a page to them.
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
import com.zalriro.yousuxing.mvp.contract.EtcCancelRecordContract;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelRecordBean;
import com.zalriro.yousuxing.mvp.presenter.EtcCancelRecordPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.EtcCancelRecordAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class EtcCancelRecordActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, EtcCancelRecordContract.EtcCancelRecordView {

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
    private EtcCancelRecordAdapter recordAdapter;
    private EtcCancelRecordPresenterImpl etcCancelRecordPresenter;
    /**
     * Built while the activity is constructed on the main thread, so its delayed posts run on the
     * UI thread, where the layout may be touched.
     */
    private Handler mHandler = new Handler();
    /**
     * Created in initView before the adapter, which receives this same list; after that it is only
     * cleared and appended to, never reassigned.
     */
    private List<EtcCancelRecordBean.PageBean.RecordsBean> recordsBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etc_cancel_record);
        ButterKnife.bind(this);
        initView();
        // Runs after initView, so the presenter already exists when the refresh or load-more
        // listeners first fire.
        initRefresh();
    }

    private void initView() {
        actSDTitle.setTitle("申请记录");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recordsBeans = new ArrayList<>();
        recordAdapter = new EtcCancelRecordAdapter(this, recordsBeans, this);
        swipeTarget.setAdapter(recordAdapter);
        etcCancelRecordPresenter = new EtcCancelRecordPresenterImpl(this);
        etcCancelRecordPresenter.complainList(Constants.REQUEST_INIT);
    }

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            etcCancelRecordPresenter.onRefresh();
            // The spinner stops after a fixed 1000 ms, whether or not the presenter has answered
            // by then; its end is not tied to the request finishing.
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            etcCancelRecordPresenter.onLoadMore();
            // The load-more footer is likewise stopped on the same fixed 1000 ms delay.
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

    @Override
    public void onInitComplete(List<EtcCancelRecordBean.PageBean.RecordsBean> recordsBeen) {
        llNoData.setVisibility(View.GONE);
        // Like onRefreshComplete, this also hides the network-error placeholder.
        llHttpException.setVisibility(View.GONE);
        recordsBeans.clear();
        recordsBeans.addAll(recordsBeen);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<EtcCancelRecordBean.PageBean.RecordsBean> recordsBeen) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        recordsBeans.clear();
        recordsBeans.addAll(recordsBeen);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<EtcCancelRecordBean.PageBean.RecordsBean> recordsBeen) {
        // Appends without clearing, so the rows of earlier pages stay in place above the new ones.
        recordsBeans.addAll(recordsBeen);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClickListener(int i) {
        Intent intent = new Intent(EtcCancelRecordActivity.this, EtcCancelRecordDetailActivity.class);
        // i indexes recordsBeans, the list the adapter shows; the record is passed whole as the
        // "bean" extra.
        intent.putExtra("bean", recordsBeans.get(i));
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int i) {

    }
}
