/*
 * Shows the car bound for plate payment under the title "车牌付". A tapped car opens
 * SettingCarActivity, and the add button opens AddCarActivity but refuses once any car is listed.
 * Every onStart clears myCarBeans and calls CarListPresenterImpl.carList. Results come back
 * through carlistOk or the no-data, network-error and service-error callbacks. myCarBeans is
 * shared by the adapter, the item click handler and the add-button check, so the one-car limit is
 * judged from whatever was last loaded.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.CarListContract;
import com.zalriro.yousuxing.mvp.model.bean.CarListBean;
import com.zalriro.yousuxing.mvp.presenter.CarListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.MyCarAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyCarActivity extends BaseActivity implements CarListContract.CarListView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.list_car)
    RecyclerView listCar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.bt_add_car)
    Button btAddCar;

    private List<CarListBean> myCarBeans;
    private MyCarAdapter myCarAdapter;
    private CarListPresenterImpl carListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_car);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        carListPresenter = new CarListPresenterImpl(MyCarActivity.this);
        actSDTitle.setTitle("车牌付");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        listCar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        myCarBeans = new ArrayList<>();
        myCarAdapter = new MyCarAdapter(MyCarActivity.this, myCarBeans, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                Intent intent = new Intent(MyCarActivity.this, SettingCarActivity.class);
                // The cast requires CarListBean to be Serializable, otherwise it throws
                // ClassCastException at runtime. SettingCarActivity receives the bean under
                // "carListBean".
                intent.putExtra("carListBean", (Serializable) myCarBeans.get(position));
                startActivity(intent);
            }

            @Override
            public void onItemLongClickListener(int position) {
            }
        });
        listCar.setAdapter(myCarAdapter);

        btAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, with one car loaded the size is 1, so the toast "最多绑定1辆车" (at most
                // one car) shows and AddCarActivity is not started. With an empty list the button
                // opens it.
                if (myCarBeans.size() > 0) {
                    showToast("最多绑定1辆车");
                    return;
                }
                startActivity(new Intent(MyCarActivity.this, AddCarActivity.class));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // carlistOk appends rather than replaces, so without this clear a return from
        // AddCarActivity or SettingCarActivity would list each car twice.
        if (myCarBeans.size() > 0) {
            myCarBeans.clear();
            myCarAdapter.notifyDataSetChanged();
        }
        carListPresenter.carList();
    }

    @Override
    public void carlistOk(List<CarListBean> carListBeans) {
        // The add button is hidden when at least one car arrives. An empty result goes to
        // noDataShow, which shows it again.
        if (carListBeans.size() > 0) {
            btAddCar.setVisibility(View.GONE);
        }
        // Both status panels are hidden on success so an earlier no-data or network-error state
        // does not cover the list.
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        myCarBeans.addAll(carListBeans);
        myCarAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        btAddCar.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void ServiceExceptionShow() {
        // A service error hides the add button instead of showing a panel, so no car can be added
        // from this state.
        btAddCar.setVisibility(View.GONE);
    }

}
