/*
 * Shows the records for one reissue application, which is identified by the "applyId" Intent
 * extra. onCreate binds the views with ButterKnife, and then initView reads the id, builds the
 * title bar, and connects the presenter and the adapter to the shared recordList. Each onStart
 * empties that list and asks the presenter for the records again. The presenter replies through
 * getListSuccess, noDataShow or httpExceptionShow. The adapter was given the same list object, so
 * the callbacks fill it in place and then only notify the adapter.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ReissueApplyDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.RessiueApplyDetailBean;
import com.zalriro.yousuxing.mvp.presenter.ReissueApplyDetailPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.ReissueApplyDetailAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 补发卡申请记录详情页
 */

public class ReissueApplyDetailActivity extends BaseActivity implements ReissueApplyDetailContract.ReissueApplyDetailView{

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;

    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;

    private ReissueApplyDetailPresenterImpl reissueApplyDetailPresenter;

    /**
     * This is the same list object handed to recordAdapter in initView; the callbacks add to it
     * and then notify the adapter.
     */
    private List<RessiueApplyDetailBean> recordList = new ArrayList<>();
    private ReissueApplyDetailAdapter recordAdapter;

    private String applyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reissue_apply_detail);
        // Binding must happen before initView, because initView uses the bound views straight
        // away.
        ButterKnife.bind(this);
        initView();

    }

    private void initView(){

        // This is null if the launching Intent has no such extra, and it is passed to the
        // presenter unchanged on every onStart.
        applyId = getIntent().getStringExtra("applyId");

        actSDTitle.setTitle("记录详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back , new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View btnLeft)
            {
                finish();
            }
        },null);

        // The presenter is created here, before onStart can run, because onStart calls getList on
        // it.
        reissueApplyDetailPresenter = new ReissueApplyDetailPresenterImpl(this);

        swipeTarget.setLayoutManager(new LinearLayoutManager(this , LinearLayoutManager.VERTICAL , false));
        recordAdapter = new ReissueApplyDetailAdapter(this , recordList);
        swipeTarget.setAdapter(recordAdapter);

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Clearing on every start means coming back to this screen reloads the records instead of
        // adding a second copy after the first.
        if(recordList.size()>0){
            recordList.clear();
            recordAdapter.notifyDataSetChanged();
        }
        reissueApplyDetailPresenter.getList(applyId);
    }

    @Override
    public void getListSuccess(List<RessiueApplyDetailBean> datas) {
        // This appends to the list emptied in onStart, so after each start the list holds only the
        // latest response.
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        recordList.addAll(datas);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

}
