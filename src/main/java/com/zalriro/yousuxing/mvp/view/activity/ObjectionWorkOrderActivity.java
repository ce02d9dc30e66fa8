/*
 * Shows one vehicle's objection work orders for a chosen month and opens a detail screen when an
 * order is tapped. The vehicle comes from the "carNum" extra, and the month starts as the current
 * one. Each onStart and each month picked in the year-month picker sends both values to the
 * presenter's requestList. The presenter answers through the view callbacks: requestSuccess
 * replaces the shared workOrderList that the adapter draws from, and noDataShow and
 * httpExceptionShow reveal the matching placeholder. Row taps read that same list by position.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ObjectionOrderListContract;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderListBean;
import com.zalriro.yousuxing.mvp.presenter.ObjectionOrderListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.WorkOrderAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ObjectionWorkOrderActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, ObjectionOrderListContract.ObjectionOrderListView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_work_order_list)
    RecyclerView rvWorkOrderList;
    /**
     * Created in initView, which runs from onCreate, before onStart first uses it.
     */
    private ObjectionOrderListPresenterImpl objectionOrderListPresenter;
    private WorkOrderAdapter workOrderAdapter;
    /**
     * This is the one list instance handed to the adapter. It is changed in place with clear and
     * addAll and never reassigned, so the adapter always sees the current rows.
     */
    private ArrayList<ObjectionOrderListBean> workOrderList = new ArrayList<>();
    private String carNum;
    /**
     * The month filter in "yyyy-MM" form, shared by the request in onStart and by every later
     * picker selection.
     */
    private String filtrateDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_objection_work_order);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("异议工单");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        Intent intent = getIntent();
        // carNum is the vehicle every list request below asks for.
        carNum=intent.getStringExtra("carNum");
        final Calendar calendar = Calendar.getInstance();
        // Formatted through getTimes like a picked date, so March 2024 gives "2024-03".
        filtrateDate=getTimes(calendar.getTime());

        rvWorkOrderList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Passing this as the click listener routes row taps back to onItemClickListener.
        workOrderAdapter = new WorkOrderAdapter(this, workOrderList, this);
        rvWorkOrderList.setAdapter(workOrderAdapter);
        objectionOrderListPresenter = new ObjectionOrderListPresenterImpl(this);


        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startDate, today, is the picker's first selection. endDate and endMonth,
                // whatever their names, bound the range from 23 January 2013 to 28 December 2029,
                // because Calendar months count from zero, so 0 is January and 11 is December.
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                Calendar endMonth = Calendar.getInstance();
                endDate.set(2013,0,23);
                endMonth.set(2029, 11, 28);
                TimePickerView pvTime = new TimePickerView.Builder(ObjectionWorkOrderActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Picking a month updates the filter and the label, then requests the list
                        // for that month.
                        filtrateDate = getTimes(date);
                        tvDate.setText(getTimes(date));
                        objectionOrderListPresenter.requestList(carNum, filtrateDate);
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年", "月", "", "", "", "")
                        .isCenterLabel(true)
                        .setDividerColor(Color.DKGRAY)
                        .setContentSize(18)
                        .setDate(startDate)
                        .setRangDate(endDate,endMonth)
                        .setDecorView(null)
                        .build();
                pvTime.show();
            }
        });
    }

    /**
     * 获取进入页面网络请求
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Clearing here drops stale rows before the request returns. The adapter is notified
        // at this point.
        if(workOrderList.size()>0){
            workOrderList.clear();
            workOrderAdapter.notifyDataSetChanged();
        }
        objectionOrderListPresenter.requestList(carNum, filtrateDate);
    }

    /**
     * 点击每条工单跳工单详情页
     * @param position
     */
    @Override
    public void onItemClickListener(int position) {
        // position indexes workOrderList, the same list the adapter shows; the chosen order's id
        // goes to WorkOrderDetailActivity under "orderId".
        startActivity(new Intent(ObjectionWorkOrderActivity.this,WorkOrderDetailActivity.class).putExtra("orderId", workOrderList.get(position).getObjectionOrderId()));
    }
    @Override
    public void onItemLongClickListener(int position) {

    }


    /**
     *
     * 暂无数据
     */
    @Override
    public void noDataShow() {
        // This only shows the placeholder and leaves the list as it is; the placeholder stays
        // visible until a later requestSuccess hides it.
        llNoData.setVisibility(View.VISIBLE);
    }

    /**
     * 网络异常显示
     */
    @Override
    public void httpExceptionShow() {
        // Like noDataShow, this stays visible until the next requestSuccess hides it.
        llHttpException.setVisibility(View.VISIBLE);
    }

    /**
     * 请求成功返回数据
     * @param objectionOrderListBeanList
     */
    @Override
    public void requestSuccess(List<ObjectionOrderListBean> objectionOrderListBeanList) {
        // Both placeholders are hidden on any success, even when the returned list is empty.
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        // Clearing before addAll replaces the rows instead of appending, so a repeat request for
        // the same or another month adds no duplicate rows.
        workOrderList.clear();
        workOrderList.addAll(objectionOrderListBeanList);
        workOrderAdapter.notifyDataSetChanged();
    }

    private String getTimes(Date date) {//可根据需要自行截取数据显示
        // A new formatter per call uses the default locale and time zone and drops the day; 31
        // December 2019 gives "2019-12".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);

    }
}
