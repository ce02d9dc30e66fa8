/*
 * Lists the detail records for one application, identified by the "applyId" intent extra. initView
 * creates the presenter and attaches an adapter built over recordList, so new results are shown by
 * adding to that list and notifying the adapter. Each onStart empties the list, hides the no-data
 * and error panels, and asks the presenter to load again. The presenter reports back through
 * getListSuccess, noDataShow or httpExceptionShow.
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
import com.zalriro.yousuxing.mvp.contract.CommitRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.RecordDetailBean;
import com.zalriro.yousuxing.mvp.presenter.CommitRecordPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.RecordDetailAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

public class RecordDetailActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, CommitRecordDetailContract.CommitRecordDetailView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private RecordDetailAdapter recordAdapter;
    private List<RecordDetailBean> recordList = new ArrayList<>();
    private CommitRecordPresenterImpl commitRecordPresenter;
    private String applyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // applyId is null when the extra is missing, and it is passed unchanged to getList on
        // every start.
        applyId = getIntent().getStringExtra("applyId");

        actSDTitle.setTitle("记录详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        commitRecordPresenter = new CommitRecordPresenterImpl(this);

        //设置列表
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new RecordDetailAdapter(this, recordList, this);
        swipeTarget.setAdapter(recordAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clearing before reloading keeps records from a previous start from being shown twice,
        // because getListSuccess appends rather than replaces.
        if (recordList.size() > 0) {
            recordList.clear();
            recordAdapter.notifyDataSetChanged();
        }
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        // Runs on every onStart, including when returning from another screen, so the records are
        // fetched again each time.
        commitRecordPresenter.getList(applyId);
    }

    @Override
    public void onItemClickListener(int position) {

    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    /*
     * @Desc 返回记录详情
     * */
    @Override
    public void getListSuccess(List<RecordDetailBean> data) {
        // Adds every item of data after whatever recordList already holds, then redraws the whole
        // list. An empty data list leaves it unchanged.
        recordList.addAll(data);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        // This and the error view are hidden again in onStart before each reload.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }
}
