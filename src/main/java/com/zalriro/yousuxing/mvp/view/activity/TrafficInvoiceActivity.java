/*
 * Shows the invoice-management screen: a list of at most two ETC cards fetched by
 * InvoiceCardPresenterImpl, plus links to the full card list, card binding, invoice creation,
 * invoice records and invoice titles. Each onStart clears the list and asks the presenter for
 * cards; getCardListSuccess then refills etcCardList and refreshes InvoiceCardAdapter, which
 * shares that list. The three invoice actions are refused with a toast while etcCardList is empty.
 * Tapping a card opens InvoiceCardInfoActivity with that card.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class TrafficInvoiceActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, InvoiceCardContract.InvoiceCardView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.list_tsx_card)
    RecyclerView listTsxCard;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_binding_car)
    LinearLayout llBindingCar;
    @BindView(R.id.tv_make_invoice)
    TextView tvMakeInvoice;
    @BindView(R.id.tv_invoice_record)
    TextView tvInvoiceRecord;
    @BindView(R.id.tv_invoice_title)
    TextView tvInvoiceTitle;
    private InvoiceCardAdapter invoiceCardAdapter;
    private InvoiceCardPresenterImpl invoiceCardPresenter;

    /**
     * Backing list of the adapter. It is changed in place, so the adapter sees each change after
     * notifyDataSetChanged.
     */
    private List<InvoiceCardBean> etcCardList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_invoice);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("发票管理");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        invoiceCardPresenter = new InvoiceCardPresenterImpl(this, this);
        listTsxCard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        invoiceCardAdapter = new InvoiceCardAdapter(this, etcCardList, this);
        listTsxCard.setAdapter(invoiceCardAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again when the user returns from screens such as card binding, so stale
        // cards are dropped before the fresh request.
        if (etcCardList.size() > 0) {
            etcCardList.clear();
            invoiceCardAdapter.notifyDataSetChanged();
        }
        invoiceCardPresenter.getCardList();
    }

    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(this, InvoiceCardInfoActivity.class);
        // The position indexes etcCardList, which holds only the displayed cards.
        intent.putExtra("cardBean", etcCardList.get(position));
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    @OnClick({R.id.tv_more, R.id.ll_binding_car, R.id.tv_make_invoice, R.id.tv_invoice_record, R.id.tv_invoice_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                startActivity(new Intent(this, MoreInvoiceCardActivity.class));
                break;
            case R.id.ll_binding_car:
                startActivity(new Intent(this, BindingCardActivity.class));
                break;
            case R.id.tv_make_invoice:
                // The list is empty both when no card is bound and while the reload started in
                // onStart is pending, so this toast can appear in either case.
                if (etcCardList.size() < 1) {
                    showToast("请先绑定ETC卡");
                    return;
                }
                startActivity(new Intent(this, MakeInvoiceListActivity.class));
                break;
            case R.id.tv_invoice_record:
                if (etcCardList.size() < 1) {
                    showToast("请先绑定ETC卡");
                    return;
                }
                startActivity(new Intent(this, InvoiceRecordActivity.class));
                break;
            case R.id.tv_invoice_title:
                if (etcCardList.size() < 1) {
                    showToast("请先绑定ETC卡");
                    return;
                }
                startActivity(new Intent(this, TitleManageActivity.class));
                break;
        }
    }

    // 最多显示前两张卡
    @Override
    public void getCardListSuccess(List<InvoiceCardBean> list) {
        etcCardList.clear();
        // Lists of up to two entries are copied whole; longer ones keep only indexes 0 and 1, so
        // five cards leave the first two.
        if (list.size() < 3) {
            etcCardList.addAll(list);
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (i < 2) {
                    etcCardList.add(list.get(i));

                }
            }
        }
        invoiceCardAdapter.notifyDataSetChanged();

    }

    @Override
    public void ServiceExceptionShow() {

    }

    @Override
    public void httpExceptionShow() {

    }

    @Override
    public void noDataShow() {

    }


}
