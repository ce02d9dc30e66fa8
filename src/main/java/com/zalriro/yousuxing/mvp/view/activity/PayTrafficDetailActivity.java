/*
 * Loads one vehicle's toll records for back payment, flattens the month groups into one list and
 * lets the user pick records of type 1. Records can be picked one by one or all at once with the
 * checkbox. The activity keeps the picked ids, a count and a BigDecimal total in step with each
 * bean's select flag. Every onStart empties the list and requests it again for the carNum passed
 * in the intent; getSuccess then rebuilds the list, resets the selection and sets isProvice when
 * any type 1 record is present. The next button opens a confirmation dialog whose OK starts
 * PayTrafficWayActivity with the ids, total and vehicle id when isProvice is true, and otherwise
 * shows an information dialog.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TrafficOrderListContract;
import com.zalriro.yousuxing.mvp.model.bean.IdsBean;
import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderBean;
import com.zalriro.yousuxing.mvp.presenter.TrafficOrderListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.TrafficOrderAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.OnlySureDialog;
import com.zalriro.yousuxing.ui.dialog.RepairFeeDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PayTrafficDetailActivity extends BaseActivity implements TrafficOrderListContract.TrafficOrderListView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.tv_invoice_num)
    TextView tvInvoiceNum;
    @BindView(R.id.tv_invoice_money)
    TextView tvInvoiceMoney;
    @BindView(R.id.invoice_trip_cb)
    CheckBox invoiceTripCb;
    @BindView(R.id.invoice_trip_bt_next)
    Button invoiceTripBtNext;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.tv_toll_money)
    TextView tvTollMoney;

    private boolean titleSame;
    private TrafficOrderListPresenterImpl trafficOrderListPresenter;
    private TrafficOrderAdapter orderAdapter;
    private List<TrafficOrderBean.MonthListBean.MonthRecordListBean> invoiceTripBeans = new ArrayList<>();
    /**
     * Mirrors the chosen beans; select-all copies every loaded bean into it, including records
     * that are not type 1.
     */
    private List<TrafficOrderBean.MonthListBean.MonthRecordListBean> invoiceSelectBeans = new ArrayList<>();
    private double initMoney = 0;
    /**
     * Total fee reported by the response, shown on its own and not tied to the selection.
     */
    private double tollMoney;
    private int tripNum = 0;
    /**
     * Set when a single row is deselected so that the checkbox change this triggers does not wipe
     * the remaining selection; select-all clears it.
     */
    private boolean isItemCheck = false;
    private BigDecimal bigDecimal;
    private String selectTitle;
    /**
     * Gates the next button and the checkbox: when false, the information dialog is shown instead
     * of proceeding.
     */
    private boolean isProvice;
    private Handler mHandler = new Handler();
    /**
     * Read from the "carNum" intent extra; used for every list request and sent on as "vehicleId".
     */
    private String carNum;
    /**
     * 补缴车辆标志
     */
    private String carNumStr;
    /**
     * 订单列表ID
     */
    private LinkedList<String> ids = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_traffic_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate and again on each return to this screen, so the list is
        // emptied and fetched again every time; orderAdapter already exists because initView ran
        // in onCreate.
        if (invoiceTripBeans.size()>0){
            invoiceTripBeans.clear();
            orderAdapter.notifyDataSetChanged();
        }
        trafficOrderListPresenter.trafficOrderList(carNum);
    }

    private void initView() {
        tvInvoiceNum.setText("" + tripNum);
        tvInvoiceMoney.setText("" + initMoney);
        carNum = getIntent().getStringExtra("carNum");
        carNumStr = getIntent().getStringExtra("carNumStr");
        if (TextUtils.isEmpty(carNumStr)){
            actSDTitle.setTitle("补缴订单");
        }else {
            actSDTitle.setTitle(carNumStr);
        }
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        trafficOrderListPresenter = new TrafficOrderListPresenterImpl(this);
        bigDecimal = new BigDecimal(0.0);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        orderAdapter = new TrafficOrderAdapter(this, invoiceTripBeans, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                try {
                    // Only type 1 rows toggle; other rows show the dialog and return before the
                    // adapter is notified.
                    if (invoiceTripBeans.get(position).getType()== 1) {
                        boolean select = invoiceTripBeans.get(position).getSelect();
                        if (select) {
                            // Example: total 4.75 and a selected 1.25 row; tapping it leaves 3.5
                            // and decreases the count by one.
                            bigDecimal = bigDecimal.subtract(new BigDecimal(Double.toString(invoiceTripBeans.get(position).getFee())));
                            ids.remove(invoiceTripBeans.get(position).getId());
                            invoiceSelectBeans.remove(invoiceTripBeans.get(position));
                            tripNum--;
                            tvInvoiceNum.setText("" + tripNum);
                            tvInvoiceMoney.setText("" + bigDecimal.doubleValue());
                            invoiceTripBeans.get(position).setSelect(false);
                            // Set before the checkbox is unchecked so its listener skips the
                            // clear-all branch. For example, with three rows picked by select-all,
                            // deselecting one leaves two picked and a count of 2.
                            isItemCheck = true;
                            invoiceTripCb.setChecked(false);
                        } else {
                            bigDecimal = bigDecimal.add(new BigDecimal(Double.toString(invoiceTripBeans.get(position).getFee())));
                            ids.add(invoiceTripBeans.get(position).getId());
                            invoiceSelectBeans.add(invoiceTripBeans.get(position));
                            tripNum++;
                            tvInvoiceNum.setText("" + tripNum);
                            tvInvoiceMoney.setText("" + bigDecimal.doubleValue());
                            invoiceTripBeans.get(position).setSelect(true);

                        }
                    } else  {
                        showDialog();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                orderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        swipeTarget.setAdapter(orderAdapter);
        // Set after ButterKnife.bind, so this replaces the @OnClick click listener on the
        // checkbox; the checked-change listener below still runs on each toggle.
        invoiceTripCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isProvice) {
                    showDialog();
                }
            }
        });
        invoiceTripCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Select-all rebuilds from zero over type 1 rows only. Example: rows of type 1 fee
                // 3.5, type 2 fee 8 and type 1 fee 1.25 give a count of 2 and a total of 4.75.
                if (isChecked) {
                    ids.clear();
                    tripNum = 0;
                    bigDecimal = new BigDecimal(0.0);
                    isItemCheck = false;
                    for (TrafficOrderBean.MonthListBean.MonthRecordListBean monthRecordListBean : invoiceTripBeans) {
                        if (monthRecordListBean.getType() == 1) {
                            monthRecordListBean.setSelect(true);
                            orderAdapter.notifyDataSetChanged();
                            bigDecimal = bigDecimal.add(new BigDecimal(Double.toString(monthRecordListBean.getFee())));
                            ids.add(monthRecordListBean.getId());
                            tripNum++;
                        }
                    }
                    tvInvoiceNum.setText("" + tripNum);
                    tvInvoiceMoney.setText("" + bigDecimal.doubleValue());
                    invoiceSelectBeans.clear();
                    invoiceSelectBeans.addAll(invoiceTripBeans);
                } else {
                    // An uncheck by the user clears every selection; an uncheck caused by
                    // deselecting one row (isItemCheck true) keeps the rest.
                    if (!isItemCheck) {
                        tripNum = 0;
                        ids.clear();
                        bigDecimal= new BigDecimal(0.0);
                        for (TrafficOrderBean.MonthListBean.MonthRecordListBean invoiceTripBean : invoiceTripBeans) {
                            invoiceTripBean.setSelect(false);
                            orderAdapter.notifyDataSetChanged();
                        }
                        tvInvoiceNum.setText("" + tripNum);
                        tvInvoiceMoney.setText("" + bigDecimal.doubleValue());
                        invoiceSelectBeans.clear();
                    }
                }
            }
        });
    }

    @OnClick({R.id.invoice_trip_cb, R.id.invoice_trip_bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invoice_trip_bt_next:
                // The dialog opens when something is picked or when isProvice is false; in the
                // second case, OK leads to the information dialog.
                if (tripNum == 0 && isProvice) {
                    showToast("请选择至少一个订单");
                } else {
                    RepairFeeDialog repairFeeDialog = new RepairFeeDialog(this, "补费确认书",""+bigDecimal.doubleValue());
                    repairFeeDialog.show();
                    repairFeeDialog.setClicklistener(new RepairFeeDialog.ClickListenerInterface() {
                        @Override
                        public void doOk() {
                            if (isProvice) {
                                Intent intent = new Intent(PayTrafficDetailActivity.this, PayTrafficWayActivity.class);
                                IdsBean idsBean = new IdsBean();
                                idsBean.setIds(ids);
                                // The ids list and the decimal total travel as extras to the
                                // payment screen.
                                intent.putExtra("ids", idsBean);
                                intent.putExtra("totalMoney", bigDecimal.doubleValue());
                                intent.putExtra("vehicleId", carNum);
                                startActivity(intent);
                            } else {
                                showDialog();
                            }

                        }
                    });
                }
                break;
        }
    }

    /**
     * Tags 0 and 1 replace the list and reset the selection; tag 2 appends and unchecks the box;
     * any other tag only notifies the adapter.
     */
    public void getInvoiceTripList(List<TrafficOrderBean.MonthListBean.MonthRecordListBean> invoiceTripBeanList, int tag) {
        switch (tag) {
            case 0:
            case 1:
                llHttpException.setVisibility(View.GONE);
                if (invoiceTripBeanList == null || invoiceTripBeanList.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.GONE);
                }
                invoiceTripBeans.clear();
                invoiceSelectBeans.clear();
                ids.clear();
                invoiceTripBeans.addAll(invoiceTripBeanList);
                bigDecimal = new BigDecimal(0.0);
                tripNum = 0;
                tvInvoiceNum.setText("" + tripNum);
                tvInvoiceMoney.setText("" + 0);
                // If the box was checked, this runs its listener, which with isItemCheck false
                // also clears the select flag on the new beans.
                invoiceTripCb.setChecked(false);
                break;
            case 2:
                invoiceTripBeans.addAll(invoiceTripBeanList);
                invoiceTripCb.setChecked(false);
                break;
            default:
                break;
        }
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSuccess(TrafficOrderBean trafficOrderBean) {
        // The displayed toll total comes straight from the response, separate from what the user
        // picks.
        tollMoney = trafficOrderBean.getTotalFee();
        tvTollMoney.setText(tollMoney+"元");
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        invoiceTripBeans.clear();
        invoiceSelectBeans.clear();
        ids.clear();
        bigDecimal = new BigDecimal(0.0);
        tripNum = 0;
        tvInvoiceNum.setText("" + tripNum);
        tvInvoiceMoney.setText("" + 0);
        // Resetting the box here clears any select-all state carried over from the previous load.
        invoiceTripCb.setChecked(false);
        isProvice = false;
        // Months and their records are added in response order into the single flat list the
        // adapter shows.
        for (TrafficOrderBean.MonthListBean monthListBean : trafficOrderBean.getMonthList()) {
            for (TrafficOrderBean.MonthListBean.MonthRecordListBean monthRecordListBean : monthListBean.getMonthRecordList()) {
                invoiceTripBeans.add(monthRecordListBean);
                if (monthRecordListBean.getType() == 1) {
                    // isProvice is reset before each load and set to true here only when the
                    // current load contains a type 1 record.
                    isProvice = true;
                }
            }
        }
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }
    private void showDialog() {
        // Shown for rows that are not type 1 and whenever the load has no type 1 record; its OK
        // handler does nothing here.
        OnlySureDialog onlySureDialog = new OnlySureDialog(PayTrafficDetailActivity.this, "通行费补缴", "尊敬的车主您好，部级追缴订单暂无法补费，未避免ETC无法正常使用，如需补费请移至微信小程序“收费公路通行费补费平台”进行费用补缴");
        onlySureDialog.init().show();
        onlySureDialog.setClicklistener(new OnlySureDialog.ClickListenerInterface() {
            @Override
            public void doOk() {

            }
        });
    }
}
