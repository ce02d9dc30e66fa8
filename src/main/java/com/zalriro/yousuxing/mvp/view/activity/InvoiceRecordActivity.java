/*
 * Lists the user's invoice cards in a vertical RecyclerView and opens InvoiceRecordDetailActivity
 * for a tapped card. tsxCardBeans is owned here and shared with InvoiceCardAdapter, so its
 * contents are changed in place and the adapter is notified; the list object itself is never
 * replaced. Each onStart empties the list, hides the no-data and error panels, and asks
 * InvoiceCardPresenterImpl for the cards again. The presenter answers through getCardListSuccess,
 * noDataShow or httpExceptionShow.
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
import com.zalriro.yousuxing.mvp.contract.InvoiceCardContract;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceCardBean;
import com.zalriro.yousuxing.mvp.presenter.InvoiceCardPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.InvoiceCardAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

public class InvoiceRecordActivity extends BaseActivity implements InvoiceCardContract.InvoiceCardView, CommonViewHolder.onItemCommonClickListener {

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.list_tsx_card)
    RecyclerView listTsxCard;
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    private InvoiceCardPresenterImpl invoiceCardPresenter;
    /**
     * This is the same instance the adapter reads, so reassigning it would leave the adapter
     * showing the old list.
     */
    private List<InvoiceCardBean> tsxCardBeans = new ArrayList<>();
    private InvoiceCardAdapter invoiceCardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_record);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("开票记录");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        invoiceCardPresenter = new InvoiceCardPresenterImpl(this, this);
        listTsxCard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // This activity is also the item click listener, so taps arrive at onItemClickListener
        // with a list position.
        invoiceCardAdapter = new InvoiceCardAdapter(this, tsxCardBeans, this);
        listTsxCard.setAdapter(invoiceCardAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Emptying the list first means that on return from the detail screen the list stays empty
        // until the new answer arrives, instead of showing old cards.
        if (tsxCardBeans.size() > 0) {
            tsxCardBeans.clear();
            invoiceCardAdapter.notifyDataSetChanged();
        }
        // Both panels are hidden before each request, so only the outcome of the latest request is
        // shown.
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        // onStart runs after onCreate, so the presenter built in initView already exists here.
        invoiceCardPresenter.getCardList();
    }

    @Override
    public void noDataShow() {
        // Made visible here; onStart hides it again before each reload.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCardListSuccess(List<InvoiceCardBean> bean) {
        // Clear and addAll replace the contents in place, keeping the adapter's reference valid.
        tsxCardBeans.clear();
        tsxCardBeans.addAll(bean);
        invoiceCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void ServiceExceptionShow() {
    }

    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(this, InvoiceRecordDetailActivity.class);
        // The detail screen reads this back with getSerializableExtra under the same key.
        intent.putExtra("cardBean",tsxCardBeans.get(position));
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }
}
