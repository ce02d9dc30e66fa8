/*
 * Shows a pull-to-refresh, load-more list of card-sign entries and opens a renewal screen for any
 * entry that needs one. initView wires the list to the adapter, and then initData creates the
 * presenter. Each onResume asks the presenter for the first page. The presenter answers through
 * the CardSignView callbacks, which replace or extend mCardSignBeanList, the list the adapter was
 * built on, and then notify the adapter. The refresh and load-more listeners call the presenter
 * and hide their spinners after a fixed one-second delay, not when the data arrives.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.CardSignContract;
import com.zalriro.yousuxing.mvp.model.bean.CardSignBean;
import com.zalriro.yousuxing.mvp.presenter.CardSignPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CardSignAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.retrofit.Constants;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡签列表展示
 */

public class CardSignActivity extends BaseActivity implements CardSignContract.CardSignView, CommonViewHolder.onItemCommonClickListener {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private CardSignPresenterImpl mCardSignPresenterImpl;
    /**
     * Created on the main thread, so the delayed runnables that stop the spinners run there.
     */
    private Handler mHandler = new Handler();
    private CardSignAdapter mCardSignAdapter;
    /**
     * This same list instance is handed to the adapter. It must be changed in place with clear and
     * addAll, not reassigned, or the adapter stops seeing updates.
     */
    private List<CardSignBean> mCardSignBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_sign);
        ButterKnife.bind(this);
        // The swipe listeners installed in initView use mCardSignPresenterImpl, which is only
        // assigned in initData. Both calls finish inside onCreate, so the presenter exists before
        // any swipe can fire.
        initView();
        initData();
    }

    private void initView() {
        actSDTitle.setTitle("车辆列表");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        mCardSignBeanList = new ArrayList<>();
        mCardSignAdapter = new CardSignAdapter(CardSignActivity.this, mCardSignBeanList, this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        swipeTarget.setAdapter(mCardSignAdapter);
        swipeToLoadLayout.setRefreshHeaderView(UIUtils.setRefreshHead(this));
        swipeToLoadLayout.setLoadMoreFooterView(UIUtils.setLoadMoreFooter(this));
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCardSignPresenterImpl.onRefresh();
                // The spinner is stopped after 1000 ms whether or not the presenter has answered
                // by then.
                mHandler.postDelayed(() -> swipeToLoadLayout.setRefreshing(false), 1 * 1000);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mCardSignPresenterImpl.onLoadMore();
                mHandler.postDelayed(() -> swipeToLoadLayout.setLoadingMore(false), 1 * 1000);
            }
        });
    }

    private void initData() {
        mCardSignPresenterImpl = new CardSignPresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page each time the screen returns to the foreground, for example after
        // coming back from the detail screen.
        mCardSignPresenterImpl.cardDataList(Constants.REQUEST_INIT);
    }

    @Override
    public void noDataShow() {
        // This and httpExceptionShow only make their panel visible. Only onRefreshComplete and
        // onInitComplete hide the panels again; onLoadMoreComplete leaves them as they are.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefreshComplete(List<CardSignBean> cardSignBeanList) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        mCardSignBeanList.clear();
        mCardSignBeanList.addAll(cardSignBeanList);
        mCardSignAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreComplete(List<CardSignBean> cardSignBeanList) {
        // Appends the new page to the existing items without clearing them.
        mCardSignBeanList.addAll(cardSignBeanList);
        mCardSignAdapter.notifyDataSetChanged();
    }

    @Override
    public void onInitComplete(List<CardSignBean> cardSignBeanList) {
        llHttpException.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        mCardSignBeanList.clear();
        mCardSignBeanList.addAll(cardSignBeanList);
        mCardSignAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(int tag) {
        // The tag is used as an index into mCardSignBeanList, so it must match the adapter's
        // position for the same list.
        CardSignBean cardSignBean = mCardSignBeanList.get(tag);
        // Both counts must exceed 365 to skip renewal. For example, card 400 and OBU 400 shows the
        // toast, while card 400 and OBU 30 opens the detail screen.
        if (cardSignBean.getCardSurplusDay() > 365 && cardSignBean.getObuSurplusDay() > 365) {
            showToast("您的卡签均正常，无需进行续期操作");
        } else {
            Intent intent = new Intent(this, CardSignDetailActivity.class);
            // CardSignDetailActivity reads this extra with getSerializableExtra under the same
            // key, so the key must match.
            intent.putExtra("cardSignBean", cardSignBean);
            startActivity(intent);
        }
    }


    /**
     * Long clicks are deliberately ignored.
     */
    @Override
    public void onItemLongClickListener(int position) {
    }
}
