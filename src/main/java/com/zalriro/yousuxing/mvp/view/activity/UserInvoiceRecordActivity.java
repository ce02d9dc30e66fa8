/*
 * Lists invoice records, filtered by vehicle and by month, with pull-to-refresh and load-more.
 * initView asks for the vehicle list, defaults the month filter to the current yyyy-MM and
 * requests records. The presenter reads the filters through getMonth and getCardId and hands
 * results back through three completion callbacks. These either replace or extend recordsBeans,
 * the list the adapter shows. Picking a vehicle or a month stores the new filter and requests
 * records again. Tapping a row opens a detail screen with that record's id.
 */
package com.zalriro.yousuxing.mvp.view.activity;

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
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.pickerview.TimePickerView;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.UserInvoiceRecordContract;
import com.zalriro.yousuxing.mvp.model.bean.PayVehListBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInvoiceRecordBean;
import com.zalriro.yousuxing.mvp.presenter.UserInvoiceRecordPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.UserInvoiceRecordAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;
import com.zalriro.yousuxing.util.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UserInvoiceRecordActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, UserInvoiceRecordContract.InvoiceRecordView {
  @BindView(R.id.act_SDTitle)
  SDSimpleTitleView actSDTitle;
  @BindView(R.id.ll_no_data)
  LinearLayout llNoData;
  @BindView(R.id.ll_http_exception)
  LinearLayout llHttpException;
  @BindView(R.id.tv_car_num)
  TextView tvCarNum;
  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.swipe_refresh_header)
  SwipeRefreshHeaderLayout swipeRefreshHeader;
  @BindView(R.id.swipe_target)
  RecyclerView swipeTarget;
  @BindView(R.id.swipe_load_more_footer)
  SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
  @BindView(R.id.swipeToLoadLayout)
  SwipeToLoadLayout swipeToLoadLayout;
  /**
   * carList and carsBean are parallel: index i in both refers to the same vehicle. getSuccess
   * fills them together, and the vehicle picker relies on that.
   */
  private ArrayList<String> carList = new ArrayList<>();
  private ArrayList<PayVehListBean> carsBean = new ArrayList<>();
  private UserInvoiceRecordPresenterImpl userInvoiceRecordPresenter;
  /**
   * Month filter in yyyy-MM form, handed to the presenter by getMonth.
   */
  private String filtrateDate;
  /**
   * The adapter holds this same list instance, so it is changed in place and never reassigned.
   */
  private List<UserInvoiceRecordBean.PageBean.RecordsBean> recordsBeans = new ArrayList<>();
  private UserInvoiceRecordAdapter recordAdapter;
  /**
   * Vehicle id filter returned by getCardId; it stays null until a vehicle is picked.
   */
  private String carNum;
  private Handler mHandler = new Handler();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_invoice_record);
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    actSDTitle.setTitle("开票记录");
    //设置左边按钮样式
    actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
      @Override
      public void onLeftBtnClick(View v) {
        finish();
      }
    }, null);
    userInvoiceRecordPresenter = new UserInvoiceRecordPresenterImpl(this);
    userInvoiceRecordPresenter.carsList();
    // Set here so getMonth already returns the current month when the record request below asks
    // for it.
    filtrateDate = getDate();
    swipeTarget.setLayoutManager(new LinearLayoutManager(UserInvoiceRecordActivity.this, LinearLayoutManager.VERTICAL, false));
    // The adapter gets this activity as its item listener, which routes row taps to
    // onItemClickListener.
    recordAdapter = new UserInvoiceRecordAdapter(this, recordsBeans, this);
    swipeTarget.setAdapter(recordAdapter);
    userInvoiceRecordPresenter = new UserInvoiceRecordPresenterImpl(this);
    // Requests records with the current month filter and with carNum still null.
    userInvoiceRecordPresenter.invoiceRecordList(Constants.REQUEST_INIT);
    initRefresh();
  }


  public void initRefresh() {
    swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
    swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
    // The spinner is hidden after the fixed delay Constants.REFRESH_TIME, whether or not the
    // presenter's reply has arrived. Results arrive separately through onRefreshComplete.
    swipeToLoadLayout.setOnRefreshListener(() -> {
      userInvoiceRecordPresenter.onRefresh();
      mHandler.postDelayed(() -> {
        swipeToLoadLayout.setRefreshing(false);
      }, Constants.REFRESH_TIME);
    });
    // Load-more works the same way: its footer is hidden after Constants.LOAD_TIME, independent of
    // onLoadMoreComplete.
    swipeToLoadLayout.setOnLoadMoreListener(() -> {
      userInvoiceRecordPresenter.onLoadMore();
      mHandler.postDelayed(() -> {
        swipeToLoadLayout.setLoadingMore(false);
      }, Constants.LOAD_TIME);
    });
  }

  @OnClick({R.id.tv_car_num, R.id.tv_date})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_car_num:
        // An empty list, including the case where the vehicle reply has not arrived yet, gives a
        // toast instead of an empty dialog.
        if (carList.size() == 0) {
          showToast("暂无车辆");
          return;
        }
        new ActionSheetDialog(this)
                .builder()
                .setTitle("请选择")
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(carList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                          @Override
                          public void onClick(int which) {
                            // This code treats which as 1-based: tapping the first vehicle gives
                            // which = 1, which reads carList.get(0) and carsBean.get(0).
                            tvCarNum.setText(carList.get(which - 1));
                            carNum = carsBean.get(which - 1).getVehicleId();
                            // Reloads with the new vehicle id and the month filter unchanged.
                            userInvoiceRecordPresenter.invoiceRecordList(Constants.REQUEST_INIT);
                          }
                        }).show();

        break;
      case R.id.tv_date:
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so index 0 here is the first month; this is the earliest
        // month the picker offers.
        startDate.set(2000, 0, 10);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is the current year and month; the day value does not matter because
        // only year and month are shown.
        endDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), 10);

        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
          @Override
          public void onTimeSelect(Date date, View v) {//选中事件回调
            // Stored as yyyy-MM, the same shape getDate produces, so the presenter always sees one
            // format.
            filtrateDate = getTimes(date);
            tvDate.setText(getTimes(date));
            userInvoiceRecordPresenter.invoiceRecordList(Constants.REQUEST_INIT);
          }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(18)
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();
        pvTime.show();
        break;
    }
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
  public String getMonth() {
    return filtrateDate;
  }

  @Override
  public String getCardId() {
    return carNum;
  }

  @Override
  public void getSuccess(List<PayVehListBean> payVehListBeans) {
    // Appends to both lists in the same order, which keeps the index pairing the vehicle picker
    // depends on.
    carsBean.addAll(payVehListBeans);
    for (int i = 0; i < payVehListBeans.size(); i++) {
      carList.add(payVehListBeans.get(i).getVehicleNum());
    }
  }

  @Override
  public void onInitComplete(List<UserInvoiceRecordBean.PageBean.RecordsBean> records) {
    llHttpException.setVisibility(View.GONE);
    llNoData.setVisibility(View.GONE);
    // Clearing and refilling in place keeps the adapter's reference valid. An empty result leaves
    // the list empty.
    recordsBeans.clear();
    recordsBeans.addAll(records);
    recordAdapter.notifyDataSetChanged();

  }

  @Override
  public void onRefreshComplete(List<UserInvoiceRecordBean.PageBean.RecordsBean> records) {
    llHttpException.setVisibility(View.GONE);
    llNoData.setVisibility(View.GONE);
    recordsBeans.clear();
    recordsBeans.addAll(records);
    recordAdapter.notifyDataSetChanged();
  }

  @Override
  public void onLoadMoreComplete(List<UserInvoiceRecordBean.PageBean.RecordsBean> records) {
    // Load-more appends to the list without touching either overlay.
    recordsBeans.addAll(records);
    recordAdapter.notifyDataSetChanged();
  }

  /**
   * Calendar.MONTH is zero-based, so one is added. For example, index 2 becomes 3, which is below
   * 10, so it is written as year + "-03". Month 11 stays "-11".
   */
  private String getDate() {
    Calendar ca = Calendar.getInstance();
    int year = ca.get(Calendar.YEAR);
    int month = ca.get(Calendar.MONTH) + 1;
    if (month < 10) {
      return year + "-0" + month;
    }
    return year + "-" + month;
  }

  private String getTimes(Date date) {
    // A new formatter is built on each call, using the default locale.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
    return format.format(date);
  }

  @Override
  public void onItemClickListener(int position) {
    Intent intent = new Intent(UserInvoiceRecordActivity.this, UserInvoiceRecordDetailActivity.class);
    intent.putExtra("id", recordsBeans.get(position).getRecId());
    startActivity(intent);
  }

  @Override
  public void onItemLongClickListener(int position) {

  }
}
