/*
 * Shows the user's vehicles, fetched through EtcCarsListPresenterImpl, in one of two modes chosen
 * by the "jumpType" intent extra. Mode 1 renames the title and adds an application-record button.
 * It also hides the add-car button and requests list type "2". Any other value keeps the
 * vehicle-management title and requests type "1". Each onStart clears the shared carsListBeans
 * list and asks the presenter again. The presenter answers through getSuccess, noDataShow or
 * httpExceptionShow, which fill the list or reveal the empty and error panels. Tapping a row opens
 * CarInfoActivity with that row's values and the current mode.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Context;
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
import com.zalriro.yousuxing.mvp.contract.EtcCarsListContract;
import com.zalriro.yousuxing.mvp.model.bean.CarsListBean;
import com.zalriro.yousuxing.mvp.presenter.EtcCarsListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CarsManageAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.CustomBtnDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆管理页面
 */

public class CarsManageActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, EtcCarsListContract.EtcCarsListView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.list_cars)
    RecyclerView listCars;
    @BindView(R.id.bt_add_cars)
    Button btAddCars;
    private EtcCarsListPresenterImpl etcCarsListPresenter;
    private CarsManageAdapter carsManageAdapter;
    /**
     * Backing data for carsManageAdapter, which receives this same reference at construction; it
     * is changed only in place (clear in onStart, addAll in getSuccess), each time followed by
     * notifyDataSetChanged.
     */
    private List<CarsListBean> carsListBeans = new ArrayList<>();
    /**
     * Read once in initView; every value other than 1, including the default 0, gives the plain
     * management mode.
     */
    private int jumpType;  //1 代表换卡换签入口

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars_manage);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Falls back to 0 when the starting intent carries no "jumpType" extra.
        jumpType = getIntent().getIntExtra("jumpType", 0);
        if (jumpType == 1) {
            actSDTitle.setTitle("换卡/换签");
            // The two trailing nulls are passed straight to SDSimpleTitleView; the click opens the
            // list of earlier change applications.
            actSDTitle.setRightButtonText("申请记录", new SDSimpleTitleView.OnRightButtonClickListener() {
                @Override
                public void onRightBtnClick(View v) {
                    startActivity(new Intent(CarsManageActivity.this, ApplicationRecordActivity.class));
                }
            }, null, null);
            // In the change entry only existing vehicles can be chosen, so adding one from here is
            // hidden.
            btAddCars.setVisibility(View.GONE);
        } else {
            actSDTitle.setTitle("车辆管理");
        }
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // The presenter is given this activity as its view, so its results come back through
        // getSuccess, noDataShow and httpExceptionShow.
        etcCarsListPresenter = new EtcCarsListPresenterImpl(this);
        // Uses the inner layout manager below so an exception thrown while laying out rows does
        // not crash the screen.
        listCars.setLayoutManager(new MyLisnearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter also gets jumpType, so rows can render differently for the change entry.
        carsManageAdapter = new CarsManageAdapter(this, carsListBeans, this, jumpType);
        listCars.setAdapter(carsManageAdapter);

        btAddCars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CarsManageActivity.this, AddEtcCarActivity.class));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getSuccess appends rather than replaces. Without this clear, coming back from
        // CarInfoActivity or AddEtcCarActivity would show every vehicle twice.
        if (carsListBeans.size() > 0) {
            carsListBeans.clear();
            carsManageAdapter.notifyDataSetChanged();
        }
        // The list type sent to the presenter is "2" for the change entry and "1" otherwise.
        if (jumpType == 1) {
            etcCarsListPresenter.carsList("2");
        } else {
            etcCarsListPresenter.carsList("1");
        }
    }

    @Override
    public void onItemClickListener(int position) {   //车辆管理 点击条目
        // Guards against an item callback arriving while the list is empty between the clear in
        // onStart and the reload.
        if (carsListBeans.size() != 0) {
            Intent intent = new Intent(this, CarInfoActivity.class);
            // The "carNum" extra carries the bean's id, not a plate text.
            intent.putExtra("carNum", carsListBeans.get(position).getId());
            intent.putExtra("jumpType", jumpType);
            intent.putExtra("changeFlag", carsListBeans.get(position).getChangeFlag());
            intent.putExtra("isUnit", carsListBeans.get(position).getIsUnit());
            startActivity(intent);
        }
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    @Override
    public void noDataShow() {
        if (jumpType == 1) {   //车辆列表为空，提示去绑定车辆
            CustomBtnDialog customBtnDialog = new CustomBtnDialog(this, "提示", "请先绑定车辆", "确定", "取消");
            customBtnDialog.show();
            // The listener is attached after show(). Both choices finish this activity, and OK
            // first opens AddEtcCarActivity.
            customBtnDialog.setClicklistener(new CustomBtnDialog.ClickListenerInterface() {
                @Override
                public void doOk() {
                    startActivity(new Intent(CarsManageActivity.this, AddEtcCarActivity.class));
                    finish();
                }

                @Override
                public void doCancel() {
                    finish();
                }
            });
        } else {     //只是提示没数据
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void httpExceptionShow() {
        // The panel stays visible until a later getSuccess hides it.
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void getSuccess(List<CarsListBean> etcCarsListBeen) {
        // Both panels are hidden first, so a panel from an earlier failed or empty load does not
        // cover fresh rows.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        carsListBeans.addAll(etcCarsListBeen);
        carsManageAdapter.notifyDataSetChanged();
    }

    /**
     * 布局子项时忽略抛出的异常
     */
    private class MyLisnearLayoutManager extends LinearLayoutManager {
        public MyLisnearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Any exception from the normal layout pass is caught and dropped, so that pass simply
            // places no further rows instead of ending the process.
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
            }
        }
    }
}
