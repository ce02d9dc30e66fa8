/*
 * Lists the user's vehicles so one can be picked for a reactivation request. Each onStart empties
 * carsListBeans and asks the presenter for the list, which answers through getSuccess, noDataShow
 * or httpExceptionShow. The adapter holds carsListBeans itself, so the screen is refreshed by
 * clearing and appending to that one list. Tapping a row sends the car's id to the presenter for a
 * check, and checkSuccess then opens ReactivateApplyActivity with the chosen bean under the "bean"
 * extra.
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
import com.zalriro.yousuxing.mvp.contract.ReactivateCarsContract;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;
import com.zalriro.yousuxing.mvp.presenter.ReactivateCarsPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ReactivateCarsAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.CustomBtnDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 重新激活车辆列表
 */

public class ReactivateCarsActivity extends BaseActivity implements ReactivateCarsContract.ReactivateCarsView, CommonViewHolder.onItemCommonClickListener{

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.list_cars)
    RecyclerView listCars;
    private ReactivateCarsAdapter reactivateCarsAdapter;
    private ReactivateCarsPresenterImpl reactivateCarsPresenter;
    /**
     * The adapter is given this same instance, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<ReactivateCarsBean> carsListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reactiviate_cars);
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
        reactivateCarsPresenter = new ReactivateCarsPresenterImpl(this);
        listCars.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The activity is also the item click listener, so row taps reach onItemClickListener with
        // the adapter position.
        reactivateCarsAdapter = new ReactivateCarsAdapter(this, carsListBeans, this);
        listCars.setAdapter(reactivateCarsAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getSuccess appends rather than replaces, so without this clear every return to the
        // screen would duplicate each row.
        if (carsListBeans.size() > 0){
            carsListBeans.clear();
            reactivateCarsAdapter.notifyDataSetChanged();
        }
        // This runs on every return to the screen, not only on creation, so the list follows
        // changes made on other screens.
        reactivateCarsPresenter.carsList();
    }

    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
        // An empty list opens a dialog. Either button finishes this screen, so the user never
        // stays on an empty picker; confirming first opens AddEtcCarActivity.
        final CustomBtnDialog dialog = new CustomBtnDialog(this, "提示", "请先绑定车辆", "确定", "取消");
        dialog.show();
        dialog.setClicklistener(new CustomBtnDialog.ClickListenerInterface() {
            @Override
            public void doOk() {
                startActivity(new Intent(ReactivateCarsActivity.this, AddEtcCarActivity.class));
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
    public void getSuccess(List<ReactivateCarsBean> list) {
        // This hides placeholders that an earlier empty or failed result may have left visible.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        carsListBeans.addAll(list);
        reactivateCarsAdapter.notifyDataSetChanged();
    }

    @Override
    public void checkSuccess(int position) {
        // The position is expected to be the index that onItemClickListener handed to checkBtn, so
        // it selects the same entry of carsListBeans.
        Intent intent = new Intent(ReactivateCarsActivity.this, ReactivateApplyActivity.class);
        intent.putExtra("bean", carsListBeans.get(position));
        startActivity(intent);
    }

    @Override
    public void onItemClickListener(int position) {
        // The car id goes to the presenter to be checked before the apply screen opens. The
        // position is passed along so that checkSuccess can pick the same bean.
        reactivateCarsPresenter.checkBtn(carsListBeans.get(position).getId(), position);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }
}
