/*
 * Lists the user's ETC cars and opens a car's trip record when one is tapped. The activity creates
 * an EtcCarsListPresenterImpl with itself as the view and asks it for the car list every time the
 * screen starts. Results are appended to one list shared with the adapter. When the presenter
 * reports no cars, a dialog offers to go to the add-car screen, and both of its buttons close this
 * screen.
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

public class TripCarActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener ,EtcCarsListContract.EtcCarsListView{

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.list_cars)
    RecyclerView listCars;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private CarsManageAdapter carsManageAdapter;
    private EtcCarsListPresenterImpl etcCarsListPresenter;
    /**
     * Shared with the adapter by reference, so changes here show after notifyDataSetChanged.
     */
    private List<CarsListBean> carsListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_car);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        actSDTitle.setTitle("车辆管理");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                TripCarActivity.this.finish();
            }
        },null);

        // Created before onStart runs, because onStart calls this presenter.
        etcCarsListPresenter = new EtcCarsListPresenterImpl(this);

        listCars.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        carsManageAdapter = new CarsManageAdapter(this,carsListBeans,this,0);
        listCars.setAdapter(carsManageAdapter);
    }

    /**
     * Runs on first show and on each return to the screen, so the list is refetched every time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // getSuccess appends, so without this clear each return would add the same cars again.
        if(carsListBeans.size()>0) {
            carsListBeans.clear();
            carsManageAdapter.notifyDataSetChanged();
        }

        etcCarsListPresenter.carsList("1");
    }

    @Override
    public void onItemClickListener(int i) {
        Intent intent = new Intent(this,TripRecordActivity.class);
        // The car's id is passed under the key "carNum", which is the key the record screen must
        // read.
        intent.putExtra("carNum", carsListBeans.get(i).getId());
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int i) {

    }

    @Override
    public void noDataShow() {
        // Either button closes this screen: OK first opens the add-car screen, while Cancel only
        // closes.
        CustomBtnDialog dialog = new CustomBtnDialog(TripCarActivity.this,"提示","请先绑定车辆","确定","取消");
        dialog.show();
        dialog.setClicklistener(new CustomBtnDialog.ClickListenerInterface() {
            @Override
            public void doOk() {
                startActivity(new Intent(TripCarActivity.this,AddEtcCarActivity.class));
                TripCarActivity.this.finish();
            }

            @Override
            public void doCancel() {
                TripCarActivity.this.finish();
            }
        });
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    /**
     * Appends to the list and hides both status panels; onStart is relied on to clear the list
     * before each new request.
     */
    @Override
    public void getSuccess(List<CarsListBean> data) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        carsListBeans.addAll(data);
        carsManageAdapter.notifyDataSetChanged();
    }
}
