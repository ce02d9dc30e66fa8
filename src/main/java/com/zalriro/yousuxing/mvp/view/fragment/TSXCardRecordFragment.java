/*
 * Shows a list of card records in a RecyclerView with pull-to-refresh and load-more, and opens a
 * detail screen when a row is tapped. Two presenters feed it. The details presenter delivers pages
 * through onInitComplete, onRefreshComplete and onLoadMoreComplete, which rebuild or extend beans.
 * The card presenter reports a card list through getListCard, which keeps only its count.
 * noDataShow reads that count to decide whether to show the add-card text, so its result depends
 * on whether getListCard arrived first; until then size is 0.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.BaseFragment;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TSXCardContract;
import com.zalriro.yousuxing.mvp.contract.TSXDetailsContract;
import com.zalriro.yousuxing.mvp.model.bean.NewTSXCardListBean;
import com.zalriro.yousuxing.mvp.model.bean.TSXCardListBean;
import com.zalriro.yousuxing.mvp.presenter.TSXCardPresenterImpl;
import com.zalriro.yousuxing.mvp.presenter.TSXDetailsPresenterImpl;
import com.zalriro.yousuxing.mvp.view.activity.TSXAddCardActivity;
import com.zalriro.yousuxing.mvp.view.activity.TSXDetailsInfoActivity;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.TSXDetailsAdapter;
import com.zalriro.yousuxing.util.UIUtils;
import com.zalriro.yousuxing.retrofit.Constants;

import java.util.ArrayList;
import java.util.List;

public class TSXCardRecordFragment extends BaseFragment implements
        CommonViewHolder.onItemCommonClickListener, TSXCardContract.TSXCardView, TSXDetailsContract.TSXDetailsListView{

    private TSXDetailsPresenterImpl presenter;
    private List<TSXCardListBean> beans=new ArrayList<>();
    private TSXDetailsAdapter tsxDetailsAdapter;
    private TSXCardPresenterImpl tsxCardPresenter;
    @BindView(R.id.tv_no_data)
    TextView mNoDataTv;
    @BindView(R.id.tsx_no_data_tv)
    TextView mNoData_tv;
    @BindView(R.id.ll_no_data_ly)
    LinearLayout llNoData;
    @BindView(R.id.swipe_refresh_header)
    SwipeRefreshHeaderLayout swipeRefreshHeader;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private Handler mHandler=new Handler();
    /**
     * Count from the last getListCard call; 0 until one arrives.
     */
    private int size;

    @Override
    protected void initView() {
        // Both presenters take this fragment as their view, so the card presenter reports back
        // through getListCard and the details presenter through the page callbacks.
        tsxCardPresenter=new TSXCardPresenterImpl(this);
        presenter=new TSXDetailsPresenterImpl(this);
        // The layout is TSXDetailsActivity's, whose title bar that screen fills; this tab has none.
        getView().findViewById(R.id.act_SDTitle).setVisibility(View.GONE);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL,false));
        // The adapter reports taps back to this fragment through onItemClickListener, with
        // positions into beans.
        tsxDetailsAdapter=new TSXDetailsAdapter(getActivity(),beans,this);
        swipeTarget.setAdapter(tsxDetailsAdapter);
        presenter.DetailsList(Constants.REQUEST_INIT);
        initRefresh();
    }

    public void initRefresh() {
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(getActivity()));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(getActivity()));
        swipeToLoadLayout.setOnRefreshListener(() -> {
            presenter.onRefresh();
            mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), Constants.REFRESH_TIME);
        });
        swipeToLoadLayout.setOnLoadMoreListener(() -> {
            presenter.onLoadMore();
            mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), Constants.LOAD_TIME);
        });
    }

    /**
     * Clears both placeholders, then replaces beans with the first page. A null mlist throws in
     * addAll.
     */
    @Override
    public void onInitComplete(List<TSXCardListBean> mlist) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        beans.clear();
        beans.addAll(mlist);
        tsxDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete(List<TSXCardListBean> list) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        beans.clear();
        beans.addAll(list);
        tsxDetailsAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the next page to beans. The placeholders stay as they are, and a null list throws.
     */
    @Override
    public void onLoadMoreComplete(List<TSXCardListBean> list) {
        beans.addAll(list);
        tsxDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
        // With size 0 the message is set to the fixed no-data text and the add-card text is
        // hidden. With, say, 2 cards, both are left as the layout has them.
        if (size==0){
            mNoDataTv.setText("暂无数据");
            mNoData_tv.setVisibility(View.GONE);
        }
            // The click handler is attached in both cases. It opens TSXAddCardActivity and
            // finishes the host activity.
            mNoData_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), TSXAddCardActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
    }

    @Override
    public void httpExceptionShow() {

    }

    /**
     * pos indexes beans, the same list the adapter shows, so the row's getInTollsiteName and
     * getOrderId values go out as the extras name and id.
     */
    @Override
    public void onItemClickListener(int pos) {
        Intent intent=new Intent(getActivity(), TSXDetailsInfoActivity.class);
        intent.putExtra("name",beans.get(pos).getInTollsiteName());
        intent.putExtra("id",beans.get(pos).getOrderId());
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int pos) {
    }

    @Override
    public void getListCard(List<NewTSXCardListBean> cardList) {
        // cardList must be non-null; only its size is kept, for noDataShow.
        this.size=cardList.size();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tsx_details;
    }

}
