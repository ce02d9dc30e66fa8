/*
 * Shows the journeys chosen for an invoice together with their total amount. initView reads the
 * "money" string and the "selectBean" list from the Intent, prints the amount with a yuan suffix
 * and lists the items through InvoiceJourneyAdapter in a vertical RecyclerView inside a
 * SwipeToLoadLayout. initRefresh installs pull-to-refresh and load-more handlers that only end
 * their indicator one second later on the shared Handler. No data is fetched, so the list shows
 * only what the caller passed in.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.OrderInvoiceBean;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.InvoiceJourneyAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoiceDetailActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.swipe_load_more_footer)
    SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    private String money;
    /**
     * Created while the activity is being built, so the posted callbacks run on that thread's
     * looper, where the layout may be changed.
     */
    private Handler mHandler = new Handler();
    private InvoiceJourneyAdapter invoiceAdapter;
    /**
     * The empty list is replaced in initView by the list from the Intent, which the adapter then
     * holds.
     */
    private List<OrderInvoiceBean.ItemsBean> invoiceSelectBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("开票详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        money = getIntent().getStringExtra("money");
        // The amount is shown exactly as the caller sent it, with "元" appended; a missing extra
        // shows "null元".
        tvMoney.setText(money + "元");
        // The cast is unchecked; the extra must be a serializable List of
        // OrderInvoiceBean.ItemsBean for the adapter to read it.
        invoiceSelectBeans = (List<OrderInvoiceBean.ItemsBean>) getIntent().getSerializableExtra("selectBean");
        swipeTarget.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // Row clicks and long presses are ignored on this screen.
        invoiceAdapter = new InvoiceJourneyAdapter(this, invoiceSelectBeans, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int pos) {

            }

            @Override
            public void onItemLongClickListener(int pos) {

            }
        });
        swipeTarget.setAdapter(invoiceAdapter);
        initRefresh();
    }

    /**
     * Both listeners use the same 1000 ms delay and change no data; they only end the indicator
     * the layout started.
     */
    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));// 下拉刷新头部
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this)); //上啦加载底部
        // 下拉刷新监听
        swipeToLoadLayout.setOnRefreshListener(() -> mHandler.postDelayed(() -> {
            // Runs one second after the pull and only ends the refresh state; nothing is reloaded.
            swipeToLoadLayout.setRefreshing(false);
        }, 1000));
        //上来加载更多
        swipeToLoadLayout.setOnLoadMoreListener(() -> mHandler.postDelayed(() -> {
            // Runs one second after the load-more gesture and only ends the loading state; no more
            // rows are added.
            swipeToLoadLayout.setLoadingMore(false);
        }, 1000));

    }
}
