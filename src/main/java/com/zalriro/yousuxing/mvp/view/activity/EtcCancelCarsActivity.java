/*
 * Lists the user's vehicles so that one can be picked for ETC cancellation. Every onStart reloads
 * carsListBeans through the presenter, and the adapter shows that list. Tapping a row asks the
 * presenter to check that vehicle's id. Only when checkSuccess comes back does the activity open
 * EtcCancelInfoActivity with the chosen ReactivateCarsBean. An empty result shows a dialog that
 * either sends the user to AddEtcCarActivity or closes the screen.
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
import com.zalriro.yousuxing.mvp.contract.EtcCancelCarsContract;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;
import com.zalriro.yousuxing.mvp.presenter.EtcCancelCarsPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ReactivateCarsAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.CustomBtnDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is also the adapter's row click listener: it is passed to ReactivateCarsAdapter
 * both as the context and as the listener.
 */
public class EtcCancelCarsActivity extends BaseActivity implements EtcCancelCarsContract.EtcCancelCarsView, CommonViewHolder.onItemCommonClickListener {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.list_cars)
    RecyclerView listCars;
    private ReactivateCarsAdapter reactivateCarsAdapter;
    /**
     * Shared with the adapter; the row positions reported by clicks and by checkSuccess are
     * indexes into this list.
     */
    private List<ReactivateCarsBean> carsListBeans = new ArrayList<>();
    private EtcCancelCarsPresenterImpl etcCancelCarsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etc_cancel_cars);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("车辆选择");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);
        etcCancelCarsPresenter = new EtcCancelCarsPresenterImpl(this);
        listCars.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The third argument registers this activity, so taps arrive in onItemClickListener.
        reactivateCarsAdapter = new ReactivateCarsAdapter(this, carsListBeans, this);
        listCars.setAdapter(reactivateCarsAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Emptied before each reload so that returning from a pushed screen does not duplicate
        // rows, since getSuccess appends.
        if (carsListBeans.size() > 0){
            carsListBeans.clear();
            reactivateCarsAdapter.notifyDataSetChanged();
        }
        etcCancelCarsPresenter.carsList();
    }

    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
        // Both dialog buttons finish this activity, so the user never stays on the empty list; OK
        // first opens the screen for adding a vehicle.
        CustomBtnDialog dialog = new CustomBtnDialog(this, "提示", "请先绑定车辆", "确定", "取消");
        dialog.show();
        dialog.setClicklistener(new CustomBtnDialog.ClickListenerInterface() {
            @Override
            public void doOk() {
                startActivity(new Intent(EtcCancelCarsActivity.this, AddEtcCarActivity.class));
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
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void getSuccess(List<ReactivateCarsBean> carsBeans) {
        // Hides both placeholders, which an earlier empty or failed load may have shown.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        carsListBeans.addAll(carsBeans);
        reactivateCarsAdapter.notifyDataSetChanged();
    }

    @Override
    public void checkSuccess(int position) {
        Intent intent = new Intent(EtcCancelCarsActivity.this, EtcCancelInfoActivity.class);
        // Sends the whole bean as the "bean" extra; EtcCancelInfoActivity reads it back with
        // getSerializableExtra.
        intent.putExtra("bean", carsListBeans.get(position));
        startActivity(intent);
    }

    @Override
    public void onItemClickListener(int i) {
        // Passes both the vehicle id and the row index, so the presenter can hand the index back
        // through checkSuccess.
        etcCancelCarsPresenter.checkBtn(carsListBeans.get(i).getId(), i);
    }

    /**
     * Required by the listener interface; long presses are ignored.
     */
    @Override
    public void onItemLongClickListener(int i) {

    }
}
