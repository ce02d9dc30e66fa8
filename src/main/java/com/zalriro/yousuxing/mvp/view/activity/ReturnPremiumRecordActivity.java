/*
 * Shows a list of ReturnPremiumBean records for one vehicle within a date range, and lets the user
 * change the range or open a record's details. On creation it binds views, registers with EventBus
 * and asks ReturnPremiumRecordPresenterImpl for the default range. The presenter reports back
 * through onInitComplete, noDataShow or httpExceptionShow, and it reads the vehicle key from
 * carNum(). New dates are picked in DateChooseActivity, and the chosen range comes back as a
 * FiltrateTimeBean event that starts a fresh query. The EventBus registration made in onCreate is
 * undone in onDestroy.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ReturnPremiumRecordContract;
import com.zalriro.yousuxing.mvp.model.bean.FiltrateTimeBean;
import com.zalriro.yousuxing.mvp.model.bean.ReturnPremiumBean;
import com.zalriro.yousuxing.mvp.presenter.ReturnPremiumRecordPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ReturnPremiumRecordAdapter;
import com.zalriro.yousuxing.mvp.view.dateview.CommonTools;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通行退费记录
 */
public class ReturnPremiumRecordActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener,ReturnPremiumRecordContract.ReturnPremiumRecordView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Passed to tripAdapter in initView and only changed in place, so adapter positions line up
     * with the indices that onItemClickListener reads.
     */
    private List<ReturnPremiumBean> tripBeans;
    private ReturnPremiumRecordAdapter tripAdapter;
    private ReturnPremiumRecordPresenterImpl tripPresenter;
    /**
     * The current query range, shown in the two date labels, sent to DateChooseActivity and
     * replaced by messageEventBus.
     */
    private String startTime;
    private String endTime;
    private String carNum;
    private int color;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_premium_record);
        ButterKnife.bind(this);
        // Registered before initView so that a FiltrateTimeBean posted from DateChooseActivity can
        // reach messageEventBus; EventBus needs that @Subscribe method to exist or this call
        // fails.
        EventBus.getDefault().register(this);
        initView();
    }
    private void initView() {
        actSDTitle.setTitle("通行退费记录");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // Missing extras give null for carNum and 0 for color, which carNum() then joins as
        // "null_0".
        carNum = this.getIntent().getStringExtra("carNum");
        color = this.getIntent().getIntExtra("color", 0);
        startTime = DateUtil.getFirstdayofThisMonth();
        endTime = CommonTools.getSystemDateFormat("yyyy-MM-dd");
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tripBeans = new ArrayList<>();
        tripAdapter = new ReturnPremiumRecordAdapter(this, tripBeans, this);
        swipeTarget.setAdapter(tripAdapter);
        tripPresenter = new ReturnPremiumRecordPresenterImpl(this);
        // The first query runs with the default range before the user has chosen any date, and its
        // results arrive through the view callbacks below.
        tripPresenter.tripList(startTime,endTime);
        // Both labels open the same picker with the full current range, so start and end are
        // edited together whichever label was tapped.
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReturnPremiumRecordActivity.this, DateChooseActivity.class);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                startActivity(intent);
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReturnPremiumRecordActivity.this, DateChooseActivity.class);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onItemClickListener(int position) {
        Intent intent=new Intent(this,ReturnPremiumDetailActivity.class);
        // Position indexes tripBeans directly, which holds because onInitComplete refills that
        // same list before notifying the adapter; this putExtra overload needs ReturnPremiumBean
        // to be Serializable or Parcelable.
        intent.putExtra("bean",tripBeans.get(position));
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    @Override
    public void onInitComplete(List<ReturnPremiumBean> beans) {
        // A successful load hides both status panels; noDataShow and httpExceptionShow only ever
        // show theirs, so a later success is what clears them.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        tripBeans.clear();
        tripBeans.addAll(beans);
        tripAdapter.notifyDataSetChanged();
    }

    @Override
    public String carNum() {
        // Key sent with queries: the carNum extra and the color extra joined by an underscore,
        // e.g. "A1" with color 2 gives "A1_2".
        return carNum+"_"+color;
    }

    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }


    /**
     * Delivered on the main thread because it updates TextViews; a null event is ignored,
     * otherwise the new range is shown and queried again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(FiltrateTimeBean bean) {
        if (bean!=null) {
            startTime=bean.getStartTime();
            endTime=bean.getEndTime();
            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);
            tripPresenter.tripList(startTime,endTime);
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further FiltrateTimeBean events from reaching this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }


}
