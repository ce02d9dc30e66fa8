/*
 * Shows a selectable list of cards for one title and sends the chosen cards to the presenter to be
 * linked. The presenter loads the list on every onStart and returns it through getCardListSuccess.
 * Each tap flips a card's select flag and adds or removes its user card id in ids. The commit
 * button asks the presenter to link the cards, and the presenter reads titleId and ids back
 * through getTitleId and idList. On success the screen closes.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.CorrelationCardContract;
import com.zalriro.yousuxing.mvp.model.bean.CorrelationCardListBean;
import com.zalriro.yousuxing.mvp.presenter.CorrelationCardPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.CorrelationTitleAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Passes itself to the adapter as the row click listener, so taps on rows come back through
 * onItemClickListener.
 */
public class CorrelationTitleActivity extends BaseActivity implements CorrelationCardContract.CorrelationCardView, CommonViewHolder.onItemCommonClickListener {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.list_tsx_card)
    RecyclerView listTsxCard;
    @BindView(R.id.tv_commit)
    Button tvCommit;


    private String titleId;
    private CorrelationTitleAdapter invoiceCardAdapter;
    private CorrelationCardPresenterImpl invoiceCardPresenter;
    /**
     * The adapter is given this same list instance. Change it in place, never reassign it, and
     * call notifyDataSetChanged after each change.
     */
    private List<CorrelationCardListBean> tsxCardBeans = new ArrayList<>();
    /**
     * Holds the user card ids of the selected rows in the order they were tapped. A deselect
     * removes the first matching id.
     */
    private LinkedList<String> ids = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correlation_title);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        actSDTitle.setTitle("关联ETC卡片");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        // This is null if the caller sent no "titleId" extra. It is passed on unchanged through
        // getTitleId.
        titleId = getIntent().getStringExtra("titleId");
        // The presenter must exist before onStart runs, because onStart calls getCardList.
        // onCreate always runs first, so this holds.
        invoiceCardPresenter = new CorrelationCardPresenterImpl(this, this);


        listTsxCard.setLayoutManager(new LinearLayoutManager(CorrelationTitleActivity.this, LinearLayoutManager.VERTICAL, false));
        invoiceCardAdapter = new CorrelationTitleAdapter(this, tsxCardBeans, this);
        listTsxCard.setAdapter(invoiceCardAdapter);

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here checks that a card is selected. The presenter gets the ids and
                // titleId through the view methods.
                invoiceCardPresenter.correlationCard();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the screen becomes visible, the old rows and the selection are dropped before
        // a fresh load. The size check skips the refresh when nothing has loaded yet.
        if (tsxCardBeans.size() > 0) {
            tsxCardBeans.clear();
            ids.clear();
            invoiceCardAdapter.notifyDataSetChanged();
        }
        invoiceCardPresenter.getCardList();
    }


    @Override
    public LinkedList idList() {
        return ids;
    }

    @Override
    public String getTitleId() {
        return titleId;
    }

    @Override
    public void getCardListSuccess(List<CorrelationCardListBean> list) {
        // Replaces the contents instead of the list object, so the adapter keeps showing the list
        // it was given.
        tsxCardBeans.clear();
        tsxCardBeans.addAll(list);
        invoiceCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void correlationSuccess() {
        finish();
    }

    @Override
    public void onItemClickListener(int position) {
        // Toggles one row. For example, tapping row 0 twice adds its id and sets select, then
        // removes the id and clears select. An exception, such as a bad position, is only printed,
        // and the list is still refreshed.
        try {
        if (tsxCardBeans.get(position).getSelect()) {
            ids.remove(tsxCardBeans.get(position).getUserCardId());
            tsxCardBeans.get(position).setSelect(false);
        } else {
            ids.add(tsxCardBeans.get(position).getUserCardId());
            tsxCardBeans.get(position).setSelect(true);
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
        invoiceCardAdapter.notifyDataSetChanged();

    }

    /**
     * Long presses are accepted but do nothing.
     */
    @Override
    public void onItemLongClickListener(int position) {

    }
}
