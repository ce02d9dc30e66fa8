/*
 * Shows a vehicle's refund work orders in a list that can be narrowed to all orders, one year or
 * one month, and sends a tapped order either to a phone-code check or to a detail screen. The
 * activity is the view for two presenters. The list presenter pulls the vehicle, filter type and
 * filter date through getVehicleId, getSearchType and getSearchTime, then answers with
 * getWorkList, noDataShow or httpExceptionShow. The phone-verify presenter sends and checks codes
 * and answers with validateMsgSuccess. returnList is shared with the adapter, and workId and
 * transType carry the tapped order from the click to the later verify callback.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ReturnFeePhoneVerifyContract;
import com.zalriro.yousuxing.mvp.contract.ReturnFeeWorkListContract;
import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeWorkBean;
import com.zalriro.yousuxing.mvp.presenter.ReturnFeePhoneVerifyPresenterImpl;
import com.zalriro.yousuxing.mvp.presenter.ReturnFeeWorkListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ReturnFeeWorkAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.VerifyCodeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReturnFeeWorksListActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, ReturnFeePhoneVerifyContract.ReturnFeePhoneVerifyView, ReturnFeeWorkListContract.ReturnFeeWorkListView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    /**
     * Backing list handed to the adapter by reference in initView; it is only cleared and refilled
     * in place, so the adapter, which holds this same object, sees every update.
     */
    private ArrayList<ReturnFeeWorkBean> returnList = new ArrayList<>();
    private ReturnFeeWorkAdapter returnFeeWorkAdapter;
    /**
     * Vehicle key read from the "carNum" extra and handed unchanged to the list presenter through
     * getVehicleId.
     */
    private String carNum;
    private ReturnFeeWorkListPresenterImpl returnFeeWorkListPresenter;
    /**
     * Filter value sent through getSearchTime. It is empty for all, "yyyy" after a year pick and
     * "yyyy-MM" after a month pick, and null until one of the three filter buttons has been used.
     */
    private String filtrateDate;
    /**
     * Filter mode sent through getSearchType: 0 for all, 1 for year, 2 for month; as an int field
     * it starts at 0.
     */
    private int filtrateType;
    private ReturnFeePhoneVerifyPresenterImpl returnFeePhoneVerifyPresenter;
    /**
     * workId and transType are set on each tap so that validateMsgSuccess, which runs later from
     * the verify presenter, knows which order to open.
     */
    private String workId;
    private String transType;
    private int year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_fee_works_list);
        // Binding must come before initView, which uses the title view and the list.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("退费工单");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View button) {
                ReturnFeeWorksListActivity.this.finish();
            }
        }, null);
        carNum = getIntent().getStringExtra("carNum");
        // Both presenters are created here so they exist before onStart calls workList; the verify
        // presenter gets this activity in both arguments.
        returnFeeWorkListPresenter = new ReturnFeeWorkListPresenterImpl(this);
        returnFeePhoneVerifyPresenter = new ReturnFeePhoneVerifyPresenterImpl(this, this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        returnFeeWorkAdapter = new ReturnFeeWorkAdapter(this, returnList, this);
        rvList.setAdapter(returnFeeWorkAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every start, including the return from a detail or apply screen; old rows are
        // cleared first, and getWorkList fills them again when the presenter answers.
        if (returnList.size() > 0) {
            returnList.clear();
            returnFeeWorkAdapter.notifyDataSetChanged();
        }
        returnFeeWorkListPresenter.workList();
    }

    @OnClick({R.id.tv_all, R.id.tv_year, R.id.tv_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // All resets both mode and date before reloading, so the presenter receives type 0
            // with an empty date.
            case R.id.tv_all:
                filtrateType = 0;
                filtrateDate = "";
                returnFeeWorkListPresenter.workList();
                break;
            case R.id.tv_year:
                //时间选择器
                Calendar year_from = Calendar.getInstance();
                // Lower bound of the picker range; Calendar months count from 0, so 0 here is
                // January.
                year_from.set(2000, 0, 10);
                Calendar year_start = Calendar.getInstance();
                // Upper bound and initial selection are the current year and month, so the picker
                // cannot move past the current month.
                year_start.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), 10);
                TimePickerView pvTimeYear = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Year filter: the picked Date is cut to its four-digit year, shown on the
                        // button and used for a reload.
                        filtrateType = 1;
                        filtrateDate = getYear(date);
                        tvYear.setText(filtrateDate);
                        returnFeeWorkListPresenter.workList();

                    }
                })
                        .setType(new boolean[]{true, false, false, false, false, false})
                        .setLabel("", "", "", "", "", "")
                        .isCenterLabel(true)
                        .setDividerColor(Color.DKGRAY)
                        .setContentSize(18)
                        .setDate(year_start)
                        .setRangDate(year_from, year_start)
                        .setDecorView(null)
                        .build();
                pvTimeYear.show();

                break;
            case R.id.tv_month:
                //时间选择器
                Calendar month_from = Calendar.getInstance();
                month_from.set(2000, 0, 10);
                Calendar month_start = Calendar.getInstance();
                month_start.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), 10);
                TimePickerView pvTimeMonth = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Month filter: same flow as the year filter, but the picker shows year
                        // and month columns and the date keeps both.
                        filtrateType = 2;
                        filtrateDate = getMonth(date);
                        tvMonth.setText(filtrateDate);
                        returnFeeWorkListPresenter.workList();
                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年", "月", "", "", "", "")
                        .isCenterLabel(true)
                        .setDividerColor(Color.DKGRAY)
                        .setContentSize(18)
                        .setDate(month_start)
                        .setRangDate(month_from, month_start)
                        .setDecorView(null)
                        .build();
                pvTimeMonth.show();
                break;
        }
    }

    /**
     * Formats with the default locale; "yyyy-MM" zero-pads the month, so a pick in July becomes
     * the four-digit year, a dash, then "07".
     */
    private String getMonth(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }

    private String getYear(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(date);
    }

    @Override
    public void onItemClickListener(int position) {
        // Reads the tapped row from returnList, so position must be a valid index in the list the
        // adapter is currently showing.
        String refundStatus = returnList.get(position).getRefundStatus();
        transType = returnList.get(position).getTransType();
        final String tel = returnList.get(position).getTel();
        workId = returnList.get(position).getId();
        // Only an order with refundStatus "0" and transType "2" needs a phone code first; every
        // other order goes straight to a detail screen chosen by transType.
        if (refundStatus.equals("0") && transType.equals("2")) {
            VerifyCodeDialog verifyCodeDialog = new VerifyCodeDialog(ReturnFeeWorksListActivity.this, tel, true);
            verifyCodeDialog.init().show();
            verifyCodeDialog.setClicklistener(new VerifyCodeDialog.ClickListenerInterface() {
                @Override
                public void doOk(String x, String y) {
                    // Checks the code typed into the dialog (the second argument) against the
                    // row's own phone number; on success the presenter calls validateMsgSuccess.
                    returnFeePhoneVerifyPresenter.validateMsg(tel, y);
                }

                @Override
                public void getCode(String phoneNum) {
                    // Requests a code for the row's stored number, not the number the dialog
                    // passes, and only when that number has at least 5 characters; otherwise only
                    // a toast is shown.
                    if (!TextUtils.isEmpty(tel) && tel.length() >= 5) {
                        returnFeePhoneVerifyPresenter.getVerifyCode(tel);
                    } else {
                        showToast("数据异常");
                    }
                }
            });
        } else {
            Intent intent;
            // transType "1" opens the ETC detail and "2" the other detail; any other value shows a
            // toast and opens nothing.
            if (transType.equals("1")) {
                intent = new Intent(this, ReturnFeeEtcDetailActivity.class);
            } else if (transType.equals("2")) {
                intent = new Intent(this, ReturnFeeRgDetailActivity.class);
            } else {
                showToast("数据异常");
                return;
            }
            // Both detail screens receive the order id and transType under the same keys.
            intent.putExtra("id", returnList.get(position).getId());
            intent.putExtra("transType", returnList.get(position).getTransType());
            startActivity(intent);
        }
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    @Override
    public void setBtnEnabled(Boolean flag) {

    }

    @Override
    public void setCodeCount(String count) {

    }

    /**
     * The list presenter reads these three getters each time workList runs, so every reload uses
     * the most recent button or picker choice.
     */
    @Override
    public String getSearchTime() {
        return filtrateDate;
    }

    @Override
    public int getSearchType() {
        return filtrateType;
    }

    @Override
    public String getVehicleId() {
        return carNum;
    }

    /**
     * Hides both the empty and the error overlay before showing the new rows; the list is
     * replaced, not appended to.
     */
    @Override
    public void getWorkList(List<ReturnFeeWorkBean> workList) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        returnList.clear();
        returnList.addAll(workList);
        returnFeeWorkAdapter.notifyDataSetChanged();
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
     * Opens the apply screen for the order saved by the last tap in onItemClickListener, using the
     * workId and transType stored then.
     */
    @Override
    public void validateMsgSuccess() {
        Intent intent = new Intent(this, ApplyReturnFeeActivity.class);
        intent.putExtra("id", workId);
        intent.putExtra("transType", transType);
        startActivity(intent);
    }
}
