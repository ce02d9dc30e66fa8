/*
 * Lists ETC service outlets in a RecyclerView inside a swipe layout that supports pull-to-refresh
 * and load-more, with a search box above. The presenter pushes data back through callbacks:
 * onInitComplete and onRefreshComplete replace the list, and onLoadMoreComplete appends to it.
 * noDataShow and httpExceptionShow reveal their panels, and the presenter reads the current query
 * through getSearchName. Every edit of the search text triggers a refresh, and the swipe spinners
 * are stopped by timers, not by data arrival.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TSXServerOutletsContract;
import com.zalriro.yousuxing.mvp.model.bean.TSXServerOutletsBean;
import com.zalriro.yousuxing.mvp.presenter.TSXServerOutletsPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.TSXServiceStationAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : ETC营业网点
 */
public class TSXServiceStationActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener,
        TSXServerOutletsContract.TSXServerOutletsView, TextWatcher {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView sdSimpleTitleView;
    @BindView(R.id.swipe_load_more_footer)
    SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.toll_ed_search)
    EditText tollEdSearch;
    @BindView(R.id.toll_bt_search)
    ImageView tollBtSearch;
    @BindView(R.id.service_station_ly)
    LinearLayout llServiceStaton;

    private TSXServiceStationAdapter tsxServiceStationAdapter;
    /**
     * The adapter is given this same list instance, so it is always changed in place and followed
     * by notifyDataSetChanged; assigning a new list would leave the adapter on the old one.
     */
    private List<TSXServerOutletsBean> beans = new ArrayList<>();
    private TSXServerOutletsPresenterImpl presenter;
    /**
     * Created while the activity is constructed on the main thread, so the delayed spinner resets
     * run there.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tsx_service_station);
        ButterKnife.bind(this);
        initView();
        // initRefresh must follow initView, because its listeners call the presenter that initView
        // creates.
        initRefresh();
    }

    private void initView() {
        presenter = new TSXServerOutletsPresenterImpl(this);
        sdSimpleTitleView.setTitle("ETC营业网点");
        sdSimpleTitleView.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // This activity serves as both the item click listener and the owner of the list passed
        // in.
        tsxServiceStationAdapter = new TSXServiceStationAdapter(this, beans, this);
        swipeTarget.setAdapter(tsxServiceStationAdapter);
        // Registers this activity as the TextWatcher; onTextChanged is the only one of its three
        // callbacks that acts.
        tollEdSearch.addTextChangedListener(this);

    }

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            presenter.onRefresh();
            // The spinner is stopped after the fixed Constants.REFRESH_TIME delay whether or not
            // the presenter has answered, and the load-more spinner below works the same way with
            // LOAD_TIME.
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            presenter.onLoadMore();
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

    @Override
    public void onItemClickListener(int position) {

    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    @Override
    public void onInitComplete(List<TSXServerOutletsBean> data) {
        // Replaces the list but, unlike onRefreshComplete, leaves the no-data and error panels as
        // they were.
        beans.clear();
        beans.addAll(data);
        tsxServiceStationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<TSXServerOutletsBean> data) {
        // Hiding both panels first means a no-data or error panel from an earlier attempt
        // disappears once a refresh delivers data.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        beans.clear();
        beans.addAll(data);
        tsxServiceStationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<TSXServerOutletsBean> data) {
        // Appends to the current list; an empty page leaves the list unchanged, and the panels are
        // not touched.
        beans.addAll(data);
        tsxServiceStationAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        // Only shows the panel; onRefreshComplete is the only callback here that hides it again.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        // Shows the error panel so network errors are distinguishable from an empty result.
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public String getSearchName() {
        // Returns the current text, which is an empty string when the box is empty, so the
        // presenter sees the query as typed at the moment it asks.
        return tollEdSearch.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Refreshes on every change: typing "abc" sends three refreshes, each reading the query as
        // it stood then, and clearing the box refreshes with an empty query.
        presenter.onRefresh();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
