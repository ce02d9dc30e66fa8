/*
 * Lists objection work orders for one vehicle and one month, with pull-to-refresh and load-more.
 * On creation it sets the month filter to the current month, requests the vehicle list and loads
 * the first page through the presenter. The presenter reads the filters back through getMonth and
 * getCardId. It returns rows through onInitComplete or onRefreshComplete, which replace
 * recordsBeans, or through onLoadMoreComplete, which appends to it. recordsBeans is the list the
 * adapter displays. Picking a car or a month updates a filter, reloads from the start and installs
 * the swipe listeners again. Tapping a row opens the detail screen with that row's order id.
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
import com.zalriro.yousuxing.mvp.contract.ObjectionOrderRecordContract;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionCarsListBean;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderRecordBean;
import com.zalriro.yousuxing.mvp.presenter.ObjectionOrderRecordPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ObjectionOrderRecordAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;
import com.zalriro.yousuxing.util.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ObjectionOrderRecordActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, ObjectionOrderRecordContract.ObjectionOrderRecordView {
    /**
     * Passed to the window in onCreate as both the flag value and its mask.
     */
    public static final int FLAG_HOMEKEY_DISPATCHED = 0x80000000;
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.swipe_load_more_footer)
    SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
    /**
     * carList and carsBean are filled together in getSuccess, so index i in one matches index i in
     * the other. The car picker depends on that match.
     */
    private ArrayList<String> carList = new ArrayList<>();
    private ArrayList<ObjectionCarsListBean> carsBean = new ArrayList<>();
    private ObjectionOrderRecordAdapter recordAdapter;
    /**
     * Shared with the adapter. Initial and refresh loads replace its contents, and load-more
     * appends to it.
     */
    private List<ObjectionOrderRecordBean> recordsBeans = new ArrayList<>();
    private ObjectionOrderRecordPresenterImpl objectionOrderRecordPresenter;
    /**
     * Holds a "yyyy-MM" month string. It starts as the current month and is returned to the
     * presenter by getMonth.
     */
    private String filtrateDate;
    /**
     * Stays null until a car is picked. It is returned to the presenter by getCardId.
     */
    private String carNum;
    /**
     * Created while the activity is constructed on the main thread, so the delayed posts below run
     * on the UI thread.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_objection_order_record);
        getWindow().setFlags(FLAG_HOMEKEY_DISPATCHED, FLAG_HOMEKEY_DISPATCHED);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        actSDTitle.setTitle("异议工单");
        //左
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {

            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        objectionOrderRecordPresenter = new ObjectionOrderRecordPresenterImpl(this);
        objectionOrderRecordPresenter.carsList();
        // Assigned before the first record request below, so the presenter already sees a month
        // when it calls getMonth.
        filtrateDate = getDate();
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new ObjectionOrderRecordAdapter(ObjectionOrderRecordActivity.this, recordsBeans, ObjectionOrderRecordActivity.this);
        swipeTarget.setAdapter(recordAdapter);
        // Loads the first page with REQUEST_INIT. The result arrives in onInitComplete.
        objectionOrderRecordPresenter.objectionOrderRecordList(Constants.REQUEST_INIT);
        initRefresh();
    }

    public void initRefresh() {
        // Installs the header and footer views, then the two swipe listeners. The pickers call
        // this again after changing a filter.
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            objectionOrderRecordPresenter.onRefresh();
            // The refresh indicator is hidden after the fixed REFRESH_TIME delay, whether or not
            // the request has finished.
            mHandler.postDelayed(() ->
                    swipeToLoadLayout.setRefreshing(false)
                    , Constants.REFRESH_TIME);

        });

        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            objectionOrderRecordPresenter.onLoadMore();
            // Load-more works the same way: the footer stops after LOAD_TIME, independent of the
            // response.
            mHandler.postDelayed(() ->
                    swipeToLoadLayout.setLoadingMore(false)
                    , Constants.LOAD_TIME);

        });
    }


    @OnClick({R.id.tv_car_num, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_car_num:
                // With no vehicles loaded, the user sees a toast and no dialog opens.
                if (carList.size() == 0) {
                    showToast("暂无车辆");
                    return;
                }
                new ActionSheetDialog(this).builder().setTitle("请选择")
                        .setCancelable(true).setCanceledOnTouchOutside(true)
                        .addSheetItem(carList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The code treats which as counting from 1. Tapping the first car
                                // gives which = 1, so index 0 is read from both parallel lists.
                                tvCarNum.setText(carList.get(which - 1));
                                carNum = carsBean.get(which - 1).getVehicleId();
                                //加载数据
                                objectionOrderRecordPresenter.objectionOrderRecordList(Constants.REQUEST_INIT);
                                //初始化刷新
                                initRefresh();

                            }
                        }).show();
                break;
            case R.id.tv_date:
                Calendar startDate = Calendar.getInstance();
                // Calendar months start at 0, so this is 10 January 2000, the earliest month the
                // picker allows.
                startDate.set(2000, 0, 10);
                Calendar endDate = Calendar.getInstance();
                // The latest selectable month is the current one, set to its 10th day. The picker
                // also opens on it.
                endDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), 10);
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调

                        // The chosen month, formatted as "yyyy-MM", becomes the filter and the
                        // label. The reload below then reads it through getMonth.
                        filtrateDate = getTimes(date);
                        tvDate.setText(getTimes(date));
                        //加载数据
                        objectionOrderRecordPresenter.objectionOrderRecordList(Constants.REQUEST_INIT);
                        //初始化刷新
                        initRefresh();

                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                        .setLabel("年", "月", "", "", "", "")//年月标签
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setDividerColor(Color.DKGRAY)
                        .setContentSize(18)
                        .setDate(endDate)
                        .setRangDate(startDate, endDate)
                        .setDecorView(null)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                        .build();

                pvTime.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(this, ObjectionOrderDetailActivity.class);
        // The row position indexes recordsBeans directly, so it relies on the adapter showing that
        // list in the same order.
        intent.putExtra("id", recordsBeans.get(position).getObjectionOrderId());
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    @Override
    public void noDataShow() {
        // Only made visible here. It is hidden again when an initial or refresh load completes.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        // It is hidden again only by onInitComplete or onRefreshComplete.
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
    public void getSuccess(List<ObjectionCarsListBean> cards) {
        // Each call appends to both lists, so a second delivery would list every car twice.
        carsBean.addAll(cards);
        for (int i = 0; i < cards.size(); i++) {
            carList.add(cards.get(i).getVehicleNum());
        }
    }

    @Override
    public void onInitComplete(List<ObjectionOrderRecordBean> objectionOrderRecordBean) {
        // Both the error panel and the empty panel are hidden before the new rows are shown.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        recordsBeans.clear();
        recordsBeans.addAll(objectionOrderRecordBean);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<ObjectionOrderRecordBean> objectionOrderRecordBean) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        recordsBeans.clear();
        recordsBeans.addAll(objectionOrderRecordBean);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<ObjectionOrderRecordBean> objectionOrderRecordBean) {
        // Appends the new page without touching the error or empty panels.
        recordsBeans.addAll(objectionOrderRecordBean);
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * 获取当前日期，年月
     */
    private String getDate() {
        String time = "";
        Calendar cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH starts at 0, hence the + 1. Months below 10 get a leading zero, so index
        // 2 becomes month 3 and ends in "-03", which matches getTimes' "yyyy-MM" format.
        int mMonth = cal.get(Calendar.MONTH) + 1;

        if (mMonth < 10) {
            time = mYear + "-0" + mMonth;
        } else {
            time = mYear + "-" + mMonth;
        }
        return time;
    }

    private String getTimes(Date date) {//可根据需要自行截取数据显示
        // A new formatter is made on each call, using the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }
}
