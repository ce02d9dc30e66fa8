/*
 * Lists the repair-fee orders for a plate number and province, both read from the starting Intent,
 * with an optional year-month filter. onStart empties the shown list and asks a fresh
 * RepairFeeListPresenterImpl for data. The presenter answers through requestSuccess, noDataShow or
 * httpExceptionShow. Picking a month in the date picker stores the filter and requests again.
 * Tapping a row opens RepairFeeManageDetailActivity with that row's bean.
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

import com.bigkoo.pickerview.TimePickerView;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.RepairFeeListContract;
import com.zalriro.yousuxing.mvp.model.bean.RepairFeeListBean;
import com.zalriro.yousuxing.mvp.presenter.RepairFeeListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.RepairFeeManageAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 补费管理
 */
public class RepairFeeManageActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener,RepairFeeListContract.RepairFeeListView {

    /**
     * These fields are set by ButterKnife.bind in onCreate, before initView uses them.
     */
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.rv_work_order_list)
    RecyclerView rvWorkOrderList;
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * The adapter gets this same list instance in initView. The list must therefore be changed in
     * place and followed by notifyDataSetChanged, never reassigned.
     */
    private ArrayList<RepairFeeListBean> repairFeeList = new ArrayList<>();
    private RepairFeeManageAdapter repairFeeManageAdapter;
    private RepairFeeListPresenterImpl repairFeeListPresenter;
    private String carNum;//车牌号
    private String tollProvinceId;//省份编号
    /**
     * filtrateDate stays null until a month is picked, so the first request in onStart sends a
     * null filter.
     */
    private String filtrateDate;//过滤时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_fee_manage);
        ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        actSDTitle.setTitle("补费管理");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        carNum = getIntent().getStringExtra("carNum");
        tollProvinceId = getIntent().getStringExtra("tollProvinceId");
        rvWorkOrderList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The activity is passed both as context and as the item click listener, which routes taps
        // to onItemClickListener.
        repairFeeManageAdapter = new RepairFeeManageAdapter(this,repairFeeList,this);
        rvWorkOrderList.setAdapter(repairFeeManageAdapter);
        //选择日期
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //控制时间范围
                Calendar calendar = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                // Calendar months are zero-based, so 0 here is the first month and 11 the twelfth.
                // These two calendars bound the picker's range.
                startDate.set(2013,0,23);
                Calendar endDate = Calendar.getInstance();
                endDate.set(2029,11,28);
                TimePickerView pvTime = new TimePickerView.Builder(RepairFeeManageActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // getTimes keeps only year and month. A date in the fourth month of a year
                        // gives the four-digit year, a dash and "04".
                        filtrateDate = getTimes(date);
                        // Picking a month queries again with the new filter.
                        tvDate.setText(getTimes(date));
                        // The presenter exists by now because onStart creates it before the user
                        // can tap the date.
                        repairFeeListPresenter.requestList(carNum,filtrateDate,tollProvinceId);
                    }
                })
                        .setType(new boolean[]{true,true,false,false,false,false}) //分别是年月日时分秒显示的项
                        .setLabel("年","月","","","","") //占位符
                        .isCenterLabel(true) //占位符是否在中间
                        .setDividerColor(-12303292)
                        .setContentSize(18)
                        .setDate(calendar)
                        .setRangDate(startDate,endDate)
                        .setDecorView(null)
                        .build();
                pvTime.show();
            }
        });
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Emptying the list on every onStart means returning from the detail screen shows a fresh
        // result instead of stale rows. notifyDataSetChanged keeps the adapter in step with the
        // now empty list.
        if (repairFeeList != null && repairFeeList.size() > 0){
            repairFeeList.clear();
            repairFeeManageAdapter.notifyDataSetChanged();
        }
        // A new presenter is made on each start. filtrateDate is a field, so a month chosen
        // earlier is applied again when the screen comes back.
        repairFeeListPresenter = new RepairFeeListPresenterImpl(this);
        //补费单查询网络请求
        repairFeeListPresenter.requestList(carNum,filtrateDate,tollProvinceId);
    }

    /**
     * * 格式化时间(yyyy-MM)
     * * @param date
     * * @return
     * */
    private String getTimes(Date date) {
        // A new formatter per call, using the default locale and time zone.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
        return sf.format(date);
    }
    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(this,RepairFeeManageDetailActivity.class);
        // The detail screen reads the bean back under the same "repairFeeBean" key.
        intent.putExtra("repairFeeBean",repairFeeList.get(position));
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    @Override
    public void noDataShow() {
        // Only shows the empty placeholder; the list and the error view are left as they are.
        // requestSuccess hides both placeholders again.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestSuccess(List<RepairFeeListBean> queryResultList) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        // The contents are replaced in place, so the adapter's shared list reflects the new
        // result.
        repairFeeList.clear();
        repairFeeList.addAll(queryResultList);
        repairFeeManageAdapter.notifyDataSetChanged();
    }

}
