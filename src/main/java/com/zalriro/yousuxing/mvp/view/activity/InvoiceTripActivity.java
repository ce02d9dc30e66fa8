/*
 * Lists the user's trips and lets them pick some or all of them. It keeps a running count, total
 * amount and id list of the picks, and passes the total and ids on to MadeInvoiceActivity. Each
 * InvoiceTripBean's select flag holds the selection. tripNum, bigDecimal and ids mirror it and are
 * updated together by the row click handler, the select-all checkbox listener and the list
 * callback. InvoiceTripPresenterImpl answers through getInvoiceTripList with a type code: 0 and 1
 * replace the list and reset all totals, and 2 appends a page. isItemCheck lets deselecting a row
 * uncheck the select-all box without clearing the other picks.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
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
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.InvoiceTripListContract;
import com.zalriro.yousuxing.mvp.model.bean.IdsBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceTripBean;
import com.zalriro.yousuxing.mvp.presenter.InvoiceTripPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.InvoiceTripAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class InvoiceTripActivity extends BaseActivity implements InvoiceTripListContract.InvoiceTripListView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.invoice_trip_tv_num)
    TextView invoiceTripTvNum;
    @BindView(R.id.invoice_trip_tv_money)
    TextView invoiceTripTvMoney;
    @BindView(R.id.invoice_trip_cb)
    CheckBox invoiceTripCb;
    @BindView(R.id.invoice_trip_bt_next)
    Button invoiceTripBtNext;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;

    /**
     * 总行程金额
     */
    private double initMoney = 0;
    /**
     * 总行程数量
     */
    private int tripNum = 0;
    /**
     * 是否是单击子项勾选
     */
    private boolean isItemCheck = false;
    /**
     * Running sum of the selected trips' amounts. initData sets it to zero, and onStart calls
     * initData before any row can be clicked.
     */
    private BigDecimal bigDecimal;
    private List<InvoiceTripBean> invoiceTripBeans;
    private InvoiceTripAdapter invoiceTripAdapter;
    private InvoiceTripPresenterImpl invoiceTripPresenter;
    private Handler mHandler = new Handler();
    /**
     * Ids of the selected trips in the order they were picked; they are sent to
     * MadeInvoiceActivity inside an IdsBean.
     */
    private LinkedList<String> ids = new LinkedList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_trip);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart. Each return to the screen creates a new presenter and
        // reloads the list, and getInvoiceTripList then clears all picks.
        initData();
        initRefresh();
    }

    private void initView() {
        invoiceTripTvNum.setText("" + tripNum);
        invoiceTripTvMoney.setText("" + initMoney);
        actSDTitle.setTitle("按行程开票");
        actSDTitle.setLeftButton("", R.mipmap.ic_back,
                new SDSimpleTitleView.OnLeftButtonClickListener() {
                    @Override
                    public void onLeftBtnClick(View view) {
                        finish();
                    }
                }, null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        invoiceTripBeans = new ArrayList<>();
        invoiceTripAdapter = new InvoiceTripAdapter(this, invoiceTripBeans, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Example: picking trips of 12.5 and 7.5 gives a total of 20.0, a count of 2 and
                // ids [a, b]. Tapping the 12.5 trip again brings these to 7.5, 1 and [b].
                if (invoiceTripBeans.get(position).getSelect()) {
                    //行程本身是选中状态，此时点击操作为取消
                    bigDecimal = bigDecimal.subtract(new BigDecimal(invoiceTripBeans.get(position).getAmountYuan()));
                    // Removes the first matching id from the list.
                    ids.remove(invoiceTripBeans.get(position).getId());
                    tripNum--;
                    invoiceTripTvNum.setText(tripNum + "");
                    invoiceTripTvMoney.setText(bigDecimal.doubleValue() + "");
                    invoiceTripBeans.get(position).setSelect(false);
                    // The flag is set before unchecking the box, so the listener keeps the
                    // remaining picks if the box was checked. If the box was already unchecked, no
                    // callback fires and the flag stays true until the next select-all.
                    isItemCheck = true;
                    invoiceTripCb.setChecked(false);

                } else {
                    bigDecimal = bigDecimal.add(new BigDecimal(invoiceTripBeans.get(position).getAmountYuan()));
                    ids.add(invoiceTripBeans.get(position).getId());
                    tripNum++;
                    invoiceTripTvNum.setText(tripNum + "");
                    invoiceTripTvMoney.setText(bigDecimal.doubleValue() + "");
                    invoiceTripBeans.get(position).setSelect(true);
                }
                invoiceTripAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClickListener(int position) {
            }
        });
        swipeTarget.setAdapter(invoiceTripAdapter);
        invoiceTripCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    // Select-all rebuilds the count, sum and ids from zero rather than adding to
                    // them, so trips already picked are not counted twice.
                    tripNum = 0;
                    ids.clear();
                    bigDecimal = new BigDecimal(0.0);
                    isItemCheck = false;
                    for (InvoiceTripBean invoiceTripBean : invoiceTripBeans) {
                        invoiceTripBean.setSelect(true);
                        invoiceTripAdapter.notifyDataSetChanged();
                        bigDecimal = bigDecimal.add(new BigDecimal(invoiceTripBean.getAmountYuan()));
                        ids.add(invoiceTripBean.getId());
                        tripNum++;
                    }
                    invoiceTripTvNum.setText(tripNum + "");
                    invoiceTripTvMoney.setText(bigDecimal.doubleValue() + "");

                } else {
                    //isItemCheck为true时是单击子项取消选中引起的状态改变，不清空其余已选行程
                    if (!isItemCheck) {
                        tripNum = 0;
                        ids.clear();
                        bigDecimal = new BigDecimal(0.0);
                        for (InvoiceTripBean invoiceTripBean : invoiceTripBeans) {
                            invoiceTripBean.setSelect(false);
                            invoiceTripAdapter.notifyDataSetChanged();
                        }
                        invoiceTripTvNum.setText(tripNum + "");
                        invoiceTripTvMoney.setText(bigDecimal.doubleValue() + "");

                    }

                }
            }
        });
        invoiceTripBtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next is refused when nothing is picked. Otherwise the total goes as a string
                // under "money" and the ids, wrapped in IdsBean, under "ids".
                if (tripNum == 0) {
                    showToast("请选择至少一个行程");
                } else {
                    Intent intent = new Intent(InvoiceTripActivity.this, MadeInvoiceActivity.class);
                    intent.putExtra("money", bigDecimal.doubleValue() + "");
                    IdsBean idsBean = new IdsBean();
                    idsBean.setIds(ids);
                    intent.putExtra("ids", idsBean);
                    startActivity(intent);
                }
            }
        });
    }

    public void initData() {
        bigDecimal = new BigDecimal(0.0);
        invoiceTripPresenter = new InvoiceTripPresenterImpl(this);
        invoiceTripPresenter.invoiceTripList(Constants.REQUEST_INIT);
    }

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            invoiceTripPresenter.onRefresh();
            // The indicator is hidden after 1000 ms whether or not the presenter has answered.
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            invoiceTripPresenter.onLoadMore();
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

    @Override
    public void getInvoiceTripList(List<InvoiceTripBean> invoiceTripBeanList, int type) {
        // Codes 0 and 1 replace the whole list and reset every total, and code 2 appends a page.
        // Any other code only triggers the redraw below.
        switch (type) {
            case 0:
            case 1:
                llHttpException.setVisibility(View.GONE);
                // A null or empty list shows the empty panel; null is then treated as an empty
                // list.
                if (invoiceTripBeanList == null || invoiceTripBeanList.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }
                invoiceTripBeans.clear();
                ids.clear();
                if (invoiceTripBeanList != null) {
                    invoiceTripBeans.addAll(invoiceTripBeanList);
                }
                bigDecimal = new BigDecimal(0.0);
                tripNum = 0;
                invoiceTripTvNum.setText(tripNum + "");
                invoiceTripTvMoney.setText("0");
                // If select-all was checked and isItemCheck is false, unchecking it makes the
                // listener clear the flags on the new beans and zero the totals again, which gives
                // the same zeros.
                invoiceTripCb.setChecked(false);
                break;
            case 2:
                // Appending keeps the existing picks and totals. New rows keep whatever select
                // flag their beans arrive with.
                invoiceTripBeans.addAll(invoiceTripBeanList);
                // If select-all had been checked from the box itself (isItemCheck false),
                // unchecking it here makes the listener deselect every row and zero the totals. So
                // loading another page ends a select-all.
                invoiceTripCb.setChecked(false);
                break;
        }
        invoiceTripAdapter.notifyDataSetChanged();
    }

    @Override
    public void httpExceptionShow() {
        // Only shows the error panel; the next callback with code 0 or 1 hides it.
        llHttpException.setVisibility(View.VISIBLE);
    }
}
