/*
 * Shows the entries of one application, identified by the "applyId" intent extra. The presenter's
 * getList answers through getListSuccess, noDataShow or httpExceptionShow. Results go into a list
 * that the adapter also holds, and the list is changed only in place. onStart clears it and
 * reloads, so every return to the screen fetches fresh entries.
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
import com.zalriro.yousuxing.mvp.contract.ChangeApplyDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.ChangeApplyDetailBean;
import com.zalriro.yousuxing.mvp.presenter.ChangeApplyDetailPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.ChangeApplyDetailAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

public class ChangeEptApplyDetailActivity extends BaseActivity implements ChangeApplyDetailContract.ChangeApplyDetailView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    /**
     * Read once in initView and passed unchanged to every getList call. getStringExtra gives null
     * when the extra is absent.
     */
    private String applyId;
    private ChangeApplyDetailAdapter recordAdapter;
    /**
     * Handed to recordAdapter in initView; only clear and addAll touch it afterwards.
     */
    private List<ChangeApplyDetailBean> recordList = new ArrayList<>();
    private ChangeApplyDetailPresenterImpl changeApplyDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_ept_apply_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        applyId = getIntent().getStringExtra("applyId");
        actSDTitle.setTitle("记录详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // Created in onCreate, which runs before onStart, so getList always has a presenter.
        changeApplyDetailPresenter = new ChangeApplyDetailPresenterImpl(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new ChangeApplyDetailAdapter(this, recordList);
        swipeTarget.setAdapter(recordAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getListSuccess appends, so this clear keeps a reload from doubling the entries.
        if (recordList.size() > 0) {
            recordList.clear();
            recordAdapter.notifyDataSetChanged();
        }
        changeApplyDetailPresenter.getList(applyId);
    }

    @Override
    public void getListSuccess(List<ChangeApplyDetailBean> list) {
        // Hides the empty and error panels that an earlier fetch may have shown.
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        recordList.addAll(list);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        // Shows the empty-state panel; any rows already in the list stay in place.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        // Shows the network-error panel without touching the list.
        llHttpException.setVisibility(View.VISIBLE);
    }
}
