/*
 * Lists the orders linked to an invoice and opens an order's detail screen on tap. The data source
 * depends on the Intent. When an "idList" string list is present, the presenter loads the orders,
 * can read that list back through idList(), and delivers rows to getInvoiceTripList. Otherwise the
 * list passed under "selectBean" is shown as it is. The adapter is built after this choice, so it
 * receives whichever list invoiceSelectBeans refers to at that point.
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
import com.zalriro.yousuxing.mvp.contract.RelevanceOrderListContract;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceOrderBean;
import com.zalriro.yousuxing.mvp.presenter.RelevanceOrderListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.MakeOrderInvoiceAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:关联的订单
 */
public class RelevanceOrderActivity extends BaseActivity implements RelevanceOrderListContract.RelevanceOrderListView {


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;


    private RelevanceOrderListPresenterImpl relevanceOrderListPresenter;
    /**
     * Starts empty for the presenter path and is replaced by the Intent's list on the other path.
     * Item clicks read rows from this field.
     */
    private List<InvoiceOrderBean> invoiceSelectBeans = new ArrayList<>();
    private MakeOrderInvoiceAdapter invoiceTripAdapter;
    private ArrayList<String> idList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relevance_order);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("关联的订单");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        // Replaces the initial empty list with the Intent's value, which is null when the extra is
        // absent. That null is what selects the "selectBean" branch.
        idList = getIntent().getStringArrayListExtra("idList");
        if (idList != null)
        {
            relevanceOrderListPresenter = new RelevanceOrderListPresenterImpl(this);
            relevanceOrderListPresenter.orderList();
        }
        else
        {
            // Unchecked cast of the Serializable extra that the caller put under "selectBean".
            invoiceSelectBeans = (List<InvoiceOrderBean>) getIntent().getSerializableExtra("selectBean");
        }



        rvOrder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Created only after the branch above, so the adapter gets the list chosen there rather
        // than the initial empty one.
        invoiceTripAdapter = new MakeOrderInvoiceAdapter(this, invoiceSelectBeans, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {

                Intent intent = new Intent(RelevanceOrderActivity.this,InvoiceOrderDetailActivity.class);
                // Sends the row's order id, not its position, as the "orderId" extra.
                intent.putExtra("orderId",invoiceSelectBeans.get(position).getOrderId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        },false);
        rvOrder.setAdapter(invoiceTripAdapter);
    }

    @Override
    public ArrayList<String> idList() {
        return idList;
    }

    @Override
    public void getInvoiceTripList(List<InvoiceOrderBean> invoiceFlightBeans) {
        // Appends rather than replaces, so repeated calls add to the rows already shown.
        invoiceSelectBeans.addAll(invoiceFlightBeans);
        invoiceTripAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        // Only shows the empty panel. Nothing in this class hides it again.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        // Only shows the error panel. It stays visible once shown.
        llHttpException.setVisibility(View.VISIBLE);
    }
}
