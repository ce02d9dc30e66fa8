/*
 * Shows one trip record: fee, entry and exit station and time, duration, mileage, and a list of
 * gantry entries. The passId from the launching intent goes to the presenter. The presenter
 * answers through getRecordDetail, which fills the text views and, when gantry entries exist, sets
 * up the list. Nothing is loaded until the presenter calls back, so the views keep their layout
 * defaults until then.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TripRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.TripRecordDetailBean;
import com.zalriro.yousuxing.mvp.presenter.TripRecordDetailPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.GantryInfoAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

public class TripRecordDetailActivity extends BaseActivity implements TripRecordDetailContract.TripRecordDetailView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_into)
    TextView tvInto;
    @BindView(R.id.tv_into_time)
    TextView tvIntoTime;
    @BindView(R.id.tv_out)
    TextView tvOut;
    @BindView(R.id.tv_out_time)
    TextView tvOutTime;
    @BindView(R.id.tv_trip_time)
    TextView tvTripTime;
    @BindView(R.id.rv_gantry)
    RecyclerView rvGantry;
    @BindView(R.id.tv_mileage)
    TextView tvMileage;

    /**
     * The backing list for the gantry adapter. It is created once and only appended to, so each
     * getRecordDetail call adds its entries after any earlier ones.
     */
    private List<TripRecordDetailBean.GrantryWastesBean> titleList=new ArrayList<>();
    private GantryInfoAdapter gantryInfoAdapter;
    private TripRecordDetailPresenterImpl tripRecordDetailPresenter;

    private String passId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_record_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("行程信息");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        // If the extra is missing this is null, and it is passed to the presenter as it is.
        passId=getIntent().getStringExtra("passId");

        tripRecordDetailPresenter=new TripRecordDetailPresenterImpl(this);
        tripRecordDetailPresenter.tripRecordDetail(passId);
    }

    @Override
    public void getRecordDetail(TripRecordDetailBean tripRecordDetailBean) {
       // Every value is shown exactly as the bean gives it, with no formatting or unit added here.
       tvMoney.setText(tripRecordDetailBean.getTripFeeYuanStr());
        tvInto.setText(tripRecordDetailBean.getEnStName());
        tvIntoTime.setText(tripRecordDetailBean.getEntryTime());
        tvOut.setText(tripRecordDetailBean.getExStName());
        tvOutTime.setText(tripRecordDetailBean.getExitTime());
        tvTripTime.setText(tripRecordDetailBean.getTripDur());
        tvMileage.setText(tripRecordDetailBean.getTollMileage());

        // When the bean has no gantry list, no layout manager or adapter is set, and the
        // RecyclerView shows nothing.
        if (tripRecordDetailBean.getGrantryWastes()!=null){
            // Entries are copied one by one into titleList rather than used directly, so the
            // adapter keeps this activity's own list.
            for (int i = 0; i <tripRecordDetailBean.getGrantryWastes().size() ; i++) {
                titleList.add(tripRecordDetailBean.getGrantryWastes().get(i));
            }
            // The layout manager and adapter are attached only after data arrives, and are set
            // again on each call that has gantry entries.
            rvGantry.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            gantryInfoAdapter=new GantryInfoAdapter(this,titleList);
            rvGantry.setAdapter(gantryInfoAdapter);
        }
    }
}
