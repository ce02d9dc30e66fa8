/*
 * Shows the details of one invoice application record. onCreate inflates the layout, binds the
 * views through ButterKnife, and then initView reads the "id" extra and asks the presenter for
 * that record. Without an id it shows a toast and closes at once. The presenter answers through
 * getSuccess, which fills the text views, reveals the optional rows and stores the order ids. A
 * tap on tv_detail later hands those ids to RelevanceOrderActivity.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.UserInvoiceRecordDetailContract;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceRecordDetailBean;
import com.zalriro.yousuxing.mvp.presenter.UserInvoiceRecordDetailPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;

public class UserInvoiceRecordDetailActivity extends BaseActivity implements UserInvoiceRecordDetailContract.UserInvoiceRecordDetailView {


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_invoice_num)
    TextView tvInvoiceNum;
    @BindView(R.id.ll_invoice_num)
    LinearLayout llInvoiceNum;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_expressage)
    TextView tvExpressage;
    @BindView(R.id.ll_unit)
    LinearLayout llUnit;
    @BindView(R.id.ll_expressage)
    LinearLayout llExpressage;
    @BindView(R.id.ll_station)
    LinearLayout llStation;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.ll_invoice_info)
    LinearLayout llInvoiceInfo;


    private UserInvoiceRecordDetailPresenterImpl userInvoiceRecordDetailPresenter;
    private String id;

    /**
     * Filled by getSuccess and read by onViewClicked. It is empty until the detail arrives, so a
     * tap before then shows the failure toast instead of opening the order list.
     */
    private ArrayList<String> idList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_invoce_record_detail);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout, and initView needs these fields to be non-null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("开票详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View button) {
                finish();
            }
        }, null);
        id = getIntent().getStringExtra("id");
        // The presenter is built with this activity as its view, so its result comes back through
        // getSuccess.
        userInvoiceRecordDetailPresenter = new UserInvoiceRecordDetailPresenterImpl(this);
        if (id != null) {
            userInvoiceRecordDetailPresenter.recordDetail(id);
        } else {
            showToast("获取详情异常");
            finish();
        }
    }

    @OnClick(R.id.tv_detail)
    public void onViewClicked() {
        if (idList != null && idList.size() > 0) {
            Intent intent = new Intent(this, RelevanceOrderActivity.class);
            intent.putStringArrayListExtra("idList", idList);
            startActivity(intent);
        } else {
            showToast("获取订单id失败");
        }
    }

    @Override
    public void getSuccess(InvoiceRecordDetailBean userInvoiceRecordBean) {
        // Category "2" swaps the invoice info block for the station row. The check compares
        // strings and guards against null, so any other category, or none, leaves the default
        // layout.
        if (userInvoiceRecordBean.getCategoryType() != null && userInvoiceRecordBean.getCategoryType().equals("2")) {
            llStation.setVisibility(View.VISIBLE);
            llInvoiceInfo.setVisibility(View.GONE);
            tvStation.setText(userInvoiceRecordBean.getInvoiceReceiveStationName());
        }

        idList.addAll(userInvoiceRecordBean.getOrderIds());
        tvTime.setText(userInvoiceRecordBean.getApplyTime());
        tvState.setText(userInvoiceRecordBean.getApplyStatus());
        tvType.setText(userInvoiceRecordBean.getInvoiceType());
        // The fee gets a unit suffix, so a fee of 25.5 is shown as "25.5元".
        tvMoney.setText(userInvoiceRecordBean.getInvoiceFee() + "元");
        tvTitle.setText(userInvoiceRecordBean.getInvoiceTitle());
        // Type 2 reveals the invoice number row and fills it from getInvoiceTax. Other types leave
        // that row as the layout defines it.
        if (userInvoiceRecordBean.getType() == 2) {
            llInvoiceNum.setVisibility(View.VISIBLE);
            tvInvoiceNum.setText(userInvoiceRecordBean.getInvoiceTax());
        }
        // The label counts the order ids, so three ids give "共3笔，查看详情".
        tvDetail.setText("共" + userInvoiceRecordBean.getOrderIds().size() + "笔，查看详情");
        // The courier rows appear only when both the company and the tracking number are present.
        // If either is null, both rows keep their layout visibility.
        if (userInvoiceRecordBean.getPostCompany() != null && userInvoiceRecordBean.getPostNumber() != null) {
            llUnit.setVisibility(View.VISIBLE);
            llExpressage.setVisibility(View.VISIBLE);
            tvUnit.setText(userInvoiceRecordBean.getPostCompany());
            tvExpressage.setText(userInvoiceRecordBean.getPostNumber());
        }
    }
}
