/*
 * Shows the repair-fee record list, serving both as the view the presenter reports to and as the
 * click listener the adapter calls. onCreate binds the views before initView, which wires the
 * adapter to repairFeeList and sends the first request while filtrateDate is still null. Replies
 * arrive through requestSuccess, noDataShow or httpExceptionShow. Each confirmation in the picker
 * sends a new request with the chosen month.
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
import com.zalriro.yousuxing.mvp.contract.RepairFeeRecordContract;
import com.zalriro.yousuxing.mvp.model.bean.RepairFeeRecordBean;
import com.zalriro.yousuxing.mvp.presenter.RepairFeeRecordPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.RepairFeeRecordAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Lists repair-fee records and opens a detail screen for the tapped one; the date picker
 * stores a "yyyy-MM" month filter and requests the list again with it.
 */
public class RepairFeeRecordActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, RepairFeeRecordContract.RepairFeeRecordView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_repair_fee_list)
    RecyclerView rvRepairFeeList;

    /**
     * Same instance the adapter is constructed with; it is only cleared and refilled in place, and
     * item click positions index into it.
     */
    private ArrayList<RepairFeeRecordBean> repairFeeList = new ArrayList<>();
    private RepairFeeRecordAdapter repairFeeRecordAdapter;
    private RepairFeeRecordPresenterImpl repairFeeRecordPresenter;

    /**
     * Null until the picker sets it, so the request made from initView carries null.
     */
    private String filtrateDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_fee_record);
        // Binding must happen before initView, which dereferences the bound views.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        actSDTitle.setTitle("补缴记录");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View titleLeftView) {
                finish();
            }
        }, null);

        rvRepairFeeList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        repairFeeRecordAdapter = new RepairFeeRecordAdapter(this,repairFeeList,this);
        rvRepairFeeList.setAdapter(repairFeeRecordAdapter);
        //进页面先请求列表信息
        repairFeeRecordPresenter = new RepairFeeRecordPresenterImpl(this);
        // Comes after the adapter is created because requestSuccess calls notifyDataSetChanged on
        // it.
        repairFeeRecordPresenter.requestList(filtrateDate);

        // Each tap builds a new picker opened on the current time; setType enables only the first
        // two of its six columns, matching the year and month labels and the format getTimes
        // produces.
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //time（当前）
                Calendar selectedDate = Calendar.getInstance();
                //起始时间
                Calendar startDate = Calendar.getInstance();
                // Calendar months are zero-based, so the month argument here and in endDate is one
                // less than the month the picker shows.
                startDate.set(2013,0,23);
                //结束时间
                Calendar endDate = Calendar.getInstance();
                endDate.set(2029,11,28);

                //时间选择器
                TimePickerView datePickerView = new TimePickerView.Builder(RepairFeeRecordActivity.this, new TimePickerView.OnTimeSelectListener() {
                    // getTimes drops the day and time of the picked Date, so the stored filter
                    // carries only year and month.
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //保存选择的时间
                        filtrateDate = getTimes(date);
                        //将选中的时间展示在界面
                        tvDate.setText(getTimes(date));
                        repairFeeRecordPresenter.requestList(filtrateDate);
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年","月","","","","")//默认单位自动匹配,可以自定义显示什么标签
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setDividerColor(Color.DKGRAY).setContentSize(18)//设置分隔线的颜色
                        .setDate(selectedDate)// 当前时间，没有选择则默认为当前系统时间
                        .setRangDate(startDate, endDate)// 起始终止年月日设定
                        .setDecorView(null)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                        .build();
                // Picking a month updates filtrateDate and the label, then requests the list
                // again with that filter.
                datePickerView.show();



            }
        });
    }

    // 点击 Item
    @Override
    public void onItemClickListener(int position) {
        // The "repairFeeBean" key must match the one RepairFeeRecordDetailActivity passes to
        // getSerializableExtra, or that screen receives null.
        Intent intent = new Intent(this,RepairFeeRecordDetailActivity.class);
        intent.putExtra("repairFeeBean",repairFeeList.get(position));
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    @Override
    public void noDataShow() {
        // Only shows the empty panel; it stays visible until requestSuccess hides both panels.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestSuccess(List<RepairFeeRecordBean> beenList) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        // Clearing before addAll replaces the rows instead of appending; an empty beenList leaves
        // an empty list with neither panel visible.
        repairFeeList.clear();
        repairFeeList.addAll(beenList);
        repairFeeRecordAdapter.notifyDataSetChanged();
    }

    // 时间转化
    private String getTimes(Date date) {
        // Uses the default locale and time zone; a date in the third month of year Y becomes
        // "Y-03", the MM pattern giving two digits.
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM");
        return formatter.format(date);
    }
}
