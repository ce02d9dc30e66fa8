/*
 * Lets the user pick unbilled orders for invoicing, filtered by month and vehicle, and forwards
 * the picked orders to the invoice form. The presenter calls back into this view: getMonth and
 * getCarNum supply the filters, getInvoiceTripList replaces the order list and getSuccess fills
 * the vehicle picker. Selection state lives in four fields that must move together: the count
 * tripNum, the total bigDecimal, the order ids and invoiceSelectBeans. Item clicks, the select-all
 * checkbox and every reload change that state, and the next button hands it to
 * TrafficeInvoiceActivity.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.MakeOrderInvoiceContract;
import com.zalriro.yousuxing.mvp.model.bean.IdsBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceOrderBean;
import com.zalriro.yousuxing.mvp.model.bean.PayVehListBean;
import com.zalriro.yousuxing.mvp.presenter.MakeOrderInvoicePresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.MakeOrderInvoiceAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * 按订单开票
 */

public class MakeOrderInvoiceActivity extends BaseActivity implements MakeOrderInvoiceContract.OrderInvoiceView{

    /**
     * Display labels for the vehicle sheet; index i matches carsBean index i because getSuccess
     * fills both in the same order.
     */
    private ArrayList<String> carList = new ArrayList<>();//车辆编号数组
    private ArrayList<PayVehListBean> carsBean = new ArrayList<>();//车辆编号实体类
    private MakeOrderInvoiceAdapter invoiceTripAdapter; //未开票订单列表
    private List<InvoiceOrderBean> invoiceTripBeans = new ArrayList<>(); //未开票订单实体类
    private List<InvoiceOrderBean> invoiceSelectBeans = new ArrayList<>(); //准备去开票的订单实体类
    private double initMoney = 0; //金额初始值
    private int tripNum = 0; //开票订单数
    /**
     * Set just before an item click unchecks the select-all box, so the box's listener knows not
     * to clear every other selection.
     */
    private boolean isItemCheck = false;
    /**
     * Order ids in the order they were picked; passed on wrapped in an IdsBean.
     */
    private LinkedList<String> ids = new LinkedList<>(); //订单id

    /**
     * Running total of payFee over the selected orders; BigDecimal keeps repeated add and subtract
     * exact, and it becomes a double only for display and for the intent.
     */
    private BigDecimal bigDecimal;
    /**
     * Month filter in yyyy-MM form, read by the presenter through getMonth.
     */
    private String filtrateDate; //查询月份
    /**
     * Null until a vehicle is chosen in the sheet; getCarNum returns it as it stands.
     */
    private String carNum; //车辆id


    private MakeOrderInvoicePresenterImpl invoiceTripPresenter;
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.tv_invoice_num)
    TextView tvInvoiceNum;
    @BindView(R.id.tv_invoice_money)
    TextView tvInvoiceMoney;
    @BindView(R.id.invoice_trip_cb)
    CheckBox invoiceTripCb;
    @BindView(R.id.invoice_trip_bt_next)
    Button invoiceTripBtNext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_order_invoice);
        ButterKnife.bind(this);
        // initView creates the presenter that onStart uses, so it has to run here, before onStart.
        initView();
    }

    @Override
    protected void onStart() {
        // Reloads orders and vehicles every time the screen becomes visible, including on return
        // from the invoice form; each order reload resets the selection.
        super.onStart();
        invoiceTripPresenter.invoiceTripList();
        invoiceTripPresenter.carsList();
    }

    private void initView() {

        // Before any load the labels show the initial values, so the money label reads 0.0 from
        // the double.
        tvInvoiceNum.setText(tripNum + "");
        tvInvoiceMoney.setText(initMoney + "");

        actSDTitle.setTitle("按订单开票");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View leftBtn) {
                finish();
            }
        }, null);

        // The default filter is the current month, so the first load is filtered by it even though
        // tvDate is not set here.
        filtrateDate = getDate();

        invoiceTripPresenter = new MakeOrderInvoicePresenterImpl(this);
        bigDecimal = new BigDecimal(0);

        rvOrder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // invoiceTripBeans is never reassigned, only cleared and refilled, and
        // notifyDataSetChanged follows each change so the adapter shows the current contents.
        invoiceTripAdapter = new MakeOrderInvoiceAdapter(this, invoiceTripBeans, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                try {
                    // A click toggles that order: its select flag decides whether it is taken out
                    // of or added to the count, the total, the ids and invoiceSelectBeans.
                    // Example: selecting fees 10 and 2.5 gives 12.5 and a count of 2, then
                    // deselecting the first leaves 2.5 and a count of 1.
                    boolean isSelect = invoiceTripBeans.get(position).getSelect();
                    if (isSelect) {
                        bigDecimal = bigDecimal.subtract(new BigDecimal(invoiceTripBeans.get(position).getPayFee()));
                        ids.remove(invoiceTripBeans.get(position).getOrderId());
                        invoiceSelectBeans.remove(invoiceTripBeans.get(position));
                        tripNum--;
                        tvInvoiceNum.setText(tripNum+"");
                        tvInvoiceMoney.setText(bigDecimal.doubleValue()+"");

                        invoiceTripBeans.get(position).setSelect(false);

                        // Unchecking the select-all box here must not clear the other picks; the
                        // flag tells the box's listener the change came from a single item. If the
                        // box is already unchecked no callback runs and the flag stays set until
                        // the box is next checked.
                        isItemCheck = true;
                        invoiceTripCb.setChecked(false);
                    } else {
                        bigDecimal = bigDecimal.add(new BigDecimal(invoiceTripBeans.get(position).getPayFee()));
                        ids.add(invoiceTripBeans.get(position).getOrderId());
                        invoiceSelectBeans.add(invoiceTripBeans.get(position));
                        tripNum++;
                        tvInvoiceNum.setText(tripNum+"");
                        tvInvoiceMoney.setText(bigDecimal.doubleValue()+"");

                        invoiceTripBeans.get(position).setSelect(true);
                    }
                } catch (Exception e) {
                    // A failure is only printed, and the list below is still refreshed.
                    e.printStackTrace();
                }
                invoiceTripAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        }, true);
        rvOrder.setAdapter(invoiceTripAdapter);

        // Checking the box rebuilds the selection from zero over every loaded order instead of
        // adding to it, so earlier single picks are not counted twice.
        invoiceTripCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tripNum = 0;
                    ids.clear();
                    bigDecimal = new BigDecimal(0);
                    // Cleared so that a later manual uncheck clears everything again.
                    isItemCheck = false;
                    for (InvoiceOrderBean invoiceTripBean : invoiceTripBeans) {
                        invoiceTripBean.setSelect(true);
                        invoiceTripAdapter.notifyDataSetChanged();
                        bigDecimal = bigDecimal.add(new BigDecimal(invoiceTripBean.getPayFee()));
                        ids.add(invoiceTripBean.getOrderId());
                        tripNum++;
                    }
                    tvInvoiceNum.setText(tripNum+"");
                    tvInvoiceMoney.setText(bigDecimal.doubleValue()+"");
                    // The copy is taken after the loop; with an empty list everything ends at zero
                    // and the next button refuses.
                    invoiceSelectBeans.clear();
                    invoiceSelectBeans.addAll(invoiceTripBeans);
                } else {
                    //取消勾选不是由单项点击引起时，才取消全部选中
                    if (!isItemCheck) {
                        tripNum = 0;
                        ids.clear();
                        bigDecimal = new BigDecimal(0);
                        // Every order is deselected and the count, total, ids and
                        // invoiceSelectBeans are zeroed, undoing both select-all and single picks.
                        for (InvoiceOrderBean invoiceTripBean : invoiceTripBeans) {
                            invoiceTripBean.setSelect(false);
                            invoiceTripAdapter.notifyDataSetChanged();
                        }
                        tvInvoiceNum.setText(tripNum+"");
                        tvInvoiceMoney.setText(bigDecimal.doubleValue()+"");
                        invoiceSelectBeans.clear();

                    }
                }
            }
        });

        // Set after ButterKnife.bind in onCreate, so this listener replaces the one that routed
        // this button to onViewClicked; its clicks arrive only here.
        invoiceTripBtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tripNum is zero exactly when nothing is selected, because every path that
                // changes the selection updates it as well.
                if(tripNum==0){
                    showToast("请选择至少一个订单");
                }else{
                    Intent intent = new Intent(MakeOrderInvoiceActivity.this, TrafficeInvoiceActivity.class);
                        // The total goes as the text of its double value, so 12.5 is sent as 12.5;
                        // the selected beans go as the list itself cast to Serializable.
                        intent.putExtra("money", bigDecimal.doubleValue() + "");
                        intent.putExtra("selectBean", (Serializable) invoiceSelectBeans);
                        IdsBean idsBean = new IdsBean();
                        idsBean.setIds(ids);
                        intent.putExtra("ids", idsBean);

                    startActivity(intent);
                }
            }
        });

    }

    /**
     * In practice only the vehicle and month views reach this method, since the next button's
     * listener is replaced in initView.
     */
    @OnClick({R.id.tv_car_num, R.id.tv_date, R.id.invoice_trip_bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_car_num:
                // The vehicle list stays empty until getSuccess has run.
                if (carList.size() == 0) {
                    showToast("暂无车辆");
                    return;
                }
                new ActionSheetDialog(this).builder().setTitle("请选择").setCancelable(true).setCanceledOnTouchOutside(true).
                        addSheetItem(carList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The sheet index is used as 1-based: which 1 picks index 0 of
                                // carList and carsBean. Choosing a vehicle reloads the orders,
                                // which also clears the selection.
                                tvCarNum.setText(carList.get(which - 1));
                                carNum = carsBean.get(which - 1).getVehicleId();
                                invoiceTripPresenter.invoiceTripList();
                            }
                        }).show();
                break;
            case R.id.tv_date:
                //选取月份
                Calendar startDate = Calendar.getInstance();
                // Calendar months count from 0, so 0 is the first month; the range ends at the
                // current month, and the day 10 has no effect because only year and month are
                // shown.
                startDate.set(2000, 0, 10);
                Calendar endDate = Calendar.getInstance();
                endDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH)
                        , 10);

                // A chosen month becomes the filter in the same yyyy-MM form that getDate gives
                // and triggers a reload.
                TimePickerView timePickerView = new TimePickerView.Builder(MakeOrderInvoiceActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(final Date date, View v) {
                        filtrateDate = getTimes(date);
                        tvDate.setText(getTimes(date));
                        invoiceTripPresenter.invoiceTripList();
                    }
                }).setType(new boolean[]{true, true, false, false, false, false}) // 只显示年、月
                        .setLabel("年", "月", "", "", "", "")
                        .isCenterLabel(true) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setDividerColor(Color.DKGRAY)
                        .setContentSize(18)
                        .setDate(endDate)
                        .setRangDate(startDate, endDate)
                        .setDecorView(null)
                        .build();
                timePickerView.show();
                break;
        }
    }

    //无该月数据
    @Override
    public void noDataShow() {
        // Only shown here; getInvoiceTripList hides it again when a later load returns orders.
        llNoData.setVisibility(View.VISIBLE);
    }

    //网络失败
    @Override
    public void httpExceptionShow() {
        // Stays visible until the next order result hides it.
        llHttpException.setVisibility(View.VISIBLE);
    }

    //返回月份
    @Override
    public String getMonth() {
        return filtrateDate;
    }

    //返回车辆Id
    @Override
    public String getCarNum() {
        return carNum;
    }

    //车辆编号拼接到数组中
    @Override
    public void getSuccess(List<PayVehListBean> beanList) {
        // onStart asks for vehicles on every start, so each call replaces the entries already
        // held; carList and carsBean stay index-aligned because both are filled in beanList order.
        carsBean.clear();
        carList.clear();
        carsBean.addAll(beanList);
        for (int i = 0; i < beanList.size(); i++) {
            carList.add(beanList.get(i).getVehicleNum());
        }
    }

    @Override
    public void getInvoiceTripList(List<InvoiceOrderBean> beans) {
        // A reply replaces the list and resets every selection field, the labels and the
        // select-all box, so nothing picked under the old filter carries over.
        llHttpException.setVisibility(View.GONE);
        if (beans == null || beans.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
        }
        invoiceTripBeans.clear();
        invoiceSelectBeans.clear();
        ids.clear();
        invoiceTripBeans.addAll(beans);
        bigDecimal = new BigDecimal(0);
        tripNum = 0;
        tvInvoiceNum.setText(tripNum+"");
        tvInvoiceMoney.setText("0");
        // If the box was checked this fires its listener, which clears again unless isItemCheck is
        // set; either way the state is already zero.
        invoiceTripCb.setChecked(false);

        invoiceTripAdapter.notifyDataSetChanged();
    }

    /**
     * 获取系统日期
     */
    private String getDate() {
        // Builds the current month as year, dash and two-digit month: Calendar.MONTH counts from
        // 0, so 2 becomes 3 and is padded to -03, while 11 becomes -12.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int monthInt = calendar.get(Calendar.MONTH) + 1;
        String month;
        if (monthInt < 10) {
            month = "-0" + monthInt;
        } else {
            month = "-" + monthInt;
        }
        return year + month;
    }

    /**
     * 格式化为年-月
     */
    private String getTimes(Date date) {
        String timeStr = null;
        // Gives the same yyyy-MM shape as getDate, so the default and the picked filters match.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        timeStr = format.format(date);
        return timeStr;
    }
}
