/*
 * Lists the user's vehicles and opens a payment detail screen for the one tapped. onCreate binds
 * the views and creates a presenter, an adapter over carsList and a vertical RecyclerView. onStart
 * then asks the presenter for the list every time the screen becomes visible. The presenter
 * reports back through getSuccess, noDataShow or httpExceptionShow. The item click callback reads
 * carsList by position, so the list and the adapter must stay in step.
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
import com.zalriro.yousuxing.mvp.contract.PayTrafficCarsContract;
import com.zalriro.yousuxing.mvp.model.bean.PayTrafficCarsBean;
import com.zalriro.yousuxing.mvp.presenter.PayTrafficCarsPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.TrafficMoneyCarsAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.CustomBtnDialog;

import java.util.ArrayList;
import java.util.List;

public class TrafficMoneyCarsActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, PayTrafficCarsContract.PayTrafficCarsView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.rv_cars)
    RecyclerView rvCars;//车辆列表
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;//没有车子
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;//网络异常
    /**
     * Handed to the adapter and also read by onItemClickListener to find the tapped vehicle. It is
     * only cleared or appended to, and each change is followed by notifyDataSetChanged.
     */
    private List<PayTrafficCarsBean> carsList = new ArrayList<>();
    private TrafficMoneyCarsAdapter trafficMoneyCarsAdapter;
    private PayTrafficCarsPresenterImpl payTrafficCarsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_money_cars);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("选择车辆");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // The presenter is given this screen as its view. onStart relies on it having been created
        // here.
        payTrafficCarsPresenter = new PayTrafficCarsPresenterImpl(this);
        trafficMoneyCarsAdapter = new TrafficMoneyCarsAdapter(this, carsList, this);
        rvCars.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCars.setAdapter(trafficMoneyCarsAdapter);
    }

    @Override
    public void onItemLongClickListener(int position) {


    }

    /**
     * position indexes carsList directly, so it must match the adapter's order. For example,
     * tapping the third row sends the vehicle id and plate number of carsList.get(2) as the extras
     * carNum and carNumStr.
     */
    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(TrafficMoneyCarsActivity.this, PayTrafficDetailActivity.class);
        intent.putExtra("carNum", carsList.get(position).getVehicleId());//车辆Id
        intent.putExtra("carNumStr", carsList.get(position).getPlanNum());//车牌号码
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getSuccess appends rather than replaces, so clearing here stops the rows from doubling
        // each time the user comes back from another screen. When the list is already empty, this
        // step is skipped.
        if (carsList.size() > 0) {
            carsList.clear();
            trafficMoneyCarsAdapter.notifyDataSetChanged();
        }
        payTrafficCarsPresenter.carsList();
    }

    /**
     * Called when there are no vehicles. Both dialog buttons close this screen, and OK first opens
     * AddEtcCarActivity so a vehicle can be bound.
     */
    @Override
    public void noDataShow() {
        final CustomBtnDialog dialog = new CustomBtnDialog(this, "提示", "请先绑定车辆", "确定", "取消");
        dialog.show();
        dialog.setClicklistener(new CustomBtnDialog.ClickListenerInterface() {
            @Override
            public void doOk() {
                //跳转到绑定车辆
                startActivity(new Intent(TrafficMoneyCarsActivity.this, AddEtcCarActivity.class));
                finish();
            }

            @Override
            public void doCancel() {
                finish();
            }
        });
    }

    @Override
    public void httpExceptionShow() {
        // Only reveals the error layout. getSuccess hides it again after a later successful load.
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void getSuccess(List<PayTrafficCarsBean> list) {
        // Hides both placeholder layouts, then appends. Because onStart cleared the list, it ends
        // up holding just this response.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        carsList.addAll(list);
        trafficMoneyCarsAdapter.notifyDataSetChanged();
    }
}
