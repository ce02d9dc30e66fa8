/*
 * Shows a pull-to-refresh, scroll-to-load-more list of road entries for one position, given as
 * latitude and longitude. initView builds the RecyclerView and its adapter, creates the presenter
 * with the stored coordinates, asks it for the first page with loadRoads(0), and then wires up the
 * swipe layout. The presenter reports back through showRoads, refreshRoads and appendRoads, which
 * all write into the one roadList given to the adapter and then notify it. Swipe gestures go
 * through refreshData and onLoadMore, which request data and hide the spinner a second later.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.BaseFragment;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.RoadCondintionContract;
import com.zalriro.yousuxing.mvp.presenter.RoadConditionPresenterImpl;
import com.zalriro.yousuxing.mvp.model.bean.RoadListBean;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.RoadConditionAdapter;
import com.zalriro.yousuxing.util.UIUtils;
import com.zalriro.yousuxing.retrofit.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's ValidFragment check is suppressed because the constructor the screens use takes
 * arguments; it keeps the coordinates in the fragment's arguments, so the system can re-create the
 * fragment through the empty constructor.
 */
@SuppressLint("ValidFragment")
public class AccidentFragment extends BaseFragment implements RoadCondintionContract.RoadCondintionListView {
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private RoadConditionAdapter roadAdapter;
    /**
     * This is the backing list given to the adapter in initView. Every show, append and refresh
     * method changes it in place and then calls notifyDataSetChanged.
     */
    private List<RoadListBean> roadList = new ArrayList<>();
    /**
     * The handler is created along with the fragment, so its delayed callbacks run on the Looper
     * of the thread that built the fragment.
     */
    private Handler handler = new Handler();
    private RoadConditionPresenterImpl presenter;
    private double latitude;
    private double longitude;

    public AccidentFragment() {
    }

    @SuppressLint("ValidFragment")
    public AccidentFragment(double latitude, double longitude) {
        Bundle arguments = new Bundle();
        arguments.putDouble("latitude", latitude);
        arguments.putDouble("longitude", longitude);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        latitude = getArguments().getDouble("latitude");
        longitude = getArguments().getDouble("longitude");
    }

    private void onLoadMore() {
        this.presenter.onLoadMore();
        // The footer spinner is hidden after a fixed 1000 ms, whether or not the presenter has
        // delivered the next page.
        handler.postDelayed(() -> stopLoadingMore(), Constants.LOAD_TIME);
    }

    private void stopRefreshing() {
        swipeToLoadLayout.setRefreshing(false);
    }

    private void stopLoadingMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    private void refreshData() {
        this.presenter.onRefresh();
        // The header spinner uses the same fixed 1000 ms delay.
        handler.postDelayed(() -> stopRefreshing(), Constants.REFRESH_TIME);
    }


    @Override
    protected void initView() {
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        roadAdapter = new RoadConditionAdapter(getActivity(), roadList, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {

            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        swipeTarget.setAdapter(roadAdapter);
        this.presenter = new RoadConditionPresenterImpl(this, latitude, longitude);
        // roadAdapter is already assigned at this point, so a result that arrives through
        // showRoads has an adapter to notify.
        presenter.roadList(Constants.REQUEST_INIT);
        setupSwipeLayout();
    }

    @Override
    public void onRefreshComplete(List<RoadListBean> data) {
        // showRoads and refreshRoads both replace the whole list. Null data leaves the list empty.
        if (roadList.size() > 0) {
            roadList.clear();
        }
        if (data != null) {
            roadList.addAll(data);
        }
        roadAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<RoadListBean> data) {
        // New rows go after the existing ones. A null page changes nothing.
        if (data != null) {
            roadList.addAll(data);
            roadAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getRoadList(List<RoadListBean> data) {
        if (roadList.size() > 0) {
            roadList.clear();
        }
        if (data != null) {
            roadList.addAll(data);
        }
        roadAdapter.notifyDataSetChanged();
    }

    public void setupSwipeLayout() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(getActivity()));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(getActivity()));
        //设置下拉刷新监听器
        swipeToLoadLayout.setOnRefreshListener(() -> refreshData());
        //设置上拉加载监听器
        swipeToLoadLayout.setOnLoadMoreListener(() -> onLoadMore());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public long getType() {
        // Returns the fixed value 2 regardless of state.
        return 2L;
    }
}
