/*
 * Shows one vehicle's bill for a chosen month, using plate, plate colour and vehicle id passed in
 * through the intent. filtrateDate holds the month as "yyyy-MM". It starts at the previous month
 * and is replaced whenever a month is picked. Each change calls billQuery on the presenter, which
 * is given this activity as its view. The activity hands the presenter the month through
 * getFiltrateDate and the vehicle through vehicleId. Results come back through querySuccess or
 * queryFail. The trip and apply rows open detail screens and pass on the same month, plate and
 * colour.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.BillQueryContract;
import com.zalriro.yousuxing.mvp.model.bean.BillQueryBean;
import com.zalriro.yousuxing.mvp.presenter.BillQueryPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BillQueryActivity extends BaseActivity implements BillQueryContract.BillQueryView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_label_num)
    TextView tvLabelNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_trip_money)
    TextView tvTripMoney;
    @BindView(R.id.tv_apply_money)
    TextView tvApplyMoney;
    @BindView(R.id.tv_other_money)
    TextView tvOtherMoney;
    @BindView(R.id.ll_trip_money)
    LinearLayout llTripMoney;
    @BindView(R.id.ll_apply_money)
    LinearLayout llApplyMoney;
    @BindView(R.id.ll_other_money)
    LinearLayout llOtherMoney;

    /**
     * Plate text shown on the badge and forwarded to the detail screens.
     */
    private String carNumNo;
    /**
     * Vehicle id handed out by vehicleId. It is never shown.
     */
    private String carNum;
    /**
     * Colour code of the plate. It picks the badge drawable and is forwarded to the detail
     * screens.
     */
    private String color;
    /**
     * Selected month as "yyyy-MM". It is shared by the query callbacks and the row click handlers.
     */
    private String filtrateDate;
    private BillQueryPresenterImpl billQueryPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_query);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        actSDTitle.setTitle("月账单查询");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        // color must be present in the intent, because equals is called on it right below.
        carNum=getIntent().getStringExtra("carNum");
        carNumNo=getIntent().getStringExtra("carNumNo");
        color=getIntent().getStringExtra("color");

        tvCarNum.setText(carNumNo);
        // "0" gives a blue badge with white text and "4" gives green. Any other value, including
        // an empty string, falls through to yellow.
        if (color.equals("0")){
            tvCarNum.setBackground(getResources().getDrawable(R.mipmap.ic_car_blue));
            tvCarNum.setTextColor(Color.WHITE);
        }else if (color.equals("4")){
            tvCarNum.setBackground(getResources().getDrawable(R.mipmap.ic_car_green));
            tvCarNum.setTextColor(Color.BLACK);
        }else {
            tvCarNum.setBackground(getResources().getDrawable(R.mipmap.ic_car_yellow));
            tvCarNum.setTextColor(Color.BLACK);
        }


        // Set before the presenter is created and queried, so getFiltrateDate already returns the
        // previous month when the first billQuery runs.
        filtrateDate = getDate();
        tvFiltrate.setText(filtrateDate);

        billQueryPresenter = new BillQueryPresenterImpl(this);
        billQueryPresenter.billQuery();

        tvFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                // Calendar months are zero-based, so this is 10 January 2000, the earliest month
                // the picker offers.
                startDate.set(2000, 0, 10);
                Calendar endDate = Calendar.getInstance();
                // Day 10 of last month. In January, MONTH-1 is -1, and the lenient Calendar rolls
                // it back, e.g. January 2024 becomes 10 December 2023.
                endDate.set(Calendar.getInstance().get(Calendar.YEAR),
                        Calendar.getInstance().get(Calendar.MONTH)-1, 10);
                TimePickerView pvTime = new TimePickerView.Builder(BillQueryActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // From here on filtrateDate is "yyyy-MM" with a zero-padded month, like
                        // the default from getDate.
                        filtrateDate= getTimes(date);
                        tvFiltrate.setText(getTimes(date));
                        // The query is re-run only after filtrateDate is updated, so it uses the
                        // new month.
                        billQueryPresenter.billQuery();
                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年", "月", "", "", "", "")
                        .isCenterLabel(true)
                        .setDividerColor(Color.DKGRAY)
                        .setContentSize(18)
                        .setDate(endDate)
                        .setRangDate(startDate, endDate)
                        .setDecorView(null)
                        .build();
                pvTime.show();
            }
        });

        llTripMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(BillQueryActivity.this, TripConsumeActivity.class);
                // Each detail screen gets the month on screen now, not the one from when the
                // listener was set.
                intent.putExtra("monthDate",filtrateDate);
                intent.putExtra("carNumNo",carNumNo);
                intent.putExtra("color",color);
                startActivity(intent);
            }
        });

        llApplyMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(BillQueryActivity.this, ApplyConsumeActivity.class);
                intent.putExtra("monthDate",filtrateDate);
                intent.putExtra("carNumNo",carNumNo);
                intent.putExtra("color",color);
                startActivity(intent);
            }
        });

        llOtherMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Returns the previous month as "year-month" with a zero-padded month, e.g. March 2024 gives
     * "2024-02" and January 2024 gives "2023-12".
     */
    private String getDate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so its raw value already equals last month's one-based
        // number. Only January's 0 needs mapping, to 12 of the year before.
        if (month==0){
            month=12;
            year=c.get(Calendar.YEAR)-1;
        }
        // One-digit months get a leading zero, so the result has the same shape as getTimes, e.g.
        // 2 gives "2024-02".
        return year+"-"+(month<10?"0":"")+month;
    }

    /*
    * 格式化时间
    * */
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        // "MM" pads the month to two digits, so picked months match the default string from
        // getDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    @Override
    public String getFiltrateDate() {
        return filtrateDate;
    }

    @Override
    public String vehicleId() {
        return carNum;
    }

    @Override
    public void querySuccess(BillQueryBean billQueryBean) {
        tvName.setText(billQueryBean.getUserName());
        tvCardNum.setText(billQueryBean.getCpuId());
        tvLabelNum.setText(billQueryBean.getObuId());
        tvTime.setText(billQueryBean.getStatisticsTime());
        tvTripMoney.setText(billQueryBean.getTollAmount());
        tvApplyMoney.setText(billQueryBean.getOtherSceneAmount());
        tvOtherMoney.setText(billQueryBean.getOtherAmount());
    }

    @Override
    public void queryFail() {
        tvName.setText("");
        tvCardNum.setText("");
        tvLabelNum.setText("");
        tvTime.setText("");
        tvTripMoney.setText("");
        tvApplyMoney.setText("");
        tvOtherMoney.setText("");
    }
}
