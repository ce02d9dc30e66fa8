/*
 * Shows one card's invoice records for a chosen month, with pull-to-refresh and load-more paging.
 * The card comes from the "cardBean" extra, and the month filter starts at the current month as a
 * yyyy-MM string. InvoiceRecordPresenterImpl fetches the first page, reading the month and card id
 * back through getMonth and getCardId, and returns pages through getInvoiceRecordList. Picking a
 * month in the time picker updates filtrateDate and triggers a refresh. Tapping a record opens
 * InvoiceApplyDetailActivity with the record, the card and the month.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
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
import com.bigkoo.pickerview.TimePickerView;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.InvoiceRecordContract;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceCardBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceRecordBean;
import com.zalriro.yousuxing.mvp.presenter.InvoiceRecordPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.InvoiceRecordDetailAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InvoiceRecordDetailActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, InvoiceRecordContract.InvoiceRecordView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Shared with InvoiceRecordDetailAdapter, so it is only changed in place, followed by
     * notifyDataSetChanged.
     */
    private List<InvoiceRecordBean.ItemsBean> recordList = new ArrayList<>();
    /**
     * The launching intent must carry this extra, because initView uses it straight away for the
     * title.
     */
    private InvoiceCardBean cardBean;
    /**
     * Created while the activity is being built on the main thread, so its delayed posts run there
     * and can touch the swipe layout.
     */
    private Handler mHandler = new Handler();
    /**
     * A yyyy-MM month string that the presenter reads at request time through getMonth, and that
     * is passed on with a tapped record.
     */
    private String filtrateDate;
    private InvoiceRecordDetailAdapter recordAdapter;
    private InvoiceRecordPresenterImpl invoiceRecordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_record_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        cardBean = (InvoiceCardBean) getIntent().getSerializableExtra("cardBean");
        actSDTitle.setTitle(cardBean.getPlateNumberColor() + "开票记录");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        filtrateDate = getDate();
        tvFiltrate.setText("筛选" + filtrateDate);
        invoiceRecordPresenter = new InvoiceRecordPresenterImpl(this);
        // getInvoiceRecordList uses recordAdapter, so the presenter's answer must arrive after
        // this method has finished setting the adapter.
        invoiceRecordPresenter.invoiceRecordList(Constants.REQUEST_INIT);
        initRefresh();
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new InvoiceRecordDetailAdapter(this, recordList, this);
        swipeTarget.setAdapter(recordAdapter);
        tvFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar selectedDate = Calendar.getInstance();//系统当前时间
                Calendar startDate = Calendar.getInstance();
                // Calendar months are zero-based, so 2013, 0, 23 is 23 January 2013, and 2029, 11,
                // 28 below is 28 December 2029.
                startDate.set(2013, 0, 23);
                Calendar endDate = Calendar.getInstance();
                endDate.set(2029, 11, 28);
                TimePickerView pvTime = new TimePickerView.Builder(InvoiceRecordDetailActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // filtrateDate is set before onRefresh, so the presenter's call to
                        // getMonth already sees the new month.
                        filtrateDate = getTimes(date);
                        tvFiltrate.setText("筛选" + getTimes(date));
                        invoiceRecordPresenter.onRefresh();
                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                        .setLabel("年", "月", "", "", "", "")
                        .isCenterLabel(true)
                        .setDividerColor(Color.DKGRAY)
                        .setContentSize(18)
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setDecorView(null)
                        .build();
                pvTime.show();
            }
        });

    }

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        // The spinner is stopped after the fixed REFRESH_TIME delay, whether or not the answer has
        // arrived by then.
        swipeToLoadLayout.setOnRefreshListener(() -> {
            invoiceRecordPresenter.onRefresh();
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });
        // Load-more works the same way, with its indicator cleared after LOAD_TIME.
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            invoiceRecordPresenter.onLoadMore();
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(this,InvoiceApplyDetailActivity.class);
        // The record is passed as an extra, so it must be serializable like the card.
        intent.putExtra("recordBean",recordList.get(position));
        intent.putExtra("cardBean",cardBean);
        intent.putExtra("month",filtrateDate);
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    /**
     * The month is zero-padded as in getTimes, e.g. March 2024 gives "2024-03".
     */
    private String getDate() {
        Calendar cd = Calendar.getInstance();
        return getTimes(cd.getTime());
    }

    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter calls this for each request instead of receiving the month as an argument.
     */
    @Override
    public String getMonth() {
        return filtrateDate;
    }

    @Override
    public String getCardId() {
        // Reads the card on each call, so it relies on cardBean having been set in initView.
        return cardBean.getUserCardId();
    }

    @Override
    public void getInvoiceRecordList(List<InvoiceRecordBean.ItemsBean> itemsBeans, int loadType) {
        // Types 0 and 1 replace the list and reset the panels, while type 2 appends a page. With
        // 20 rows loaded, a page of 10 gives 10 rows under type 1 and 30 under type 2. Any other
        // type leaves the list unchanged.
        switch (loadType) {
            case 0:
            case 1:
                llHttpException.setVisibility(View.GONE);
                // A null answer counts as empty and shows the no-data panel, but only on a first
                // load or refresh.
                if (itemsBeans == null || itemsBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }
                recordList.clear();
                if (itemsBeans != null) {
                    recordList.addAll(itemsBeans);
                }
                break;
            case 2:
                // Appending leaves both panels as they are, so an empty extra page shows nothing
                // new.
                if (itemsBeans != null) {
                    recordList.addAll(itemsBeans);
                }
                break;
        }
        // Runs for every load type, including ones that changed nothing.
        recordAdapter.notifyDataSetChanged();
    }
    //格式化时间
    @SuppressLint("SimpleDateFormat")
    private String getTimes(Date date) {
        // Always two-digit months, e.g. "2024-03", as in getDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }
}
