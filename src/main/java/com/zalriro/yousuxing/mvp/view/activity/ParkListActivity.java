/*
 * Shows a searchable, pull-to-refresh list of parking places near coordinates taken from the
 * launching intent, with paging through a load-more footer. The presenter is built with those
 * coordinates and drives all loading, reporting back through the init, refresh and load-more
 * callbacks and the two status panes. A single list instance, handed to the adapter, is cleared
 * and refilled or appended to in place before each notifyDataSetChanged. Typing in the search box
 * triggers a refresh, and tapping a row opens a detail screen with that ParkBean.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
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
import com.zalriro.yousuxing.mvp.contract.ParkListContract;
import com.zalriro.yousuxing.mvp.model.bean.ParkBean;
import com.zalriro.yousuxing.mvp.presenter.ParkPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ParkAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as row click handler, presenter view and search text watcher at once.
 */
public class ParkListActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, ParkListContract.ParkListView, TextWatcher {

    @BindView(R.id.toll_ed_search)
    EditText tollEdSearch;
    @BindView(R.id.toll_bt_search)
    ImageView tollBtSearch;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.swipe_load_more_footer)
    SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;

    /**
     * This is the same instance passed to ParkAdapter, so it is changed in place and never
     * reassigned.
     */
    private List<ParkBean> parkBeans;
    private ParkAdapter parkAdapter;
    /**
     * Created along with the activity on the main thread, so its delayed posts run there and can
     * touch the swipe layout.
     */
    private Handler mHandler = new Handler();
    private ParkPresenterImpl parkPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park);
        ButterKnife.bind(this);
        initView();
        initRefresh();
    }

    private void initView() {
        Intent intent = getIntent();
        // Missing extras default to 0, and the presenter then receives 0, 0 as its position.
        double lat = intent.getDoubleExtra("lat",0);
        double lng = intent.getDoubleExtra("lng",0);
        parkPresenter = new ParkPresenterImpl(this,lat,lng);

        actSDTitle.setTitle("车牌付停车列表");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        parkBeans = new ArrayList<>();
        parkAdapter = new ParkAdapter(this, parkBeans, this);
        swipeTarget.setAdapter(parkAdapter);
        // Starts the initial load; its result arrives in onInitComplete.
        parkPresenter.parkList(Constants.REQUEST_INIT);

        tollEdSearch.addTextChangedListener(this);
    }

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));

        // The spinner stops after the fixed REFRESH_TIME delay, not when the presenter's data
        // arrives, so it can stop before or after the list updates.
        swipeToLoadLayout.setOnRefreshListener(() -> {
            parkPresenter.onRefresh();
            mHandler.postDelayed(() -> {
                swipeToLoadLayout.setRefreshing(false);
            }, Constants.REFRESH_TIME);
        });

        // As with refresh, the footer is hidden after the fixed LOAD_TIME delay, regardless of
        // when onLoadMoreComplete runs.
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            parkPresenter.onLoadMore();
            mHandler.postDelayed(() -> {
                swipeToLoadLayout.setLoadingMore(false);
            }, Constants.LOAD_TIME);
        });
    }

    @Override
    public void onItemLongClickListener(int position) {
    }

    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(this, TSXServiceStationInfoActivity.class);
        // putExtra compiles here only because ParkBean is Serializable or Parcelable; position
        // must fall within the current list.
        intent.putExtra("ParkBean", parkBeans.get(position));
        startActivity(intent);
    }

    @Override
    public void onInitComplete(List<ParkBean> k, double lat, double lng) {
        // A successful load hides both status panes before replacing the rows. noDataShow and
        // httpExceptionShow only ever set their pane visible, so this method and onRefreshComplete
        // are where the panes are hidden again.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        parkBeans.clear();
        parkBeans.addAll(k);
        parkAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<ParkBean> k) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        parkBeans.clear();
        parkBeans.addAll(k);
        parkAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<ParkBean> k) {
        // Paging appends to the existing rows and leaves the status panes as they are.
        parkBeans.addAll(k);
        parkAdapter.notifyDataSetChanged();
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
    public String getSearchName() {
        return tollEdSearch.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke starts a refresh, and the presenter reads the query through
        // getSearchName.
        parkPresenter.onRefresh();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
