/*
 * Lists cancellation application records and opens a detail screen for a tapped one. initView
 * binds an adapter to recordList and asks the presenter for the list once; there is no reload on
 * resume, so the list stays as first loaded until the screen is recreated. The presenter reports
 * back through requestSuccess, noDataShow or httpExceptionShow, and item taps arrive from the
 * adapter through onItemClickListener.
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
import com.zalriro.yousuxing.mvp.contract.ReturnCancelOrderRecordContract;
import com.zalriro.yousuxing.mvp.model.bean.ReturnCancelOrderRecordBean;
import com.zalriro.yousuxing.mvp.presenter.ReturnCancelOrderRecordPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ReturnCancelOrderRecordAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

public class ReturnCancelOrderRecordActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, ReturnCancelOrderRecordContract.ReturnCancelOrderRecordView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;

    /**
     * Same instance the adapter is constructed with; requestSuccess refills it in place and
     * onItemClickListener indexes into it.
     */
    private ArrayList<ReturnCancelOrderRecordBean> recordList = new ArrayList<>();
    private ReturnCancelOrderRecordAdapter recordAdapter;
    private ReturnCancelOrderRecordPresenterImpl returnCancelOrderRecordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_cancel_order_record);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        actSDTitle.setTitle("申请记录");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View titleLeftView) {
                finish();
            }
        }, null);

        rvRecord.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recordAdapter = new ReturnCancelOrderRecordAdapter(this,recordList,this);
        rvRecord.setAdapter(recordAdapter);

        //进页面先请求列表信息
        returnCancelOrderRecordPresenter = new ReturnCancelOrderRecordPresenterImpl(this);
        // Called after the adapter is attached, since requestSuccess calls notifyDataSetChanged on
        // it; unlike the repair-fee list, this request takes no filter.
        returnCancelOrderRecordPresenter.requestList();
    }

    @Override
    public void noDataShow() {
        // Shows only the empty panel; requestSuccess is what hides it again.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestSuccess(List<ReturnCancelOrderRecordBean> beenList) {
        // Hiding both panels first means a success after an earlier empty or failed reply leaves
        // only the list visible.
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        recordList.clear();
        recordList.addAll(beenList);
        recordAdapter.notifyDataSetChanged();
    }

    // item 点击
    @Override
    public void onItemClickListener(int position) {

        // A null element at the tapped position shows a toast instead of opening the detail
        // screen; a non-null one is passed under the "bean" key to
        // ReturnCancelOrderRecordDetailActivity.
        if(recordList.get(position)!=null){
            Intent intent = new Intent(this,ReturnCancelOrderRecordDetailActivity.class);
            intent.putExtra("bean",recordList.get(position));
            startActivity(intent);
        }else{
            showToast("数据异常");
        }

    }

    @Override
    public void onItemLongClickListener(int position) {

    }
}
