/*
 * Shows the details of one complaint whose id comes in the launching intent. onCreate binds the
 * views and sets the title bar, then initData creates the presenter and requests details for that
 * id. The answer arrives through getComplaintInfo, which fills the text views from a single
 * ComplaintDetailsBean. That callback chooses between two layouts: a full trip row when an entry
 * name is present, or a reduced form that hides the start label and trip row and reuses other
 * views.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ComplaintDetailsContract;
import com.zalriro.yousuxing.mvp.model.bean.ComplaintDetailsBean;
import com.zalriro.yousuxing.mvp.presenter.ComplaintDetailsPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.ADIWebUtils;

public class ComplaintDetailsActivity extends BaseActivity implements ComplaintDetailsContract.ComplaintDetailsView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_complaint_title)
    TextView tvComplaintTitle;
    @BindView(R.id.tv_complaint_date)
    TextView tvComplaintDate;
    @BindView(R.id.tv_complaint_state)
    TextView tvComplaintState;
    @BindView(R.id.tv_trip_start)
    TextView tvTripStart;
    @BindView(R.id.tv_trip_money)
    TextView tvTripMoney;
    @BindView(R.id.tv_trip_distance)
    TextView tvTripDistance;
    @BindView(R.id.item_ll_trip)
    LinearLayout itemLlTrip;
    @BindView(R.id.tv_trip_end)
    TextView tvTripEnd;
    @BindView(R.id.tv_trip_start_time)
    TextView tvTripStartTime;
    @BindView(R.id.tv_trip_num)
    TextView tvTripNum;
    @BindView(R.id.tv_trip_end_time)
    TextView tvTripEndTime;
    @BindView(R.id.item_ll)
    LinearLayout itemLl;
    @BindView(R.id.tv_complaint_question)
    TextView tvComplaintQuestion;
    @BindView(R.id.tv_complaint_result)
    TextView tvComplaintResult;
    private ComplaintDetailsPresenterImpl complaintDetailsPresenter;
    /**
     * Taken from the "id" string extra; if the extra is missing, the value is null and is still
     * passed to the presenter.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_details);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        actSDTitle.setTitle("申诉详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View btLeft) {
                finish();
            }
        }, null);
    }

    private void initData() {
        complaintDetailsPresenter = new ComplaintDetailsPresenterImpl(this);
        id = getIntent().getStringExtra("id");
        complaintDetailsPresenter.dsiputeDetails(id);
    }

    @Override
    public void getComplaintInfo(ComplaintDetailsBean detailsBean) {
        // Appending an empty string turns the timestamp into the String that timeStamp2Date takes;
        // a null format is passed here, unlike the "MM-dd HH:mm" used for the trip times.
        tvComplaintDate.setText(ADIWebUtils.timeStamp2Date(detailsBean.getCreateTime()+"",null));
        // Statuses 0 and 1 share the same red colour and 2 uses blue; any other value sets
        // nothing, so the view keeps whatever text and colour it already had.
        if (detailsBean.getResolveStatus() == 0){
            tvComplaintState.setText("待处理");
            tvComplaintState.setTextColor(Color.parseColor("#eb3223"));
        }else if(detailsBean.getResolveStatus() == 1){
            tvComplaintState.setText("处理中");
            tvComplaintState.setTextColor(Color.parseColor("#eb3223"));
        }else if(detailsBean.getResolveStatus() == 2){
            tvComplaintState.setText("已处理");
            tvComplaintState.setTextColor(Color.parseColor("#0099FF"));
        }

        // A non-null, non-empty entry name selects the full trip layout; null or "" takes the
        // reduced branch below.
        if (detailsBean.getInName() != null && !"".equals(detailsBean.getInName())){
            tvTripStartTime.setText(ADIWebUtils.timeStamp2Date(detailsBean.getInTime() + "", "MM-dd HH:mm"));
            tvTripEndTime.setText(ADIWebUtils.timeStamp2Date(detailsBean.getOutTime() + "", "MM-dd HH:mm"));

            String name = detailsBean.getInName();
            String outName = detailsBean.getOutName();
            // Names longer than four characters are cut to their first four plus "...", so a
            // seven-character name shows four characters and the ellipsis; names of four or fewer
            // are kept whole.
            if(detailsBean.getInName().length() > 4) {
                name = detailsBean.getInName().substring(0, 4)+"...";
            }
            if(detailsBean.getOutName() != null && detailsBean.getOutName().length() > 4) {
                outName = detailsBean.getOutName().substring(0, 4)+"...";
            }
            tvTripStart.setText(name);
            tvTripEnd.setText(outName);
            String shortDistance ;
            // A missing distance shows as "0" with the kilometre suffix instead of the text
            // "null".
            if(detailsBean.getDistance() == null) {
                shortDistance = "0";
            }else {
                shortDistance = detailsBean.getDistance();
            }
            tvTripDistance.setText(shortDistance+"公里");
            tvTripMoney.setText(detailsBean.getAmountYuan()+"元");
        }else {
            // In the reduced layout the start label and trip row are hidden, the start-time view
            // is reused to show the amount, and the exit name and exit time stay in their usual
            // views.
            tvTripStart.setVisibility(View.GONE);
            itemLlTrip.setVisibility(View.GONE);
            tvTripStartTime.setText(detailsBean.getAmountYuan()+"元");
            tvTripEnd.setText(detailsBean.getOutName());
            tvTripEndTime.setText(ADIWebUtils.timeStamp2Date(detailsBean.getOutTime() + "", "MM-dd HH:mm"));
        }



        // These three fields are filled in both branches.
        tvTripNum.setText(detailsBean.getPlateNo());
        tvComplaintQuestion.setText(detailsBean.getContent());
        tvComplaintResult.setText(detailsBean.getProcessContent());
    }
}
