/*
 * Displays the refund entries of one refund order together with the total refunded amount.
 * onCreate inflates the layout, binds the @BindView fields and calls initView, which stores the
 * refundOrderId and refundType extras, creates the presenter and starts the list request. The
 * presenter gets the ids back through refundOrderId() and refundType(), then reports through
 * rfdListSuccess, noDataShow or httpExceptionShow. The adapter and the activity share the rfdBeans
 * list, so results are shown by filling that list in place.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ReturnFeeDetailListContract;
import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeDetailListBean;
import com.zalriro.yousuxing.mvp.presenter.ReturnFeeDetailListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ReturnFeeDeatilAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the adapter's row-click listener, where the click and long-click handlers do
 * nothing, and as the view side of the list contract that the presenter drives.
 */
public class ReturnFeeDetailActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, ReturnFeeDetailListContract.ReturnFeeDetailListView {


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;

    private ReturnFeeDeatilAdapter rfdAdapter;

    /**
     * The adapter is built on this same list instance. Rows must be added to it, not to a
     * replacement list, or the adapter would not see them.
     */
    private List<ReturnFeeDetailListBean.ListBean> rfdBeans = new ArrayList<>();

    private ReturnFeeDetailListPresenterImpl rfdPresenter;

    /**
     * Both values come from the launching Intent and are null if the caller did not put that
     * extra.
     */
    private String refundOrderId;
    private String refundType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_fee_detail);
        // Has to follow setContentView so that the bound views exist. initView depends on every
        // bound field being non-null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("退费详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // The extras are stored before the presenter is created, so the contract accessors return
        // them whenever they are called.
        refundOrderId = getIntent().getStringExtra("refundOrderId");
        refundType = getIntent().getStringExtra("refundType");

        rfdPresenter = new ReturnFeeDetailListPresenterImpl(this);
        rfdPresenter.rfdList();

        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rfdAdapter=new ReturnFeeDeatilAdapter(ReturnFeeDetailActivity.this,rfdBeans,ReturnFeeDetailActivity.this);
        swipeTarget.setAdapter(rfdAdapter);

    }

    @Override
    public void onItemClickListener(int position) {

    }

    /**
     * Returns the stored extra unchanged, or null when the Intent did not carry refundOrderId.
     */
    @Override
    public String refundOrderId() {
        return refundOrderId;
    }

    @Override
    public String refundType() {
        return refundType;
    }

    @Override
    public void noDataShow() {
        // Only shows the placeholder. rfdListSuccess is the place that hides it again.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);

    }

    @Override
    public void rfdListSuccess(ReturnFeeDetailListBean returnFeeDetailListBean) {
        // The total comes straight from the response. For example, a refundTotalFee of 12.5 shows
        // as 合计退费总金额：12.5元.
        tvMoney.setText("合计退费总金额："+returnFeeDetailListBean.getRefundTotalFee()+"元");
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        // New rows are appended to the existing ones. A second success callback would add its rows
        // after those from the first.
        rfdBeans.addAll(returnFeeDetailListBean.getList());
        rfdAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

}
