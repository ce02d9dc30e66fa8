/*
 * Lists the ETC cards linked to the title whose id arrives in the "titleId" extra. onCreate binds
 * the views and initView creates the presenter, adapter and list; onStart then asks the presenter
 * for cards each time the screen becomes visible, so returning from another screen reloads them.
 * getTitleId hands the stored id to the contract, and getCardListSuccess replaces the contents of
 * the list that the adapter holds.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.CorrelatedCardContract;
import com.zalriro.yousuxing.mvp.model.bean.CorrelatedCardListBean;
import com.zalriro.yousuxing.mvp.presenter.CorrelatedCardPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CorrelatedTitleAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联的ETC卡片
 */
public class CorrelatedTitleActivity extends BaseActivity implements CorrelatedCardContract.CorrelatedCardView{

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.list_tsx_card)
    RecyclerView listTsxCard;
    /**
     * Initialised at declaration and handed to the adapter in initView; afterwards it is only
     * cleared and refilled, never reassigned.
     */
    private List<CorrelatedCardListBean> tsxCardBeans = new ArrayList<>();
    private CorrelatedTitleAdapter invoiceCardAdapter;
    private CorrelatedCardPresenterImpl invoiceCardPresenter;
    private String titleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correlationed_title);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Empties the cards left from the previous visit before a fresh request.
        if (tsxCardBeans.size() > 0){
            tsxCardBeans.clear();
            invoiceCardAdapter.notifyDataSetChanged();
        }
        // Relies on onCreate having run initView first, which the activity lifecycle ensures,
        // because invoiceCardPresenter is null until then.
        invoiceCardPresenter.getCardList();
    }

    private void initView() {
        actSDTitle.setTitle("关联的ETC卡片");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View btLeft) {
                finish();
            }
        }, null);
        // Null if the caller gave no "titleId" extra; it is stored as is and returned unchanged by
        // getTitleId.
        titleId = getIntent().getStringExtra("titleId");
        invoiceCardPresenter = new CorrelatedCardPresenterImpl(this,this);
        listTsxCard.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        invoiceCardAdapter = new CorrelatedTitleAdapter(this,tsxCardBeans);
        listTsxCard.setAdapter(invoiceCardAdapter);
    }

    @Override
    public String getTitleId() {
        return titleId;
    }

    @Override
    public void getCardListSuccess(List<CorrelatedCardListBean> cardList) {
        // Replaces rather than appends, so repeated onStart loads do not duplicate entries:
        // reloading 4 cards still shows 4.
        tsxCardBeans.clear();
        tsxCardBeans.addAll(cardList);
        invoiceCardAdapter.notifyDataSetChanged();
    }
}
