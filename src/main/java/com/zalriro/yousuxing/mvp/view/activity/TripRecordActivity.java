/*
 * Shows a paged list of trip records for one vehicle within a date range, and opens a detail
 * screen for a tapped row. carNum comes from the launching intent, and the presenter reads it back
 * through carNum(). The range starts at the first day of the current month and ends today. A
 * FiltrateTimeBean received on the EventBus replaces the range and reloads the list. The presenter
 * reports back through the init, refresh and load-more callbacks and the two panel callbacks. The
 * result callbacks change the one tripBeans list that the adapter renders. EventBus registration
 * in onCreate is paired with unregistering in onDestroy.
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

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TripRecordContract;
import com.zalriro.yousuxing.mvp.model.bean.FiltrateTimeBean;
import com.zalriro.yousuxing.mvp.model.bean.TripRecordBean;
import com.zalriro.yousuxing.mvp.presenter.TripRecordPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.TripRecordAdapter;
import com.zalriro.yousuxing.mvp.view.dateview.CommonTools;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.DateUtil;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TripRecordActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, TripRecordContract.TripRecordView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.swipe_load_more_footer)
    SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private TripRecordAdapter tripAdapter;
    /**
     * This is the same list instance the adapter was given. It is always cleared and refilled in
     * place, because assigning a new list would leave the adapter showing the old one.
     */
    private List<TripRecordBean> tripBeans;
    private TripRecordPresenterImpl tripPresenter;
    private String carNum;

    private String startTime;
    private String endTime;

    /**
     * Created while the activity is built on the UI thread, so the delayed runnables below run on
     * the main thread and may touch views.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_record);
        ButterKnife.bind(this);
        // Registered before any data loads, so a range chosen in DateChooseActivity can reach
        // messageEventBus while this screen is alive.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("行程记录");
        actSDTitle.setLeftButton("" ,R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        carNum =getIntent().getStringExtra("carNum");

        startTime = DateUtil.getFirstdayofThisMonth();
        // Both ends of the range are plain strings. They are shown as they are and passed to the
        // presenter unchanged.
        endTime = CommonTools.getSystemDateFormat("yyyy-MM-dd");
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);

        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tripBeans=new ArrayList<>();
        tripAdapter=new TripRecordAdapter(this,tripBeans,this);
        swipeTarget.setAdapter(tripAdapter);

        tripPresenter=new TripRecordPresenterImpl(this);
        // This is the first load for the default range, and its result arrives in onInitComplete.
        tripPresenter.tripList(0,startTime,endTime);
        initRefresh();

        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both date labels open the same chooser with the current range. The chosen range
                // does not come back as an activity result; it arrives through the EventBus
                // subscriber below.
                Intent intent = new Intent(TripRecordActivity.this, DateChooseActivity.class);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                startActivity(intent);
            }
        });

        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TripRecordActivity.this, DateChooseActivity.class);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                startActivity(intent);
            }
        });
    }

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(TripRecordActivity.this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(TripRecordActivity.this));

        swipeToLoadLayout.setOnRefreshListener(() -> {
            tripPresenter.onRefresh();
            // The refresh spinner is hidden on a fixed 1000 ms timer, independent of when the
            // presenter calls onRefreshComplete.
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });

        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            tripPresenter.onLoadMore();
            // The load-more footer is hidden the same way, 1000 ms after the request, regardless
            // of its outcome.
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

    /**
     * 点击行程列表
     * @param pos
     */
    @Override
    public void onItemClickListener(int pos) {
        Intent  intent=new Intent(TripRecordActivity.this,TripRecordDetailActivity.class);
        // pos indexes tripBeans directly. This matches the adapter's positions only because both
        // share the same list.
        intent.putExtra("passId",tripBeans.get(pos).getId());
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int pos) {

    }

    @Override
    public void onInitComplete(List<TripRecordBean> tripRecordBeen) {
        // Both panels are hidden before data is shown, since an earlier noDataShow or
        // httpExceptionShow may have left one visible.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        tripBeans.clear();
        tripBeans.addAll(tripRecordBeen);
        tripAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<TripRecordBean> tripRecordBeen) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        tripBeans.clear();
        tripBeans.addAll(tripRecordBeen);
        tripAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<TripRecordBean> tripRecordBeen) {
        // Load more only appends and leaves the panels as they are. An empty page adds nothing and
        // still triggers a redraw.
        tripBeans.addAll(tripRecordBeen);
        tripAdapter.notifyDataSetChanged();
    }

    @Override
    public String carNum() {
        return carNum;
    }

    @Override
    public void noDataShow() {
        // Only turns the panel on and leaves the list as it is. The panel is hidden again by the
        // next init or refresh result.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(FiltrateTimeBean eventBusMessage) {
        if (eventBusMessage!=null){
            startTime=eventBusMessage.getStartTime();
            endTime=eventBusMessage.getEndTime();
            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
            // Reloads from the start for the new range. initRefresh then re-installs the header,
            // footer and listeners, replacing the ones set earlier.
            tripPresenter.tripList(0,startTime,endTime);
            initRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with register in onCreate, so events are not delivered to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
