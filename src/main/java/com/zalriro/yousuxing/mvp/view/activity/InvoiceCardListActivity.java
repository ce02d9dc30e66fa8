/*
 * Lists the user's invoice cards and opens the detail screen for the one tapped. initView sets up
 * a vertical RecyclerView whose adapter shares the tsxCardBeans list, and InvoiceCardPresenterImpl
 * fetches the cards each time onStart runs. The presenter answers through getCardListSuccess,
 * noDataShow or httpExceptionShow. A tap on a row sends that row's card to InvoiceCardInfoActivity
 * under the "cardBean" key.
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

public class InvoiceCardListActivity extends BaseActivity implements InvoiceCardContract.InvoiceCardView, CommonViewHolder.onItemCommonClickListener{

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.list_tsx_card)
    RecyclerView listTsxCard;
    /**
     * Owned by this activity and handed to the adapter once; it is changed in place with clear and
     * addAll, never replaced, so the adapter keeps seeing the current rows.
     */
    private List<InvoiceCardBean> tsxCardBeans = new ArrayList<>();
    private InvoiceCardPresenterImpl invoiceCardPresenter;
    private InvoiceCardAdapter invoiceCardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_card_list);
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
        // This activity is passed both as the context and as the view that receives the results.
        invoiceCardPresenter = new InvoiceCardPresenterImpl(InvoiceCardListActivity.this,this);
        listTsxCard.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The third argument makes this activity the row click handler through
        // onItemClickListener.
        invoiceCardAdapter = new InvoiceCardAdapter(this,tsxCardBeans,this);
        listTsxCard.setAdapter(invoiceCardAdapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The list is cleared before every reload, including the return from the detail screen
        // after an unbind. The adapter is notified at once so it never shows stale rows.
        if (tsxCardBeans.size() > 0) {
            tsxCardBeans.clear();
            invoiceCardAdapter.notifyDataSetChanged();
        }
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        // The presenter reports back through one of the view methods below; the empty and error
        // views are already hidden by then.
        invoiceCardPresenter.getCardList();
    }

    @Override
    public void noDataShow() {
        // The no-data and error views are hidden again in onStart before each reload.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    /**
     * Service errors change nothing on screen; the views stay as onStart left them.
     */
    @Override
    public void ServiceExceptionShow() {

    }

    @Override
    public void getCardListSuccess(List<InvoiceCardBean> cardBean) {
        // Clearing again discards any rows already present, so a later response replaces rather
        // than appends. Example: a 3-card response followed by a 2-card response leaves 2 rows.
        tsxCardBeans.clear();
        tsxCardBeans.addAll(cardBean);
        invoiceCardAdapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClickListener(int pos) {
        Intent intent = new Intent(InvoiceCardListActivity.this,InvoiceCardInfoActivity.class);
        // pos indexes tsxCardBeans directly, so it is valid only while the adapter shows this same
        // list.
        intent.putExtra("cardBean",tsxCardBeans.get(pos));
        startActivity(intent);
    }

    /**
     * Long presses on a row do nothing.
     */
    @Override
    public void onItemLongClickListener(int pos) {

    }
}
