/*
 * Lists the user's vehicles under the title "我的车辆", using a phone number and SMS code passed in
 * the starting Intent. initView reads those extras, then builds the presenter and a
 * CarsManageAdapter over carsListBeans. Every onStart clears that list and calls carsList with the
 * two stored values. getSuccess appends the result and hides the status panels, while the no-data
 * and network-error callbacks only show their panel.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.MyCarsListContract;
import com.zalriro.yousuxing.mvp.model.bean.CarsListBean;
import com.zalriro.yousuxing.mvp.presenter.MyCarsListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CarsManageAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

public class MyCarsActivity extends BaseActivity implements MyCarsListContract.MyCarsListView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.list_cars)
    RecyclerView listCars;

    private CarsManageAdapter carsManageAdapter;
    private List<CarsListBean> carsListBeans = new ArrayList<>();
    private MyCarsListPresenterImpl etcCarsListPresenter;

    private String phoneNum;
    private String smsCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cars);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        phoneNum = intent.getStringExtra("phone");
        // Either value is null if its extra is absent. They are kept in fields so each onStart can
        // send them again.
        smsCode = intent.getStringExtra("sms");

        actSDTitle.setTitle("我的车辆");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        etcCarsListPresenter = new MyCarsListPresenterImpl(this);
        listCars.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        carsManageAdapter = new CarsManageAdapter(this, carsListBeans, 2);
        listCars.setAdapter(carsManageAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getSuccess appends, so clearing here stops repeated visits to the screen from
        // duplicating entries.
        if (carsListBeans.size() > 0) {
            carsListBeans.clear();
            carsManageAdapter.notifyDataSetChanged();
        }

        etcCarsListPresenter.carsList(phoneNum, smsCode);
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
    public void getSuccess(List<CarsListBean> carsListBeans) {
        // Hides both panels so an earlier no-data or network-error state does not stay over the
        // fresh list.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        // this. picks the field, not the parameter of the same name. Without it, the parameter
        // would be added to itself and the adapter's list would not change.
        this.carsListBeans.addAll(carsListBeans);
        carsManageAdapter.notifyDataSetChanged();
    }
}
