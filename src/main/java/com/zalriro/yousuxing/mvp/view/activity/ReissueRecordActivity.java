/*
 * Shows the user's reissue application records in a list with pull-to-refresh and load-more, and
 * opens the detail screen for a tapped row. onCreate binds the views, then initView builds the
 * adapter over recordsBeans and asks the presenter for the first page, and initRefresh connects
 * the swipe gestures to the presenter. The presenter reports back through the ReissueRecordView
 * callbacks. Initial and refresh results replace the rows, load-more results are appended, and
 * noDataShow or httpExceptionShow reveal overlay panels. Every callback changes recordsBeans in
 * place and then calls notifyDataSetChanged.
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
import com.zalriro.yousuxing.mvp.contract.ReissueRecordContract;
import com.zalriro.yousuxing.mvp.model.bean.ReissueRecordBean;
import com.zalriro.yousuxing.mvp.presenter.ReissueRecordPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ReissueRecordAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:申请记录
 */
public class ReissueRecordActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, ReissueRecordContract.ReissueRecordView {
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


    private ReissueRecordPresenterImpl reissueRecordPresenter;
    /**
     * Rows given to the adapter and read again on item clicks. The field is assigned once in
     * initView and afterwards only cleared or appended to, so the list object handed to the
     * adapter is never swapped.
     */
    private List<ReissueRecordBean.PageBean.RecordsBean> recordsBeans;
    private ReissueRecordAdapter reissueRecordAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reissue_record);
        // Binding has to come before initView and initRefresh, because both of them use the
        // @BindView fields straight away.
        ButterKnife.bind(this);
        initView();
        initRefresh();
    }

    private void initView() {
        actSDTitle.setTitle("申请记录");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recordsBeans = new ArrayList<>();
        reissueRecordAdapter = new ReissueRecordAdapter(this, recordsBeans, this);
        swipeTarget.setAdapter(reissueRecordAdapter);
        reissueRecordPresenter = new ReissueRecordPresenterImpl(this);
        // Starts the initial load as soon as the presenter exists. The list stays empty until one
        // of the view callbacks below fills it.
        reissueRecordPresenter.complainList(Constants.REQUEST_INIT);
    }

    /**
     * Created during field initialization on the activity's main thread, so the delayed calls
     * posted through it run on that thread and may touch the layout.
     */
    private Handler mHandler = new Handler();

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));

        swipeToLoadLayout.setOnRefreshListener(() -> {
            reissueRecordPresenter.onRefresh();
            // Closes the refresh spinner after the fixed REFRESH_TIME delay. This does not wait
            // for the presenter's result, so the spinner's timing does not depend on the response.
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });

        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            reissueRecordPresenter.onLoadMore();
            // Uses the same fixed-delay approach with LOAD_TIME to close the load-more footer.
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });

    }

    /**
     * Hides both overlay panels so an earlier empty or error state does not cover the new rows. It
     * then replaces the contents without reassigning the field.
     */
    @Override
    public void onInitComplete(List<ReissueRecordBean.PageBean.RecordsBean> reissueRecordBeans) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        recordsBeans.clear();
        recordsBeans.addAll(reissueRecordBeans);
        reissueRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Like the initial load, refresh hides both the empty and the error panels before the rows
     * are replaced.
     */
    @Override
    public void onRefreshComplete(List<ReissueRecordBean.PageBean.RecordsBean> reissueRecordBeans) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        recordsBeans.clear();
        recordsBeans.addAll(reissueRecordBeans);
        reissueRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Appends without clearing and leaves both overlay panels as they are. An empty page changes
     * nothing visible.
     */
    @Override
    public void onLoadMoreComplete(List<ReissueRecordBean.PageBean.RecordsBean> reissueRecordBeans) {
        recordsBeans.addAll(reissueRecordBeans);
        reissueRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Only shows the panel. It is hidden again when the next initial load or refresh completes.
     */
    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the tapped row as a Serializable extra under "bean", the key that
     * ReissueRecordDetailActivity reads. The position indexes recordsBeans directly.
     */
    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(ReissueRecordActivity.this, ReissueRecordDetailActivity.class);
        intent.putExtra("bean", recordsBeans.get(position));
        startActivity(intent);
    }

    /**
     * Long presses are received but do nothing.
     */
    @Override
    public void onItemLongClickListener(int position) {

    }
}
