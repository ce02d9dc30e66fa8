/*
 * Lists the user's cars for a card reissue and opens the equipment-info screen for the car that is
 * picked. After ButterKnife binding, initView builds the title bar, the presenter, and a
 * ReactivateCarsAdapter over carsListBeans, with this activity as the click listener. onStart
 * clears the list and requests the cars, and the presenter replies with getSuccess, noDataShow or
 * httpExceptionShow. A tap sends the car's id and row to the presenter's checkBtn. Its
 * checkSuccess reply then starts ReissueEquipmentInfoActivity with the car and a button flag.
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
import com.zalriro.yousuxing.mvp.contract.ReissueCarsContract;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;
import com.zalriro.yousuxing.mvp.presenter.ReissueCarsPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ReactivateCarsAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.CustomBtnDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 补发卡车辆列表页
 */

public class ReissueCarsActivity extends BaseActivity implements ReissueCarsContract.ReissueCarsView, CommonViewHolder.onItemCommonClickListener {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;

    @BindView(R.id.list_cars)
    RecyclerView listCars;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;

    private ReissueCarsPresenterImpl reissueCarsPresenter;

    /**
     * Shared with reactivateCarsAdapter; the click callbacks index it by adapter position, so its
     * order must match the rows on screen.
     */
    private List<ReactivateCarsBean> carsListBeans = new ArrayList<>();
    private ReactivateCarsAdapter reactivateCarsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reissue_cars);
        ButterKnife.bind(this);
        initView();

    }

    private void initView(){
        actSDTitle.setTitle("车辆选择");
        actSDTitle.setLeftButton("", R.mipmap.ic_back , new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View btnLeft)
            {
                finish();
            }
        },null);

        reissueCarsPresenter = new ReissueCarsPresenterImpl(this);

        listCars.setLayoutManager(new LinearLayoutManager(this , LinearLayoutManager.VERTICAL , false));
        // The third argument registers this activity as the onItemCommonClickListener, which
        // routes row taps to onItemClickListener.
        reactivateCarsAdapter = new ReactivateCarsAdapter(this , carsListBeans , this);
        listCars.setAdapter(reactivateCarsAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Emptied before each reload so that returning from another screen does not list the cars
        // twice.
        if(carsListBeans.size()>0){
            carsListBeans.clear();
            reactivateCarsAdapter.notifyDataSetChanged();
        }
        reissueCarsPresenter.carsList();
    }

    @Override
    public void noDataShow() {

        // With no cars, the empty view is shown and a dialog offers to add one; both buttons close
        // this screen, and OK first opens AddEtcCarActivity.
        llNoData.setVisibility(View.VISIBLE);

        final CustomBtnDialog dialog = new CustomBtnDialog(this , "提示" , "请先绑定车辆" , "确定" , "取消");
        dialog.show();
        dialog.setClicklistener(new CustomBtnDialog.ClickListenerInterface() {
            @Override
            public void doOk() {
                startActivity(new Intent(ReissueCarsActivity.this , AddEtcCarActivity.class));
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
    public void getSuccess(List<ReactivateCarsBean> datas) {

        // A successful load hides both fallback views, which an earlier attempt may have made
        // visible.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);

        // Adds to the list emptied in onStart, then redraws every row.
        carsListBeans.addAll(datas);
        reactivateCarsAdapter.notifyDataSetChanged();

    }

    @Override
    public void checkSuccess(Integer btnFlag , int position) {

        Intent intent = new Intent(this , ReissueEquipmentInfoActivity.class);
        // This putExtra overload only accepts a Serializable or Parcelable value, so
        // ReactivateCarsBean must be one of them.
        intent.putExtra("bean" , carsListBeans.get(position));
        intent.putExtra("btnType" , btnFlag);

        startActivity(intent);

    }

    @Override
    public void onItemClickListener(int position) {
        // Only the car id and row index go to the presenter; the screen change waits for the
        // checkSuccess reply.
        reissueCarsPresenter.checkBtn(carsListBeans.get(position).getId() , position);
    }

    /**
     * Long presses on a row are ignored.
     */
    @Override
    public void onItemLongClickListener(int position) {

    }
}
