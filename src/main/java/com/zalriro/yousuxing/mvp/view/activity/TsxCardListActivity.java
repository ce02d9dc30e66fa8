/*
 * Lists the user's cards in a vertical RecyclerView, reloading them through
 * NewTSXCardPresenterImpl every time the screen starts, and routes a tap to one of two detail
 * screens by the card's status. The presenter reports back through getListCard, noDataShow and
 * httpExceptionShow. tsxCardBeans is the list handed to the adapter; the activity changes it in
 * place and then notifies the adapter. A button opens CommitCardInfoActivity to add a card.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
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
import com.zalriro.yousuxing.mvp.contract.NewTSXCardContract;
import com.zalriro.yousuxing.mvp.model.bean.NewTsxCardBean;
import com.zalriro.yousuxing.mvp.presenter.NewTSXCardPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.NewTSXCardAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.CustomBtnDialog;

import java.util.ArrayList;
import java.util.List;

public class TsxCardListActivity extends BaseActivity implements NewTSXCardContract.NewTSXCardView, CommonViewHolder.onItemCommonClickListener {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.list_tsx_card)
    RecyclerView listTsxCard;
    @BindView(R.id.bt_add_card)
    Button btAddCard;

    private NewTSXCardPresenterImpl newTSXCardPresenter;
    private List<NewTsxCardBean> tsxCardBeans = new ArrayList<>();
    private NewTSXCardAdapter tsxCardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tsx_card_list);
        // Views must be bound before initView, which calls methods on them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("天山行卡");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // The presenter is created once here, before onStart first runs, because onStart needs it
        // to be non-null.
        newTSXCardPresenter = new NewTSXCardPresenterImpl(this);
        listTsxCard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tsxCardAdapter = new NewTSXCardAdapter(this, tsxCardBeans, this);
        listTsxCard.setAdapter(tsxCardAdapter);
        btAddCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TsxCardListActivity.this, CommitCardInfoActivity.class));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getListCard appends rather than replaces, so the old entries are dropped before each
        // reload. Without this, coming back from the add screen or a detail screen would show
        // every card twice. The adapter is notified at once so it does not keep showing removed
        // rows while the request is pending.
        if (tsxCardBeans.size() > 0) {
            tsxCardBeans.clear();
            tsxCardAdapter.notifyDataSetChanged();
        }
        newTSXCardPresenter.listCard();
    }

    @Override
    public void getListCard(List<NewTsxCardBean> newTsxCardBeans) {
        // A successful load hides the error layout that httpExceptionShow may have shown on an
        // earlier attempt.
        llHttpException.setVisibility(View.GONE);
        tsxCardBeans.addAll(newTsxCardBeans);
        tsxCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void noDataShow() {
        // Both dialog buttons close this list: OK first opens AddEtcCarActivity, and Cancel just
        // finishes.
        CustomBtnDialog dialog = new CustomBtnDialog(this, "提示", "请先绑定车辆", "确定", "取消");
        dialog.show();
        dialog.setClicklistener(new CustomBtnDialog.ClickListenerInterface() {
            @Override
            public void doOk() {
                startActivity(new Intent(TsxCardListActivity.this, AddEtcCarActivity.class));
                TsxCardListActivity.this.finish();
            }

            @Override
            public void doCancel() {
                TsxCardListActivity.this.finish();
            }
        });
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClickListener(int position) {
        String id = tsxCardBeans.get(position).getId();
        // Status is checked for null first because the equals call below would throw on it.
        if (tsxCardBeans.get(position).getStatus() == null) {
            showToast("无法获取卡状态");
            return;
        }
        // Only the exact status 正常 opens TsxCardInfoActivity; every other non-null status opens
        // TsxCardNolossInfoActivity. Both screens receive the card id as the "id" extra.
        if (tsxCardBeans.get(position).getStatus().equals("正常")) {
            Intent intent = new Intent(TsxCardListActivity.this, TsxCardInfoActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        } else {
            Intent intent = new Intent(TsxCardListActivity.this, TsxCardNolossInfoActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        }
    }

    @Override
    public void onItemLongClickListener(int position) {

    }


}
