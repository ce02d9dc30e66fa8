/*
 * Shows a paged list of consumption records for one vehicle and month, with a filter chosen from
 * an action sheet. The vehicle number, colour and month come from the launching intent. The
 * presenter reads them back, together with the current filter value, through carNum, color,
 * monthDate and dateType. The first load, pull-to-refresh and load-more each report through their
 * own callback: the first two replace the list and the last one appends to it. complainType fills
 * the filter choices that tvFiltrate offers.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ApplyConsumeContract;
import com.zalriro.yousuxing.mvp.model.bean.ApplyConsumeBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.presenter.ApplyConsumePresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.ApplyConsumeAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ 用途：其他应用场景交易记录详情
 */

public class ApplyConsumeActivity extends BaseActivity implements ApplyConsumeContract.ApplyConsumeView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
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
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    private List<ApplyConsumeBean> tripBeans;
    private ApplyConsumeAdapter tripAdapter;
    private ApplyConsumePresenterImpl tripPresenter;
    private String carNumNo;
    private String color;
    private String monthDate;
    /**
     * Starts at "0", the same value carried by the 全部 option that complainType appends, so the
     * first load matches choosing that option.
     */
    private String dateType = "0";
    /**
     * typeList and typeStringList run in parallel: the display name at index i belongs to the
     * filter entry at index i, so a sheet choice can be mapped back to its value.
     */
    private List<ComplainTypeBean> typeList = new ArrayList<>();
    private ArrayList<String> typeStringList = new ArrayList<>();
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_consume);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("其他应用场景消费详情");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                ApplyConsumeActivity.this.finish();
            }
        }, null);
        // Read before the first request so the presenter's getter calls find them. Each is null if
        // the launching intent did not supply that extra.
        monthDate = getIntent().getStringExtra("monthDate");
        carNumNo = getIntent().getStringExtra("carNumNo");
        color = getIntent().getStringExtra("color");
        tvFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionSheetDialog(ApplyConsumeActivity.this).builder().setTitle("请选择")
                        .setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(typeStringList,
                        ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The sheet's index is treated as starting at 1, so choosing the
                                // first item (which = 1) reads entry 0 of both parallel lists.
                                tvFiltrate.setText(typeStringList.get(which - 1));
                                dateType = typeList.get(which - 1).getValue();
                                // Changing the filter starts a fresh REQUEST_INIT load with the
                                // new dateType, and onInitComplete then replaces the shown list.
                                tripPresenter.tripList(Constants.REQUEST_INIT);
                                initRefresh();
                            }
                        }).show();
            }
        });
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        tripBeans = new ArrayList<>();
        tripAdapter = new ApplyConsumeAdapter(this, tripBeans);
        swipeTarget.setAdapter(tripAdapter);
        tripPresenter = new ApplyConsumePresenterImpl(this);
        // The first page and the filter types are requested together, so the filter sheet stays
        // empty until complainType has answered.
        tripPresenter.tripList(Constants.REQUEST_INIT);
        tripPresenter.complainType();
        initRefresh();

    }

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        // The spinner is cleared on a fixed timer of REFRESH_TIME rather than when the data
        // arrives, so it can disappear before onRefreshComplete runs.
        swipeToLoadLayout.setOnRefreshListener(() -> {
            tripPresenter.onRefresh();
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });
        // Load-more works the same way: the footer stops after LOAD_TIME whether or not
        // onLoadMoreComplete has run by then.
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            tripPresenter.onLoadMore();
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

    @Override
    public void complainType(List<ComplainTypeBean> typeData) {
        typeList.clear();
        ComplainTypeBean complainTypeBean = new ComplainTypeBean();
        complainTypeBean.setName("全部");
        complainTypeBean.setValue("0");
        // The 全部 entry is added to the end of the received list, so it always appears as the last
        // choice in the sheet.
        typeData.add(complainTypeBean);
        typeList.addAll(typeData);
        // Looping over typeData.size() matches typeList, because typeList was just cleared and
        // then filled from typeData.
        for (int i = 0; i < typeData.size(); i++) {
            typeStringList.add(typeList.get(i).getName());
        }
    }

    @Override
    public String dateType() {
        return dateType;
    }

    @Override
    public String carNum() {
        return carNumNo;
    }

    @Override
    public String color() {
        return color;
    }

    @Override
    public String monthDate() {
        return monthDate;
    }

    /**
     * Hides both status panels and replaces the whole list, so a new filter never shows rows from
     * the previous one.
     */
    @Override
    public void onInitComplete(List<ApplyConsumeBean> tripData) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        tripBeans.clear();
        tripBeans.addAll(tripData);
        tripAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<ApplyConsumeBean> tripData) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        tripBeans.clear();
        tripBeans.addAll(tripData);
        tripAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the next page to the rows already shown and leaves the status panels as they are.
     */
    @Override
    public void onLoadMoreComplete(List<ApplyConsumeBean> tripData) {
        tripBeans.addAll(tripData);
        tripAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }
}
