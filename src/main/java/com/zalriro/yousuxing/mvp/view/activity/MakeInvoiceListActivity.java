/*
 * Lists the user's cards that can be invoiced in a vertical list and, once the user accepts an
 * invoicing notice, opens the order-invoice screen for the chosen card. onCreate binds the views
 * and builds the presenter and the adapter around one shared list. onStart asks the presenter for
 * the cards each time the screen becomes visible. The presenter answers through the view
 * callbacks, which either refill the shared list or reveal the no-data or network-error panel. The
 * list handed to the adapter is only changed in place, never reassigned, and each change is
 * followed by notifyDataSetChanged.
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
import com.zalriro.yousuxing.ui.dialog.CustomBtnDialog;

import java.util.ArrayList;
import java.util.List;

//我要开票
public class MakeInvoiceListActivity extends BaseActivity implements InvoiceCardContract.InvoiceCardView, CommonViewHolder.onItemCommonClickListener {

    @BindView(R.id.ll_no_data)     LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)     LinearLayout llHttpException;
    @BindView(R.id.list_tsx_card)     RecyclerView listTsxCard;
    @BindView(R.id.act_SDTitle)     SDSimpleTitleView actSDTitle;

    private InvoiceCardPresenterImpl invoiceCardPresenter;
    private InvoiceCardAdapter invoiceCardAdapter;
    /**
     * Shared with the adapter from initView onward, so it must be cleared and refilled rather than
     * replaced, or the adapter would keep drawing the old list.
     */
    private List<InvoiceCardBean> tsxCardBeans=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_invoice_list);
        // Must run before initView, which uses the bound views; without it every bound field is
        // still null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){

        actSDTitle.setTitle("我要开票");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        },null);
        // Created once here so that each onStart can reuse it for a reload.
        invoiceCardPresenter = new InvoiceCardPresenterImpl(this, this);
        listTsxCard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        invoiceCardAdapter = new InvoiceCardAdapter(this, tsxCardBeans, this);
        listTsxCard.setAdapter(invoiceCardAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Empties the list before every reload so returning from another screen does not show
        // stale cards; the adapter is notified at once, and the panels are hidden until the
        // reload reports back.
        if (tsxCardBeans.size() > 0) {
            tsxCardBeans.clear();
            invoiceCardAdapter.notifyDataSetChanged();
        }
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        // The result comes back through getCardListSuccess, noDataShow or httpExceptionShow below.
        invoiceCardPresenter.getCardList();
    }

    @Override
    public void noDataShow() {
        // Made visible here; it is hidden again in onStart before each reload.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCardListSuccess(List<InvoiceCardBean> tsxCardBeans) {
        // The parameter shadows the field, hence the explicit this. Clearing first replaces rather
        // than appends: if the last load held 3 cards and this one returns 2, the list ends with
        // 2.
        this.tsxCardBeans.clear();
        this.tsxCardBeans.addAll(tsxCardBeans);
        invoiceCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(final int position) {
        // The card is handed on only if the user confirms the notice.
        CustomBtnDialog dialog = new CustomBtnDialog(this,"开票须知","1.根据国税要求，发票开具前需预设抬头，一旦开票完成，本次发票抬头不可更改。故建议您在每次开票前确认发票抬头，以免产生错误发票；\n" +
                "2.更换抬头前产生的发票仍根据原抬头开具发票；更换抬头后产生的通行交易开票将根据新抬头开具发票；\n" +
                "3.关于批量开票\n" +
                "1）用户可通过选择多条交易进行合并开票；\n" +
                "2）不支持跨卡开票；\n" +
                "3）开票方为同一税号的，将合并成一张电子发票；","继续开票","取消");
        dialog.show();
        dialog.setClicklistener(new CustomBtnDialog.ClickListenerInterface() {
            @Override
            public void doOk() {
                Intent intent=new Intent(MakeInvoiceListActivity.this,OrderInvoiceActivity.class);
                // The card at the position captured at click time travels as an Intent extra, so
                // InvoiceCardBean must be Serializable or Parcelable.
                intent.putExtra("cardBean",tsxCardBeans.get(position));
                startActivity(intent);
            }

            @Override
            public void doCancel() {

            }
        });
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    @Override
    public void ServiceExceptionShow() {

    }
}
