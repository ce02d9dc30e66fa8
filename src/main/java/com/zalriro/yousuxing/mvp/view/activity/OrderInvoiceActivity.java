/*
 * Shows one month's trips for a card as a selectable list and sends the chosen ones on to
 * MakeInvoiceActivity. The presenter loads, refreshes and pages the list and hands pages back
 * through getInvoiceTripList. It reads the month back through getMonth and the card through
 * getCardId. Item taps and the select-all checkbox edit one shared selection state, made of
 * invoiceSelectBeans, ids, tripNum and bigDecimal, and these must always change together. The
 * presenter is created in initView during onCreate, so it exists before onStart first uses it.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.zalriro.yousuxing.mvp.contract.OrderInvoiceContract;
import com.zalriro.yousuxing.mvp.model.bean.IdsBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceCardBean;
import com.zalriro.yousuxing.mvp.model.bean.OrderInvoiceBean;
import com.zalriro.yousuxing.mvp.presenter.OrderInvoicePresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.OrderInvoiceAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Acts as the view side of OrderInvoiceContract. Every callback here touches views, so it assumes
 * the presenter calls back on the UI thread.
 */
public class OrderInvoiceActivity extends BaseActivity implements OrderInvoiceContract.OrderInvoiceView {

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
    @BindView(R.id.tv_invoice_num)
    TextView tvInvoiceNum;
    @BindView(R.id.tv_invoice_money)
    TextView tvInvoiceMoney;
    @BindView(R.id.invoice_trip_cb)
    CheckBox invoiceTripCb;
    @BindView(R.id.invoice_trip_bt_next)
    Button invoiceTripBtNext;

    /**
     * Holds the adapter built over invoiceTripBeans. Any change to that list must be followed by
     * notifyDataSetChanged.
     */
    private OrderInvoiceAdapter invoiceTripAdapter;
    private OrderInvoicePresenterImpl invoiceTripPresenter;
    private InvoiceCardBean cardBean;
    private String filtrateDate;
    /**
     * Holds every loaded row. It is cleared on reload and appended to on load-more, and it is the
     * same list instance the adapter shows.
     */
    private List<OrderInvoiceBean.ItemsBean> invoiceTripBeans = new ArrayList<>();
    /**
     * Holds the rows currently selected. The next button uses it to check that all titles match.
     */
    private List<OrderInvoiceBean.ItemsBean> invoiceSelectBeans = new ArrayList<>();
    /**
     * Used only for the first text of the amount view. After that, bigDecimal holds the running
     * total.
     */
    private double initMoney = 0d;
    private int tripNum = 0;
    /**
     * Set just before an item deselect unchecks the select-all box, so the box listener keeps the
     * other selections.
     */
    private boolean isItemCheck = false;
    /**
     * Running sum of the selected rows' fees. BigDecimal keeps repeated adds and subtracts exact.
     */
    private BigDecimal bigDecimal;
    private boolean titleSame;
    private String selectTitle;
    private String titleId;
    private Handler mHandler = new Handler() ;
    /**
     * Trade ids of the selected rows, in the order they were picked. They are wrapped in IdsBean
     * for the next screen.
     */
    private LinkedList<String> ids= new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_invoice);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so the list is requested again each time the
        // screen returns to the front.
        invoiceTripPresenter.invoiceTripList(Constants.REQUEST_INIT);
        // Called on each start. Each call sets the header, footer and listeners again, replacing
        // the earlier ones.
        initRefresh();
    }

    private void initView() {

        tvInvoiceNum.setText(tripNum + "");
        tvInvoiceMoney.setText(initMoney + "");
        actSDTitle.setTitle("按订单开票");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // Read once here. It is later forwarded to MakeInvoiceActivity and used by getCardId.
        cardBean = (InvoiceCardBean) getIntent().getSerializableExtra("cardBean");
        // getDate and a month picked below both go through getTimes, so the month always has two
        // digits.
        filtrateDate = getDate();
        tvFiltrate.setText("筛选"+filtrateDate);
        invoiceTripPresenter = new OrderInvoicePresenterImpl(OrderInvoiceActivity.this);
        tvFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker shows only year and month wheels. It opens on the current date and is
                // limited to a fixed start and end.
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                startDate.set(2013, 0, 23);
                Calendar endDate = Calendar.getInstance();
                endDate.set(2029, 11, 28);

                //时间选择器
                TimePickerView pvTime = new TimePickerView.Builder(OrderInvoiceActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // filtrateDate is set before onRefresh so the presenter can read the new
                        // month through getMonth.
                        filtrateDate = getTimes(date);
                        tvFiltrate.setText("筛选"+getTimes(date));
                        invoiceTripPresenter.onRefresh();
                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})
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
        // The total starts at zero. Every reset below makes a new zero instead of subtracting.
        bigDecimal = new BigDecimal(0);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        invoiceTripAdapter = new OrderInvoiceAdapter(this, invoiceTripBeans, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int pos) {
                try {
                    // A tap flips the row's select flag. For example, with three rows of fee 10
                    // selected (total 30, count 3), a tap on one gives total 20, count 2, and that
                    // id and bean are removed. If anything in the try throws, the trace is printed
                    // and the list is redrawn anyway.
                    if (invoiceTripBeans.get(pos).getSelect()) {
                        bigDecimal = bigDecimal.subtract(new BigDecimal(invoiceTripBeans.get(pos).getFeeYuan()));
                        ids.remove(invoiceTripBeans.get(pos).getTradeId());
                        invoiceSelectBeans.remove(invoiceTripBeans.get(pos));
                        tripNum--;
                        tvInvoiceNum.setText(tripNum + "");
                        tvInvoiceMoney.setText(bigDecimal.doubleValue() + "");
                        invoiceTripBeans.get(pos).setSelect(false);
                        // Must be set before setChecked(false). If the box was checked, unchecking
                        // it runs the listener's else branch, and this flag stops that branch from
                        // clearing the remaining selections. If the box was already unchecked, no
                        // change event fires.
                        isItemCheck = true;
                        invoiceTripCb.setChecked(false);
                    } else {
                        bigDecimal = bigDecimal.add(new BigDecimal(invoiceTripBeans.get(pos).getFeeYuan()));
                        ids.add(invoiceTripBeans.get(pos).getTradeId());
                        invoiceSelectBeans.add(invoiceTripBeans.get(pos));
                        tripNum++;
                        tvInvoiceNum.setText(tripNum + "");
                        tvInvoiceMoney.setText(bigDecimal.doubleValue() + "");
                        invoiceTripBeans.get(pos).setSelect(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                invoiceTripAdapter.notifyDataSetChanged();

            }
            @Override
            public void onItemLongClickListener(int pos) {
            }
        });

        swipeTarget.setAdapter(invoiceTripAdapter);

        invoiceTripCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Select-all rebuilds count, total and ids from scratch over every loaded row
                // instead of adding to the current selection, so rows that were already selected
                // are not counted twice.
                if (b) {
                    ids.clear();
                    tripNum = 0;
                    bigDecimal = new BigDecimal(0);
                    isItemCheck = false;
                    for (OrderInvoiceBean.ItemsBean itemsBean : invoiceTripBeans) {
                        itemsBean.setSelect(true);
                        invoiceTripAdapter.notifyDataSetChanged();
                        bigDecimal = bigDecimal.add(new BigDecimal(itemsBean.getFeeYuan()));
                        ids.add(itemsBean.getTradeId());
                        tripNum++;
                    }
                    tvInvoiceNum.setText(tripNum + "");
                    tvInvoiceMoney.setText(bigDecimal.doubleValue() + "");
                    invoiceSelectBeans.clear();
                    invoiceSelectBeans.addAll(invoiceTripBeans);

                } else {
                    // 单项取消引起的反选不清空已选
                    if (isItemCheck != true) {
                        // Reached only when the box is unchecked by the user or by
                        // getInvoiceTripList. Every row is deselected and all the selection state
                        // is reset to empty.
                        tripNum = 0;
                        ids.clear();
                        bigDecimal = new BigDecimal(0);
                        for (OrderInvoiceBean.ItemsBean itemsBean : invoiceTripBeans) {
                            itemsBean.setSelect(false);
                            invoiceTripAdapter.notifyDataSetChanged();
                        }
                        tvInvoiceNum.setText(tripNum + "");
                        tvInvoiceMoney.setText(bigDecimal.doubleValue() + "");
                        invoiceSelectBeans.clear();
                    }
                }
            }
        });
        invoiceTripBtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Blocks the next step while nothing is selected.
                if (tripNum == 0) {
                    showToast("请选择至少一个行程");
                } else {
                    // Each selected row's title is compared with the first row's title, and
                    // titleId is taken from the first row. For example, titles A, A, B break at
                    // the third row with titleSame false, so a toast shows. A null title also
                    // counts as a mismatch.
                    for (int i = 0; i < invoiceSelectBeans.size(); i++) {
                         selectTitle = invoiceSelectBeans.get(0).getTitleName();
                        if (invoiceSelectBeans.get(i).getTitleName()!= null&&invoiceSelectBeans.get(i).getTitleName().equals(selectTitle)) {
                            titleSame = true;
                            titleId = invoiceSelectBeans.get(0).getTitleId();
                        } else {
                            titleSame = false;
                            break;
                        }
                    }
                if (titleSame) {
                    Intent intent = new Intent(OrderInvoiceActivity.this, MakeInvoiceActivity.class);
                    // Sends the total as the text of its double value. The selected list is passed
                    // as Serializable and the ids are wrapped in IdsBean.
                    intent.putExtra("money", bigDecimal.doubleValue() + "");
                    intent.putExtra("selectBean", (Serializable) invoiceSelectBeans);
                    intent.putExtra("month", filtrateDate);
                    intent.putExtra("cardBean", cardBean);
                    intent.putExtra("titleId",titleId);
                    IdsBean idsBean = new IdsBean();
                    idsBean.setIds(ids);
                    intent.putExtra("ids",idsBean);
                    startActivity(intent);
                }else {
                    showToast("请选择同一抬头的行程进行开票");
                }
                }
            }
        });

    }

    /**
     * Pull-to-refresh and load-more both go to the presenter. Each spinner is stopped after a
     * fixed 1000 ms delay, whether or not the data has arrived by then.
     */
    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            invoiceTripPresenter.onRefresh();
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });

        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            invoiceTripPresenter.onLoadMore();
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

    /**
     * @Dec: 获取当前年月
     */
    private String getDate() {
        Calendar cale = Calendar.getInstance();
        return getTimes(cale.getTime());
    }

    /**
     * Formats a picked date as four-digit year, dash, two-digit month. This is the format used for
     * months chosen in the picker.
     */
    private String getTimes(Date date) {
        DateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * isDef 0 or 1 replaces the list and resets all selection state. isDef 2 appends a page. Any
     * other value changes nothing except the redraw.
     */
    @Override
    public void getInvoiceTripList(List<OrderInvoiceBean.ItemsBean> beans, int isDef) {
        switch (isDef) {
            case 0:
            case 1:
                llHttpException.setVisibility(View.GONE);
                if (beans == null || beans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }
                invoiceTripBeans.clear();
                invoiceSelectBeans.clear();
                ids.clear();
                if (beans != null) {
                    invoiceTripBeans.addAll(beans);
                }
                bigDecimal = new BigDecimal(0);
                tripNum = 0;
                tvInvoiceNum.setText(tripNum + "");
                // The amount view is set to the plain text "0", while the other code paths show
                // the double's text.
                tvInvoiceMoney.setText("0");
                // The selection is already empty at this point, so if the box was checked, the
                // reset branch that runs clears nothing more.
                invoiceTripCb.setChecked(false);
                break;
            case 2:
                if (beans != null) {
                    invoiceTripBeans.addAll(beans);
                }
                // Appended rows start unselected, so the box is unchecked. If select-all had
                // checked it, isItemCheck is false, so this runs the reset branch and clears the
                // whole selection.
                invoiceTripCb.setChecked(false);
                break;
        }
        invoiceTripAdapter.notifyDataSetChanged();
    }

    @Override
    public String getMonth() {
        // Returns whichever month format was last set, either from getDate or from getTimes.
        return filtrateDate;
    }

    @Override
    public String getCardId() {
        return cardBean.getUserCardId();
    }

    @Override
    public void noDataShow() {
        // Only getInvoiceTripList hides this again, and only when a reload brings rows.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        // Stays visible until a reload with isDef 0 or 1 hides it.
        llHttpException.setVisibility(View.VISIBLE);
    }
}
