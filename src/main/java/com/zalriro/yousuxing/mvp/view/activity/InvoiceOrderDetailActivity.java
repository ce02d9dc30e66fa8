/*
 * Shows the details of one invoice order. onCreate binds the views, reads the "orderId" extra and
 * asks RelevanceOrderDetailPresenterImpl for the order, which answers through getOrderInfo on this
 * view. getOrderInfo fills the text rows and stores the invoice id and the list of record ids. The
 * two clickable rows pass these on to the next screens, so they carry real data only after
 * getOrderInfo has run; before that the id is null and the list is empty.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.RelevanceOrderDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceOrderDetail;
import com.zalriro.yousuxing.mvp.presenter.RelevanceOrderDetailPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;

public class InvoiceOrderDetailActivity extends BaseActivity implements RelevanceOrderDetailContract.RelevanceOrderDetailView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_passage)
    TextView tvPassage;
    @BindView(R.id.ll_pasage)
    LinearLayout llPasage;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Created in initView with this activity as its view, so its answer comes back through
     * getOrderInfo.
     */
    private RelevanceOrderDetailPresenterImpl relevanceOrderDetailPresenter;
    private String orderId;
    /**
     * Record ids copied from the order and sent as the "recId" extra. The list is only appended
     * to, so a second getOrderInfo call would hold the ids of both answers.
     */
    private ArrayList<String> idList = new ArrayList<>();
    /**
     * Invoice id taken from the order in getOrderInfo and passed as the "id" extra; it stays null
     * until then.
     */
    private String titleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_order_detail);
        // Binding has to come before initView, because every bound field is null until this call.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("订单详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        Intent intent = getIntent();
        // Null if the launching intent had no "orderId" extra; it is handed to the presenter
        // unchecked.
        orderId = intent.getStringExtra("orderId");
        relevanceOrderDetailPresenter = new RelevanceOrderDetailPresenterImpl(this);
        relevanceOrderDetailPresenter.orderDetail(orderId);
    }

    @OnClick({R.id.ll_pasage,R.id.ll_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pasage://点击进入通行单
                Intent intent = new Intent(this, PayTrafficSuccessDetailActivity.class);
                // Sends whatever getOrderInfo has gathered; a tap before the answer arrives sends
                // an empty list.
                intent.putStringArrayListExtra("recId",idList);
                startActivity(intent);
                break;
            case R.id.ll_detail://点击进入开票人
                Intent intent1 = new Intent(this, UserInvoiceDetailActivity.class);
                intent1.putExtra("id", titleId);
                startActivity(intent1);
                break;
        }
    }

    //显示订单详情
    @Override
    public void getOrderInfo(InvoiceOrderDetail invoiceOrderDetail) {
        titleId = invoiceOrderDetail.getInvoiceId();
        // Disabling the row stops its click handler from firing, so the second branch of
        // onViewClicked is unreachable for type 1 orders. Other types leave the row's enabled
        // state as the layout set it.
        if (invoiceOrderDetail.getInvoiceType() == 1){//开票人不可点击查看
            ivRight.setVisibility(View.GONE);
            llDetail.setEnabled(false);
        }
        // The row is made visible only for a non-empty title; a null or empty title keeps the
        // layout's visibility.
        if (!TextUtils.isEmpty(invoiceOrderDetail.getInvoiceTitle())){
            llDetail.setVisibility(View.VISIBLE);
            tvDetail.setText(invoiceOrderDetail.getInvoiceTitle());
        }
        // The fee is joined to the unit suffix exactly as returned, with no rounding or
        // formatting.
        tvMoney.setText(invoiceOrderDetail.getPayFee() + "元");
        tvTime.setText(invoiceOrderDetail.getPayTime());
        tvChannel.setText(invoiceOrderDetail.getPayMethodName());
        tvOrderNum.setText(invoiceOrderDetail.getTradeNum());
        tvPhone.setText(invoiceOrderDetail.getTel());
        // The count shown comes from the order itself and is not checked against the size of the
        // id list.
        tvPassage.setText(invoiceOrderDetail.getAbrnRcdTotal() + "笔明细");
        idList.addAll(invoiceOrderDetail.getAbrnRcdTotalList());
    }
}
