/*
 * Lists the user's cards under the title "我的ETC卡" and opens InvoiceCardInfoActivity for a tapped
 * card. onCreate binds views, and initView sets up the title, the presenter and the adapter. Every
 * onStart then asks InvoiceCardPresenterImpl for the card list, which comes back through
 * getCardListSuccess or the no-data and network-error callbacks. The activity is both the
 * presenter's view and the adapter's click listener, and tsxCardBeans is the single list that both
 * the adapter and the click handler index into.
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

/**
 * 管理卡片 列表
 */

public class MoreInvoiceCardActivity extends BaseActivity implements InvoiceCardContract.InvoiceCardView, CommonViewHolder.onItemCommonClickListener {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.list_tsx_card)
    RecyclerView listTsxCard;

    /**
     * Created at declaration, so the adapter and onStart have a non-null list before any response
     * arrives.
     */
    private List<InvoiceCardBean> tsxCardBeans = new ArrayList<>();
    private InvoiceCardAdapter invoiceCardAdapter;

    private InvoiceCardPresenterImpl invoiceCardPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_invoice_card);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("我的ETC卡");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        invoiceCardPresenter = new InvoiceCardPresenterImpl(this, this);
        listTsxCard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        invoiceCardAdapter = new InvoiceCardAdapter(MoreInvoiceCardActivity.this, tsxCardBeans, this);
        listTsxCard.setAdapter(invoiceCardAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, for example after coming back from the card details,
        // so the list is fetched again each time.
        if (tsxCardBeans.size() > 0) {
            tsxCardBeans.clear();
            invoiceCardAdapter.notifyDataSetChanged();
        }
        invoiceCardPresenter.getCardList();
    }

    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void ServiceExceptionShow() {

    }

    @Override
    public void getCardListSuccess(List<InvoiceCardBean> cardBeans) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        // Clears again here so that each response replaces the shown cards rather than adding to
        // them.
        tsxCardBeans.clear();
        tsxCardBeans.addAll(cardBeans);
        invoiceCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(this, InvoiceCardInfoActivity.class);
        // position comes from the adapter and indexes tsxCardBeans. The chosen bean travels to
        // InvoiceCardInfoActivity under the key "cardBean".
        intent.putExtra("cardBean", tsxCardBeans.get(position));
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }
}
