/*
 * Shows the detail of a completed back-payment. The record ids passed in under "recId" go to the
 * presenter, which reports back through getSuccess, noDataShow or httpExceptionShow. getSuccess
 * flattens every month's record list into one list that the RecyclerView adapter shares, then
 * refreshes the list. Tapping a row opens TrafficOrderDetailActivity for that record, with "isPay"
 * set to true.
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
import com.zalriro.yousuxing.mvp.contract.PayTrafficSuccessDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderBean;
import com.zalriro.yousuxing.mvp.presenter.PayTrafficSuccessDetailPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.TrafficOrderDetailAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 补缴成功明细
 */
public class PayTrafficSuccessDetailActivity extends BaseActivity implements PayTrafficSuccessDetailContract.PayTrafficSuccessDetailView, CommonViewHolder.onItemCommonClickListener {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_toll_money)
    TextView tvTollMoney;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    /**
     * Backing list handed to TrafficOrderDetailAdapter by reference. Rows are added to this same
     * object and the adapter is then notified, so reassigning the field to a new list would leave
     * the adapter showing the old one.
     */
    private List<TrafficOrderBean.MonthListBean.MonthRecordListBean> invoiceTripBeans=new ArrayList<>();
    private PayTrafficSuccessDetailPresenterImpl payTrafficSuccessDetailPresenter;
    private TrafficOrderDetailAdapter orderAdapter;
    private ArrayList<String> idList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_traffic_success_detail);
        // Binding must run after setContentView and before initView, because initView already uses
        // the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        actSDTitle.setTitle("补缴明细");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View btnLeft) {
                finish();
            }
        }, null);
        // Replaces the empty default list with the ids sent by the launching screen; they go to
        // the presenter unchanged.
        idList=getIntent().getStringArrayListExtra("recId");
        payTrafficSuccessDetailPresenter=new PayTrafficSuccessDetailPresenterImpl(this);
        payTrafficSuccessDetailPresenter.trafficOrderList(idList);

        swipeTarget.setLayoutManager(new LinearLayoutManager(PayTrafficSuccessDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        // Passing this activity as the listener is how row taps reach onItemClickListener.
        orderAdapter = new TrafficOrderDetailAdapter(PayTrafficSuccessDetailActivity.this, invoiceTripBeans, this);
        swipeTarget.setAdapter(orderAdapter);
    }

    @Override
    public void getSuccess(TrafficOrderBean trafficOrderBean) {
        // Data has arrived, so both error panels are hidden and the total is shown with the yuan
        // suffix appended.
        tvTollMoney.setText(trafficOrderBean.getTotalFee()+"元");
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        // Months are walked in the order the bean returns them, and each month's records are
        // appended in turn. For example, months with 2 and 3 records give 5 rows, starting with
        // the first month's first record. Rows are appended to whatever the list already holds.
        for (TrafficOrderBean.MonthListBean monthListBean : trafficOrderBean.getMonthList()) {
            for (TrafficOrderBean.MonthListBean.MonthRecordListBean monthRecordListBean : monthListBean.getMonthRecordList()) {
                invoiceTripBeans.add(monthRecordListBean);
            }
        }
        // orderAdapter must already exist here; it is created in initView.
        orderAdapter.notifyDataSetChanged();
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
    public void onItemClickListener(int position) {
        Intent intent=new Intent(PayTrafficSuccessDetailActivity.this, TrafficOrderDetailActivity.class);
        // position indexes invoiceTripBeans directly, so this relies on the adapter showing that
        // list in the same order.
        intent.putExtra("bean",invoiceTripBeans.get(position));
        intent.putExtra("isPay",true);
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }
}
