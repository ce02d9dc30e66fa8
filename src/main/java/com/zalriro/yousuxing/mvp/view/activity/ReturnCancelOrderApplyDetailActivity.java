/*
 * Shows the detail records for one cancellation application, identified by the "applyId" extra.
 * initView sets up the title, presenter and adapter but sends no request; onStart does that, so
 * the list is reloaded each time the screen becomes visible, including on return from another
 * screen. Each reload first empties the list and hides both panels, and the presenter then answers
 * through getListSuccess, noDataShow or httpExceptionShow.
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
import com.zalriro.yousuxing.mvp.contract.ReturnCancelOrderApplyRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.ReturnCancelOrderApplyDetailBean;
import com.zalriro.yousuxing.mvp.presenter.ReturnCancelOrderApplyRecordDetailPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.ReturnRecordDetailAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请撤销页面状态
 */
public class ReturnCancelOrderApplyDetailActivity extends BaseActivity implements ReturnCancelOrderApplyRecordDetailContract.ReturnCancelOrderApplyRecordDetailView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    private ReturnCancelOrderApplyRecordDetailPresenterImpl commitRecordPresenter;
    /**
     * Shared with recordAdapter; emptied in onStart and appended to in getListSuccess.
     */
    private List<ReturnCancelOrderApplyDetailBean> recordList = new ArrayList<>();
    private ReturnRecordDetailAdapter recordAdapter;
    /**
     * Read once in initView and reused for every reload; null when the extra is absent.
     */
    private String applyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_cancel_order_apply_detail);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        applyId = getIntent().getStringExtra("applyId");
        actSDTitle.setTitle("记录详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View titleLeftView) {
                finish();
            }
        }, null);
        commitRecordPresenter = new ReturnCancelOrderApplyRecordDetailPresenterImpl(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new ReturnRecordDetailAdapter(this, recordList);
        swipeTarget.setAdapter(recordAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Emptying first matters because getListSuccess appends, so without it each return to the
        // screen would duplicate the rows; the size check skips a needless refresh when the list
        // is already empty.
        if (recordList.size() > 0) {
            recordList.clear();
            recordAdapter.notifyDataSetChanged();
        }
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        // onCreate has already run by now, so commitRecordPresenter and the adapter exist.
        commitRecordPresenter.getList(applyId);
    }

    @Override
    public void getListSuccess(List<ReturnCancelOrderApplyDetailBean> beenList) {
        // Appends to whatever recordList holds, relying on onStart having cleared it before the
        // request.
        recordList.addAll(beenList);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        // Hidden again in onStart before each reload.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }
}
