/*
 * Shows a searchable, pull-to-refresh list of toll stations. The activity acts as the presenter's
 * view: data comes back through getDataList, and getSearchTxt exposes the search box. onCreate
 * must run initView before initRefresh and requestData, because both use the presenter created
 * there. Pull-down refresh, pull-up load-more and every edit of the search text go to the
 * presenter. The refresh and load-more spinners are hidden after fixed delays; the completion
 * callbacks are empty.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TollStationContract;
import com.zalriro.yousuxing.mvp.model.bean.TollStationBean;
import com.zalriro.yousuxing.mvp.presenter.TollStationPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.TollStationAdapter;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:收费站列表
 */
public class TollStationActivity extends BaseActivity implements TollStationContract.TollStationView,TextWatcher {
        @BindView(R.id.act_SDTitle)
        SDSimpleTitleView actSDTitle;
        @BindView(R.id.swipe_target)
        RecyclerView swipeRecycle;
        @BindView(R.id.swipeToLoadLayout)
        SwipeToLoadLayout swipeToLoadLayout;
        @BindView(R.id.swipe_load_more_footer)
        SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
        @BindView(R.id.swipe_refresh_header)
        SwipeRefreshHeaderLayout swipeRefreshHeader;
        private TollStationAdapter tollStationAdapter;
        /**
         * The adapter starts with this empty list; later data reaches it through setDataList, not
         * through this field.
         */
        private List<TollStationBean> tollStationBeans = new ArrayList<>();
        @BindView(R.id.toll_ed_search)
        EditText tollEdSearch;
        @BindView(R.id.toll_bt_search)
        TextView tollBtSearch;
        private TollStationPresenterImpl tollStationPresenter;
        /**
         * Created with no arguments while the activity is constructed on the main thread, so its
         * delayed tasks run on that thread and may touch views.
         */
        private Handler mHandler = new Handler();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_toll_station);
                ButterKnife.bind(this);
                initView();
                // initRefresh and requestData both call the presenter, so initView must run first.
                initRefresh();
                requestData();
        }

        private void initView() {
                tollStationPresenter = new TollStationPresenterImpl(this);
                actSDTitle.setTitle("收费站列表");
                actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
                        @Override
                        public void onLeftBtnClick(View v) {
                                finish();
                        }
                }, null);
                swipeRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                tollStationAdapter = new TollStationAdapter(this, tollStationBeans);
                swipeRecycle.setAdapter(tollStationAdapter);
                // The activity itself is the text watcher; of its three callbacks, only
                // onTextChanged does any work.
                tollEdSearch.addTextChangedListener(this);
        }

        public void initRefresh() {
                swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
                swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
                swipeToLoadLayout.setOnRefreshListener(() -> {
                        tollStationPresenter.onRefresh();
                        // The spinner stops after Constants.REFRESH_TIME whether or not the
                        // request has returned; onRefreshComplete plays no part in this.
                        mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
                });
                swipeToLoadLayout.setOnLoadMoreListener(() -> {
                        tollStationPresenter.onLoadMore();
                        // Same scheme for load-more, with Constants.LOAD_TIME as the delay.
                        mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
                });
        }

        public void requestData() {
                // The first load passes Constants.REQUEST_INIT; later loads go through the
                // presenter's onRefresh and onLoadMore.
                tollStationPresenter.tollStationList(Constants.REQUEST_INIT);
        }

        @Override
        public void onRefreshComplete() {

        }

        @Override
        public void onLoadMoreComplete() {

        }

        @Override
        public void getDataList(List<TollStationBean> dataList) {
                // Hands each result list to the adapter, which decides how it combines with the
                // rows already shown.
                tollStationAdapter.setDataList(dataList);
        }

        @Override
        public String getSearchTxt() {
                // Returns the current search box text; an empty box gives an empty string.
                return tollEdSearch.getText().toString();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change starts a new refresh, so typing three characters sends three;
                // getSearchTxt supplies the text at the time it is read.
                tollStationPresenter.onRefresh();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
}
