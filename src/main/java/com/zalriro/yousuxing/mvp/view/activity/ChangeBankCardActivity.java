/*
 * Lists the entries whose linked bank card can be changed, loading them through
 * ChangeBankCardListPresenterImpl on every onStart. The presenter reports back through
 * getListCard, noDataShow or httpExceptionShow. getListCard appends to the activity-owned
 * changeBankCardBeans list, which onStart clears before each request. Tapping a row hands the
 * whole ChangeBankCardBean to ChangeBankCardInfoActivity as the "cardBean" extra.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ChangeBankCardListContract;
import com.zalriro.yousuxing.mvp.model.bean.ChangeBankCardBean;
import com.zalriro.yousuxing.mvp.presenter.ChangeBankCardListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.ChangeBankCardAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

public class ChangeBankCardActivity extends BaseActivity implements ChangeBankCardListContract.ChangeBankCardListView, CommonViewHolder.onItemCommonClickListener {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.list_tsx_card)
    RecyclerView listTsxCard;
    private ChangeBankCardListPresenterImpl changeBankCardListPresenter;
    private ChangeBankCardAdapter changeBankCardAdapter;
    /**
     * Shared by reference with changeBankCardAdapter; only cleared or appended to, never
     * reassigned, so the adapter keeps seeing it.
     */
    private List<ChangeBankCardBean> changeBankCardBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_bank_card);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("更换银行卡");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        // The presenter receives this activity as its view and answers through the callbacks
        // below.
        changeBankCardListPresenter = new ChangeBankCardListPresenterImpl(this);
        listTsxCard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        changeBankCardAdapter = new ChangeBankCardAdapter(this, changeBankCardBeans, this);
        listTsxCard.setAdapter(changeBankCardAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Needed because getListCard appends. Returning from ChangeBankCardInfoActivity would
        // otherwise list every card twice.
        if (changeBankCardBeans.size() > 0) {
            changeBankCardBeans.clear();
            changeBankCardAdapter.notifyDataSetChanged();
        }
        // Runs on every onStart, so the list refreshes each time the screen becomes visible again.
        changeBankCardListPresenter.listCard();
    }

    /**
     * Hides the empty and error views, so a view shown by an earlier failure does not stay
     * visible after a successful load.
     */
    @Override
    public void getListCard(List<ChangeBankCardBean> changeBankCardBeanList) {
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        changeBankCardBeans.addAll(changeBankCardBeanList);
        changeBankCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        // Stays visible until the next successful getListCard hides it.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        // Hidden again only by a later successful getListCard.
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(ChangeBankCardActivity.this, ChangeBankCardInfoActivity.class);
        // Sent as a Serializable extra; ChangeBankCardInfoActivity reads it back with
        // getSerializableExtra under the same key.
        intent.putExtra("cardBean", changeBankCardBeans.get(position));
        startActivity(intent);
    }

    /**
     * Long presses are ignored on this screen.
     */
    @Override
    public void onItemLongClickListener(int position) {

    }
}
