/*
 * Lists toll back-payment records filtered by vehicle and month. initView seeds the month filter,
 * attaches the adapter to repairFeeList, then asks the presenter for vehicles and for the first
 * record list. The presenter answers through the view methods. getSuccess fills the two matching
 * vehicle lists, requestSuccess replaces the records, and noDataShow and httpExceptionShow reveal
 * status panels. Choosing a vehicle or a month updates carNum or filtrateDate and requests again
 * with both current filters. Tapping a record opens its detail, keyed by recId.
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
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TrafficRepairFeeRecordContract;
import com.zalriro.yousuxing.mvp.model.bean.PayVehListBean;
import com.zalriro.yousuxing.mvp.model.bean.TrefficRepairFeeRecordBean;
import com.zalriro.yousuxing.mvp.presenter.TrafficRepairFeeRecordPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.TrafficRepairFeeRecordAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PayTrafficRecordActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, TrafficRepairFeeRecordContract.TrafficRepairFeeRecordView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_repair_fee_list)
    RecyclerView rvRepairFeeList;

    /**
     * Vehicle id sent as the filter; null until a vehicle is picked from the sheet.
     */
    private String carNum;

    /**
     * Also the adapter's backing list, so it is cleared and refilled in place and never
     * reassigned.
     */
    private ArrayList<TrefficRepairFeeRecordBean> repairFeeList = new ArrayList<>();
    private TrafficRepairFeeRecordAdapter repairFeeRecordAdapter;
    /**
     * Month filter in yyyy-MM form, written either by getDate or by the picker through getTimes.
     */
    private String filtrateDate;
    private TrafficRepairFeeRecordPresenterImpl repairFeeRecordPresenter;
    /**
     * Vehicle numbers shown in the sheet; entry i belongs to carsBean entry i, and the sheet
     * handler depends on that alignment.
     */
    private ArrayList<String> carList = new ArrayList<>();
    private ArrayList<PayVehListBean> carsBean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_traffic_record);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("补缴记录");

        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        // The right-hand title button opens InvoiceLoginPassageActivity.
        actSDTitle.setRightButtonText("开具发票", new SDSimpleTitleView.OnRightButtonClickListener() {
            @Override
            public void onRightBtnClick(View v) {
                startActivity(new Intent(PayTrafficRecordActivity.this, InvoiceLoginPassageActivity.class));
            }
        }, null, null);

        // Set before the first request, so the list opens on the current month.
        filtrateDate = getDate();

        rvRepairFeeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The activity is passed as the item click listener, so taps arrive at onItemClickListener
        // with an index into repairFeeList.
        repairFeeRecordAdapter = new TrafficRepairFeeRecordAdapter(this, repairFeeList, this);
        rvRepairFeeList.setAdapter(repairFeeRecordAdapter);

        repairFeeRecordPresenter = new TrafficRepairFeeRecordPresenterImpl(this);
        // Both requests go out back to back; carNum has not been set yet, so the first record
        // request carries no vehicle.
        repairFeeRecordPresenter.carsList();
        repairFeeRecordPresenter.requestList(carNum, filtrateDate);

    }

    @OnClick({R.id.tv_car_num, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_car_num:
                // Stays empty until getSuccess delivers vehicles, so a tap before that response
                // only shows a toast.
                if (carList.size() == 0) {
                    showToast("暂无车辆");
                    return;
                } else {
                    new ActionSheetDialog(this).builder().setTitle("请选择").setCancelable(true).setCanceledOnTouchOutside(true).
                            addSheetItem(carList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Subtracts one from which, treating the sheet's first item as
                                    // 1: which 1 shows carList.get(0) and takes carsBean.get(0)'s
                                    // vehicle id.
                                    tvCarNum.setText(carList.get(which - 1));
                                    carNum = carsBean.get(which - 1).getVehicleId();
                                    repairFeeRecordPresenter.requestList(carNum, filtrateDate);
                                }
                            }).show();
                }
                break;
            case R.id.tv_date:
                Calendar calendar = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                // Calendar months are zero-based, so month 0 is January; this is the earliest
                // selectable point.
                startDate.set(2000, 0, 10);
                Calendar endDate = Calendar.getInstance();
                // Day 10 of the current year and month is both the upper bound and the initial
                // selection, so the newest selectable month is the current one.
                endDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), 10);
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Formatted with getTimes, so picker choices have the same yyyy-MM shape
                        // as the default from getDate.
                        filtrateDate = getTimes(date);
                        tvDate.setText(getTimes(date));
                        repairFeeRecordPresenter.requestList(carNum, filtrateDate);
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年", "月", "", "", "", "")
                        .isCenterLabel(true).setDividerColor(Color.DKGRAY)
                        .setContentSize(18)
                        .setDate(endDate)
                        .setRangDate(startDate, endDate)
                        .setDecorView(null)
                        .build();
                pvTime.show();
                break;
        }
    }

    /**
     * Builds "year-MM" by hand. Calendar.MONTH is zero-based, so one is added, and values below 10
     * get a leading zero. Month index 2 becomes 3 and gives "-03"; index 10 becomes 11 and gives
     * "-11".
     */
    private String getDate() {

        //年月的格式
        String yearMonth = "";
        //默认的当前时间的年、月显示
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        if (month < 10) {
            yearMonth = year + "-0" + month;
        } else {
            yearMonth = year + "-" + month;
        }
        return yearMonth;
    }


    private String getTimes(Date date) {
        // This pattern gives the same form getDate builds by hand.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        return dateFormat.format(date);
    }


    @Override
    public void noDataShow() {
        // Only turns the panel on; requestSuccess is where both status panels are hidden again.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void getSuccess(List<PayVehListBean> carsList) {
        // Appends rather than replaces, and carsBean and carList are filled from the same list in
        // the same order, so their indexes stay aligned.
        carsBean.addAll(carsList);
        for (int i = 0; i < carsList.size(); i++) {
            carList.add(carsList.get(i).getVehicleNum());
        }
    }

    @Override
    public void requestSuccess(List<TrefficRepairFeeRecordBean> recordList) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        // Cleared and refilled in place, then the adapter is notified, because the adapter holds
        // this same list object.
        repairFeeList.clear();
        repairFeeList.addAll(recordList);
        repairFeeRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(this, TrafficRecordDetailActivity.class);
        // position indexes repairFeeList, the list the adapter draws from.
        intent.putExtra("recId", repairFeeList.get(position).getRecId());
        startActivity(intent);
    }

    /**
     * A long press on a record does nothing.
     */
    @Override
    public void onItemLongClickListener(int position) {

    }
}
