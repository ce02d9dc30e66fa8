/*
 * Lists road-condition entries for one latitude and longitude pair in a RecyclerView, inside a
 * swipe layout that supports pull-to-refresh and load-more. The coordinate travels through the
 * fragment's argument Bundle into fields in onCreate, and initView hands it to the presenter,
 * which requests the first page. The presenter's callbacks fill the single roadListBeans list that
 * the adapter reads: the first load and each refresh replace its contents, and load-more appends
 * to it. Timers close the swipe indicators, not the callbacks.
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
import com.zalriro.yousuxing.mvp.model.bean.RoadListBean;
import com.zalriro.yousuxing.mvp.presenter.RoadConditionPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.RoadConditionAdapter;
import com.zalriro.yousuxing.util.UIUtils;
import com.zalriro.yousuxing.retrofit.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a road-condition list for a fixed coordinate. The constructor that takes the coordinate
 * keeps it in the fragment's arguments, so the system can re-create the fragment through the empty
 * constructor.
 */
@SuppressLint("ValidFragment")
public class RoadWorkFragment extends BaseFragment implements RoadCondintionContract.RoadCondintionListView {

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    /**
     * The adapter is built over this list, and every callback changes the list in place and then
     * notifies the adapter.
     */
    private List<RoadListBean> roadListBeans=new ArrayList<>();
    private RoadConditionAdapter roadConditionAdapter;
    private RoadConditionPresenterImpl conditionPresenter;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    SwipeLoadMoreFooterLayout swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Made along with the fragment, so it posts to the looper of the thread that constructs the
     * fragment; both swipe timers run through it.
     */
    private Handler mHandler=new Handler();
    private double lat;
    private double lng;

    public RoadWorkFragment() {
    }

    @SuppressLint("ValidFragment")
    public RoadWorkFragment(double lat ,double lng) {
        // Both values go into the arguments, not only into fields, because onCreate reads them
        // back from there, and a re-created instance keeps the same Bundle.
        Bundle arguments = new Bundle();
        arguments.putDouble("lat", lat);
        arguments.putDouble("lng", lng);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments: for an instance made with the empty constructor and no setArguments
        // call, getArguments() is null and this line throws. A missing key reads as 0.0.
        this.lat = getArguments().getDouble("lat");
        this.lng = getArguments().getDouble("lng");
    }


    @Override
    protected void initView() {
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL,false));
        // Item clicks and long clicks are accepted and ignored.
        roadConditionAdapter=new RoadConditionAdapter(getActivity(), roadListBeans, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int pos) {
            }

            @Override
            public void onItemLongClickListener(int pos) {
            }
        });
        swipeTarget.setAdapter(roadConditionAdapter);
        // The adapter is set before the first request because every result callback calls
        // notifyDataSetChanged on roadConditionAdapter.
        conditionPresenter =new RoadConditionPresenterImpl(this,this.lat,this.lng);
        conditionPresenter.roadList(Constants.REQUEST_INIT);
        initRefresh();

    }
    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(getActivity()));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(getActivity()));
        // The spinner stops after Constants.REFRESH_TIME whether or not onRefreshComplete has
        // arrived by then.
        swipeToLoadLayout.setOnRefreshListener(() -> {
            conditionPresenter.onRefresh();
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });
        // Load-more works the same way: the footer closes after Constants.LOAD_TIME, apart from
        // when the page actually lands.
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            conditionPresenter.onLoadMore();
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

    @Override
    public void getRoadList(List<RoadListBean> mlist) {
        // Replaces the contents. A null list leaves the view empty.
        if (roadListBeans.size()>0){
            roadListBeans.clear();
        }
        if (mlist!=null){
            this.roadListBeans.addAll(mlist);
        }
        roadConditionAdapter.notifyDataSetChanged();

    }

    /**
     * Pull-to-refresh result, handled with the same replace-then-notify as getRoadList. With 10
     * rows shown and a 4-item result, the list ends with just those 4.
     */
    @Override
    public void onRefreshComplete(List<RoadListBean> list) {
        if (roadListBeans.size()>0){
            roadListBeans.clear();
        }
        if (list!=null){
            roadListBeans.addAll(list);
        }
        roadConditionAdapter.notifyDataSetChanged();
    }

    /**
     * Appends a page after the current rows, so 10 rows plus a 5-item page give 15. A null page
     * changes nothing and skips the notify.
     */
    @Override
    public void onLoadMoreComplete(List<RoadListBean> list) {
        if (list!=null){
            roadListBeans.addAll(list);
            roadConditionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public long getType() {
        return 4;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

}
