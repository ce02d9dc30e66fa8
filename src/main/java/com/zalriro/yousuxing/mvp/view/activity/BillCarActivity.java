/*
 * Lists the user's bound vehicles so one can be picked for a bill query. EtcCarsListPresenterImpl
 * is asked for the list on every onStart and answers through getSuccess, noDataShow or
 * httpExceptionShow. getSuccess appends into carsListBeans, which CarsManageAdapter shares.
 * Tapping a car opens BillQueryActivity for it, and an empty result shows a dialog that either
 * leads to adding a car or closes the screen.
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
import com.zalriro.yousuxing.mvp.contract.EtcCarsListContract;
import com.zalriro.yousuxing.mvp.model.bean.CarsListBean;
import com.zalriro.yousuxing.mvp.presenter.EtcCarsListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CarsManageAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.CustomBtnDialog;

import java.util.ArrayList;
import java.util.List;

public class BillCarActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, EtcCarsListContract.EtcCarsListView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.list_cars)
    RecyclerView listCars;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;

    /**
     * The same list instance is given to the adapter, so it is only cleared or appended to, never
     * replaced.
     */
    private List<CarsListBean> carsListBeans = new ArrayList<>();
    private CarsManageAdapter carsManageAdapter;

    //车辆列表请求
    private EtcCarsListPresenterImpl etcCarsListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_car);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        actSDTitle.setTitle("车辆管理");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                BillCarActivity.this.finish();
            }
        }, null);

        etcCarsListPresenter = new EtcCarsListPresenterImpl(this);

        listCars.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        carsManageAdapter = new CarsManageAdapter(this, carsListBeans, this, 0);
        listCars.setAdapter(carsManageAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // getSuccess appends instead of replacing, so the list is cleared before each request;
        // without this, returning to the screen would show every car twice.
        if (carsListBeans.size() > 0) {
            carsListBeans.clear();
            carsManageAdapter.notifyDataSetChanged();
        }

        //请求车辆列表
        etcCarsListPresenter.carsList("1");
    }


    @Override
    public void onItemClickListener(int data_position) {
        Intent intent = new Intent(this, BillQueryActivity.class);
        // The car's id goes under the key carNum and its plate number under carNumNo.
        intent.putExtra("carNum",carsListBeans.get(data_position).getId());
        intent.putExtra("carNumNo",carsListBeans.get(data_position).getVehicleNo());
        intent.putExtra("color",carsListBeans.get(data_position).getVehColorId());
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int data_position) {

    }

    @Override
    public void noDataShow() {

        // Both buttons finish this screen. OK first opens AddEtcCarActivity, so pressing back
        // there does not return to this list.
        CustomBtnDialog customBtnDialog = new CustomBtnDialog(this, "提示", "请先绑定车辆", "确定", "取消");
        customBtnDialog.show();
        customBtnDialog.setClicklistener(new CustomBtnDialog.ClickListenerInterface() {
            @Override
            public void doOk() {
                startActivity(new Intent(BillCarActivity.this, AddEtcCarActivity.class));
                BillCarActivity.this.finish();
            }

            @Override
            public void doCancel() {
                BillCarActivity.this.finish();
            }
        });
    }

    @Override
    public void httpExceptionShow() {
        // Only the error panel changes; any rows already shown stay in place.
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void getSuccess(List<CarsListBean> carsListBeans) {
        // Hides placeholders left by an earlier failed or empty response before the new cars are
        // added.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        this.carsListBeans.addAll(carsListBeans);
        carsManageAdapter.notifyDataSetChanged();
    }

}
