/*
 * Lists the user's vehicles and opens ChangeEquipmentInfoActivity for the vehicle that is tapped.
 * The presenter fetches the data and answers through getSuccess, noDataShow or httpExceptionShow.
 * The list field is handed to the adapter once and is only changed in place. onStart clears it and
 * fetches again, so the list reloads whenever the screen becomes visible. If there are no
 * vehicles, a dialog offers AddEtcCarActivity, and either button closes this screen.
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
import com.zalriro.yousuxing.mvp.contract.ChangeCarsContract;
import com.zalriro.yousuxing.mvp.model.bean.ChangeCarsBean;
import com.zalriro.yousuxing.mvp.presenter.ChangeCarsPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.ChangeCarsAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.CustomBtnDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the presenter's view and the adapter's item-click listener, so it passes itself
 * to both constructors in initView.
 */
public class ChangeCarsActivity extends BaseActivity implements ChangeCarsContract.ChangeCarsView, CommonViewHolder.onItemCommonClickListener {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    private ChangeCarsPresenterImpl changeCarsPresenter;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.list_cars)
    RecyclerView listCars;
    /**
     * Given to the adapter in initView and never replaced; onStart clears it and getSuccess
     * appends to it.
     */
    private List<ChangeCarsBean> carsListBeans = new ArrayList<>();
    private ChangeCarsAdapter changeCarsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_cars);
        // Must follow setContentView so that the ids resolve, and must precede initView, which
        // uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("车辆选择");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // onCreate runs before onStart, so the presenter always exists when onStart calls
        // carsList.
        changeCarsPresenter = new ChangeCarsPresenterImpl(this);
        listCars.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        changeCarsAdapter = new ChangeCarsAdapter(this, carsListBeans, this);
        listCars.setAdapter(changeCarsAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getSuccess appends rather than replaces, so without this clear every return to the
        // screen would duplicate the vehicles.
        if (carsListBeans.size() > 0) {
            carsListBeans.clear();
            changeCarsAdapter.notifyDataSetChanged();
        }
        changeCarsPresenter.carsList();
    }

    @Override
    public void noDataShow() {
        // Both dialog buttons call finish, so this screen never stays open after a no-data answer.
        llNoData.setVisibility(View.VISIBLE);
        CustomBtnDialog dialog = new CustomBtnDialog(this, "提示", "请先绑定车辆", "确定", "取消");
        dialog.show();
        dialog.setClicklistener(new CustomBtnDialog.ClickListenerInterface() {
            @Override
            public void doOk() {
                startActivity(new Intent(ChangeCarsActivity.this, AddEtcCarActivity.class));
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
    public void getSuccess(List<ChangeCarsBean> listBeans) {
        // Hides any empty or error panel left over from an earlier fetch before showing the new
        // rows.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        carsListBeans.addAll(listBeans);
        changeCarsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(ChangeCarsActivity.this, ChangeEquipmentInfoActivity.class);
        // The vehicle's id and status travel as the "vehicleId" and "changeType" extras.
        intent.putExtra("vehicleId", carsListBeans.get(position).getId());
        intent.putExtra("changeType", carsListBeans.get(position).getStatus());
        startActivity(intent);
    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void onItemLongClickListener(int position) {

    }
}
