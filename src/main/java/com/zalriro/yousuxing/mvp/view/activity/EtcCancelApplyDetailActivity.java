/*
 * Shows the detail entries of one cancellation application, identified by the "applyId" extra of
 * the launching intent. onCreate binds the views and builds the presenter and adapter once. Every
 * onStart then empties recordList and asks the presenter for the entries again. The presenter
 * answers through getListSuccess, noDataShow or httpExceptionShow. recordList is the same object
 * handed to the adapter, and the activity only clears or appends to it, never reassigns it.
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
import com.zalriro.yousuxing.mvp.contract.EtcCancelApplyDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelApplyDetailBean;
import com.zalriro.yousuxing.mvp.presenter.EtcCancelApplyDetailPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.EtcCancelApplyDetailAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

public class EtcCancelApplyDetailActivity extends BaseActivity implements EtcCancelApplyDetailContract.EtcCancelApplyDetailView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    private EtcCancelApplyDetailAdapter recordAdapter;
    /**
     * Handed to the adapter in initView, cleared in onStart and filled in getListSuccess.
     */
    private List<EtcCancelApplyDetailBean> recordList = new ArrayList<>();
    private String applyId;
    private EtcCancelApplyDetailPresenterImpl etcCancelApplyDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etc_cancel_apply_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Null if the launcher left out the extra; the value goes to the presenter unchanged on
        // every onStart.
        applyId = getIntent().getStringExtra("applyId");
        actSDTitle.setTitle("记录详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);
        etcCancelApplyDetailPresenter = new EtcCancelApplyDetailPresenterImpl(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new EtcCancelApplyDetailAdapter(this, recordList);
        swipeTarget.setAdapter(recordAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clearing before the refetch keeps rows from doubling each time the activity comes back
        // to the foreground, because getListSuccess appends rather than replaces.
        if (recordList.size() > 0){
            recordList.clear();
            recordAdapter.notifyDataSetChanged();
        }
        etcCancelApplyDetailPresenter.getList(applyId);
    }

    @Override
    public void getListSuccess(List<EtcCancelApplyDetailBean> detailBeans) {
        // Appends to whatever is in the list, so a correct result relies on onStart having emptied
        // it before the request.
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        recordList.addAll(detailBeans);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        // Stays visible until a later request succeeds, when getListSuccess hides it again.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }
}
