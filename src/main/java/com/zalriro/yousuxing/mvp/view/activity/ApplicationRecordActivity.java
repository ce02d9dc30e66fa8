/*
 * Shows the user's application records in a vertical list and opens ApplicationDetailActivity for
 * the tapped record, passing that record's applyId. initView wires the title bar, presenter and
 * adapter around one shared recordList. Every time the screen starts, onStart empties that list
 * and asks the presenter for fresh data. The presenter answers through getListSuccess, noDataShow
 * or httpExceptionShow, which either fill the list or reveal the matching status panel.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ApplicationRecordContract;
import com.zalriro.yousuxing.mvp.model.bean.ApplicationRecordBean;
import com.zalriro.yousuxing.mvp.presenter.ApplicationRecordPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.ApplicationRecordAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用途：申请记录列表
 */

public class ApplicationRecordActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, ApplicationRecordContract.ApplicationRecordView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    private ApplicationRecordAdapter recordAdapter;
    private Handler mHandler = new Handler();
    /**
     * The adapter is given this same list instance, so it is only ever changed in place and
     * followed by notifyDataSetChanged; replacing the reference would detach it from the adapter.
     */
    private List<ApplicationRecordBean> recordList = new ArrayList<>();
    private ApplicationRecordPresenterImpl applicationRecordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_record);
        // Binding must come before initView, because initView uses the bound title and
        // RecyclerView fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("申请记录");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                ApplicationRecordActivity.this.finish();
            }
        }, null);
        // The presenter is created in onCreate, which always runs before onStart, so getList
        // always has a presenter to call.
        applicationRecordPresenter = new ApplicationRecordPresenterImpl(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // The activity passes itself as the click listener, so taps reach onItemClickListener with
        // the row position.
        recordAdapter = new ApplicationRecordAdapter(this, recordList, this);
        swipeTarget.setAdapter(recordAdapter);
    }

    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(this, ApplicationDetailActivity.class);
        // The position indexes recordList directly, so it has to match the list the adapter is
        // currently showing.
        intent.putExtra("applyId", recordList.get(position).getApplyId());
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The list is cleared before each reload so that returning from the detail screen does not
        // append a second copy of the records. On the first start the list is empty and the notify
        // is skipped.
        if (recordList.size() > 0) {
            recordList.clear();
            recordAdapter.notifyDataSetChanged();
        }
        applicationRecordPresenter.getList();
    }

    @Override
    public void getListSuccess(List<ApplicationRecordBean> list) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        // Appends rather than replaces, which relies on onStart having emptied the list
        // beforehand.
        recordList.addAll(list);
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * The no-data and error panels are shown here and hidden again when a load succeeds.
     */
    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }
}
