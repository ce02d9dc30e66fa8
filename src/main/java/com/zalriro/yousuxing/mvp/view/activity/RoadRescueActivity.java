/*
 * Shows a searchable list of highway rescue entries, with pull-to-refresh and load-more, for a
 * position passed in by the launching intent. The activity builds a RoadRescuePresenterImpl with
 * that position and asks it for the first page. Results come back through the RoadRescueListView
 * callbacks, which replace or extend one list shared with the adapter. Every edit in the search
 * box asks the presenter to refresh, and the presenter can read the current query through
 * getSearchName. The refresh and load-more spinners are dismissed on a fixed one-second timer,
 * not when data arrives.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.zalriro.yousuxing.mvp.contract.RoadRescueListContract;
import com.zalriro.yousuxing.mvp.model.bean.RoadRescueBean;
import com.zalriro.yousuxing.mvp.presenter.RoadRescuePresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.RoadRescueAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class RoadRescueActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener,
        RoadRescueListContract.RoadRescueListView, TextWatcher {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.toll_ed_search)
    EditText tollEdSearch;
    @BindView(R.id.toll_bt_search)
    ImageView tollBtSearch;
    @BindView(R.id.service_station_ly)
    LinearLayout serviceStationLy;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private RoadRescuePresenterImpl roadRescuePresenter;
    /**
     * Created during field initialisation on the thread that builds the activity, so the delayed
     * spinner resets run on that thread's looper.
     */
    private Handler mHandler = new Handler();
    private RoadRescueAdapter roadRescueAdapter;
    /**
     * The adapter holds this same list, and the callbacks change it in place and then notify.
     * Reassigning the field after initView would disconnect it from what is displayed.
     */
    private List<RoadRescueBean> roadRescueBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_road_rescue);
        ButterKnife.bind(this);
        initView();
        initRefresh();
    }

    private void initView() {
        Intent intent = getIntent();
        // If either extra is missing it defaults to 0, so the presenter would receive a position
        // of 0, 0.
        double latitude = intent.getDoubleExtra("lat", 0);
        double longitude = intent.getDoubleExtra("lng", 0);

        // The presenter must exist before initRefresh runs, because the refresh and load-more
        // lambdas call it without a null check.
        roadRescuePresenter = new RoadRescuePresenterImpl(this, latitude, longitude);
        roadRescuePresenter.requestLocation();
        actSDTitle.setTitle("高速救援");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // The list and adapter are created before roadRescueList(0), so any callback from that
        // request has somewhere to put its rows.
        roadRescueBeans = new ArrayList<>();
        roadRescueAdapter = new RoadRescueAdapter(this, roadRescueBeans, this);
        swipeTarget.setAdapter(roadRescueAdapter);
        roadRescuePresenter.roadRescueList(Constants.REQUEST_INIT);
        tollEdSearch.addTextChangedListener(this);
    }
    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            roadRescuePresenter.onRefresh();
            // The spinner is cleared after 1000 ms whether or not the presenter has delivered new
            // data by then.
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });

        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            roadRescuePresenter.onLoadMore();
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);

        });
    }

    @Override
    public void onItemClickListener(int position) {

    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    /**
     * Hides both the error and the no-data panels, then swaps in the new rows. An empty list
     * therefore shows an empty list unless the presenter also calls noDataShow.
     */
    @Override
    public void onInitComplete(List<RoadRescueBean> list, double latitude, double longitude) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        roadRescueBeans.clear();
        roadRescueBeans.addAll(list);
        roadRescueAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<RoadRescueBean> list) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        roadRescueBeans.clear();
        roadRescueBeans.addAll(list);
        roadRescueAdapter.notifyDataSetChanged();
    }


    /**
     * Appends without touching the overlay panels, so a no-data or error panel that is showing
     * stays up until an init or refresh result hides it.
     */
    @Override
    public void onLoadMoreComplete(List<RoadRescueBean> list) {
        roadRescueBeans.addAll(list);
        roadRescueAdapter.notifyDataSetChanged();
    }


    /**
     * Only ever shows the panel; the next successful init or refresh result hides it again.
     */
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
        roadRescuePresenter.onRefresh();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
