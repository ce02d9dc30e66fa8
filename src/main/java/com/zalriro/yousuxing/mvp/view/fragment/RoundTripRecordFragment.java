/*
 * Lists one car's trip records between a start date and an end date in a RecyclerView with
 * pull-to-refresh and load-more. The car number and dates travel through the fragment arguments
 * into fields in onCreate. initView builds the adapter over tripBeans and asks a new presenter for
 * the first page with the dates, and the presenter reads the car number through carNum(). Three
 * callbacks replace or extend tripBeans. noDataShow and httpExceptionShow reveal their
 * placeholders, which the replacing callbacks hide again.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.BaseFragment;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TripRecordOpenContract;
import com.zalriro.yousuxing.mvp.model.bean.TripRecordOpenBean;
import com.zalriro.yousuxing.mvp.presenter.TripRecordOpenPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.TripRecordOpenAdapter;
import com.zalriro.yousuxing.util.DateUtil;
import com.zalriro.yousuxing.util.UIUtils;
import com.zalriro.yousuxing.retrofit.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Trip records for one car between two dates. The constructor that takes them keeps them in the
 * fragment's arguments, so the system can re-create the fragment through the empty constructor.
 */
@SuppressLint("ValidFragment")
public class RoundTripRecordFragment extends BaseFragment implements TripRecordOpenContract.TripRecordView{

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    Unbinder unbinder;
    private String carNum,startDate,endDate;
    private TripRecordOpenAdapter tripAdapter;
    /**
     * Created in initView and handed to the adapter. The callbacks change it in place, so they
     * rely on initView having run first.
     */
    private List<TripRecordOpenBean> tripBeans;
    private TripRecordOpenPresenterImpl tripPresenter;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private Handler mHandler=new Handler();


    public RoundTripRecordFragment() {
    }

    @SuppressLint("ValidFragment")
    public RoundTripRecordFragment(String carNum,String startDate,String endDate) {
        // The values go through the arguments so that onCreate can read them back on every
        // creation path, including re-creation by the system.
        Bundle arguments = new Bundle();
        arguments.putString("carNum", carNum);
        arguments.putString("startDate", startDate);
        arguments.putString("endDate", endDate);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments Bundle: without one, getArguments() is null and this throws. A
        // missing key reads as null.
        this.carNum=getArguments().getString("carNum");
        this.startDate=getArguments().getString("startDate");
        this.endDate=getArguments().getString("endDate");
    }
    @Override
    public void onStart() {
        super.onStart();
        showToast("1");
    }


    /**
     * Stores the new range, issues a fresh initial request through a new presenter, and
     * re-installs the swipe listeners so they call that new presenter. It must run after initView,
     * because initRefresh uses the bound swipe layout and results are written into tripBeans.
     */
    public void reFresh(String startDate,String endDate){
        this.startDate=startDate;
        this.endDate=endDate;
        tripPresenter=new TripRecordOpenPresenterImpl(this);
        tripPresenter.tripList(Constants.REQUEST_INIT,this.startDate, this.endDate);
        initRefresh();

    }

    @Override
    protected void initView() {
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL,false));
        tripBeans=new ArrayList<>();
        tripAdapter=new TripRecordOpenAdapter(getActivity(),tripBeans);
        swipeTarget.setAdapter(tripAdapter);
        tripPresenter=new TripRecordOpenPresenterImpl(this);
        tripPresenter.tripList(Constants.REQUEST_INIT,this.startDate, this.endDate);
        initRefresh();
    }
    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(getActivity()));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(getActivity()));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            // The check only adds a toast; the refresh below still runs with the stored dates.
            if (DateUtil.isDateOneBigger(startDate,endDate)){
                showToast("开始时间不能大于结束时间");
            }
            tripPresenter.onRefresh();
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            tripPresenter.onLoadMore();
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

    @Override
    public void onInitCompleteOpen(List<TripRecordOpenBean> mlist) {
        // Both placeholders are hidden before the rows are replaced, so an earlier no-data or
        // error state does not stay over fresh data. mlist must be non-null, since addAll throws
        // on null.
        llHttpException.setVisibility(View.GONE);
        tripBeans.clear();
        llNoData.setVisibility(View.GONE);
        tripBeans.addAll(mlist);
        tripAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshCompleteOpen(List<TripRecordOpenBean> list) {
        llHttpException.setVisibility(View.GONE);
        tripBeans.clear();
        llNoData.setVisibility(View.GONE);
        tripBeans.addAll(list);
        tripAdapter.notifyDataSetChanged();
    }

    /**
     * Appends without touching the placeholders; a null list throws in addAll.
     */
    @Override
    public void onLoadMoreCompleteOpen(List<TripRecordOpenBean> list) {
        tripBeans.addAll(list);
        tripAdapter.notifyDataSetChanged();
    }

    /**
     * The presenter is built with only this view, so it gets the car number through this call.
     */
    @Override
    public String carNum() {
        return this.carNum;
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
    protected int getLayoutId() {
        return R.layout.fragment_trip_record;
    }

}
