/*
 * Lists service areas in a vertical RecyclerView and opens a detail screen for the tapped item.
 * The list object is shared with the adapter. The presenter fills it through callbacks: initial
 * load and refresh replace its contents, and load-more appends to it. Pull-to-refresh, load-more
 * and every edit of the search box all go to the presenter, which can read the box through
 * getSearchName. Spinners are hidden after fixed delays rather than when data arrives. Error and
 * no-data panels are shown on request and hidden again on the next successful load or refresh.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ServiceAreaListContract;
import com.zalriro.yousuxing.mvp.model.bean.ServiceAreaBean;
import com.zalriro.yousuxing.mvp.presenter.ServiceAreaListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ServiceAreaAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceAreaListActivity extends BaseActivity implements
        CommonViewHolder.onItemCommonClickListener,
        ServiceAreaListContract.ServiceAreaListView,
        TextWatcher {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.toll_ed_search)
    EditText tollEdSearch;
    @BindView(R.id.toll_bt_search)
    ImageView tollBtSearch;
    @BindView(R.id.service_station_ly)
    LinearLayout serviceStationLy;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private ServiceAreaListPresenterImpl serviceAreaListPresenter;

    private ServiceAreaAdapter serviceAreaAdapter;
    /**
     * Passed by reference to the adapter, so it must be changed in place with clear and addAll;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<ServiceAreaBean> serviceAreaBean;

    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_area_list);
        ButterKnife.bind(this);
        initView();
        initRefresh();
    }

    private void initView() {
        // Created first, because the text listener registered at the end of initView and the
        // refresh listeners call it.
        serviceAreaListPresenter = new ServiceAreaListPresenterImpl(this);
        actSDTitle.setTitle("服务区列表");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, view -> finish(), null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        serviceAreaBean = new ArrayList<>();
        serviceAreaAdapter = new ServiceAreaAdapter(this, serviceAreaBean, this);
        swipeTarget.setAdapter(serviceAreaAdapter);
        tollEdSearch.addTextChangedListener(this);
    }

    public void initRefresh() {
        // Header and footer views come from UIUtils and must be set before the listeners can show
        // them.
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));

        swipeToLoadLayout.setOnRefreshListener(() -> {
            serviceAreaListPresenter.onRefresh();
            // The spinner is hidden after Constants.REFRESH_TIME whether or not the presenter has
            // answered; a reply arriving later still updates the list.
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });

        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            serviceAreaListPresenter.onLoadMore();
            // Same fixed-delay pattern for load-more, using Constants.LOAD_TIME.
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

    @Override
    public void onItemLongClickListener(int pos) {

    }

    @Override
    public void onItemClickListener(int pos) {
        Intent intent = new Intent(this, TSXServiceStationInfoActivity.class);
        // pos indexes the same list the adapter draws from, so it matches the tapped row; the bean
        // travels as an intent extra to the detail screen.
        intent.putExtra("ServiceAreaBean", serviceAreaBean.get(pos));
        startActivity(intent);
    }

    @Override
    public void onInitComplete(List<ServiceAreaBean> serviceAreaBeanList, double latitude, double longitude) {
        // A successful load hides any error or no-data panel left from an earlier attempt before
        // the rows are replaced.
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        serviceAreaBean.clear();
        serviceAreaBean.addAll(serviceAreaBeanList);
        serviceAreaAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<ServiceAreaBean> serviceAreaBeanList) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        serviceAreaBean.clear();
        serviceAreaBean.addAll(serviceAreaBeanList);
        serviceAreaAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<ServiceAreaBean> serviceAreaBeanList) {
        // Appends without clearing, so earlier pages stay; the panels are not touched here.
        serviceAreaBean.addAll(serviceAreaBeanList);
        serviceAreaAdapter.notifyDataSetChanged();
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
    public String getSearchName() {
        // Returns the box's current text, which is empty before the user types.
        return tollEdSearch.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each text change triggers a full refresh, so typing "abc" sends three refresh requests,
        // one per character.
        serviceAreaListPresenter.onRefresh();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
