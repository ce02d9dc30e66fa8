/*
 * Lists the user's saved invoice titles and lets the user open one or add a new one. The presenter
 * fetches the list and calls back getTitleListSuccess, which appends into titleList, the same list
 * object the adapter was given, and then refreshes the adapter. onStart empties the list before
 * every fetch, so returning from another screen reloads the entries instead of duplicating them. A
 * jumpType extra of 1 makes both the title-bar back button and the hardware back key bring
 * TrafficInvoiceActivity forward with FLAG_ACTIVITY_CLEAR_TOP before closing.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.InvoiceTitleListContract;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceTitleListBean;
import com.zalriro.yousuxing.mvp.presenter.InvoiceTitleListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.TitleManageAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

public class TitleManageActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, InvoiceTitleListContract.InvoiceTitleListView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.rv_title_list)
    RecyclerView rvTitleList;
    @BindView(R.id.bt_add_title)
    Button btAddTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    /**
     * Shared with the adapter by reference, so it must be changed in place with clear and addAll;
     * reassigning it would leave the adapter showing the old list.
     */
    private List<InvoiceTitleListBean> titleList = new ArrayList<>();
    private TitleManageAdapter titleManageAdapter;
    private InvoiceTitleListPresenterImpl invoiceTitlePresenter;
    /**
     * 0 when the extra is absent; only the value 1 changes back navigation.
     */
    private int jumpType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_manage);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("抬头管理");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                // jumpType is read further down in initView, but this listener only runs on a
                // click after initView has finished, so it sees the stored value.
                if (jumpType == 1) {
                    Intent intent = new Intent(TitleManageActivity.this, TrafficInvoiceActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                finish();
            }
        }, null);

        jumpType = getIntent().getIntExtra("jumpType", 0);

        invoiceTitlePresenter = new InvoiceTitleListPresenterImpl(this, this);
        rvTitleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The activity is also the item click listener, so taps arrive at onItemClickListener with
        // an adapter position.
        titleManageAdapter = new TitleManageAdapter(this, this.titleList, this);
        rvTitleList.setAdapter(titleManageAdapter);


        btAddTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No result is awaited here; a newly added title shows up because onStart fetches
                // the list again when this screen comes back into view.
                startActivity(new Intent(TitleManageActivity.this, AddTitleActivity.class));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on the first start and on every return. For example, three loaded entries are
        // cleared and the adapter is told before the fetch, so a success with three items shows
        // three, not six.
        if(titleList.size()>0){
            titleList.clear();
            titleManageAdapter.notifyDataSetChanged();
        }
        invoiceTitlePresenter.getTitleList();
    }

    @Override
    public void onItemClickListener(int position) {
        Intent intent = new Intent(this,TitleDetailActivity.class);
        // position indexes titleList directly, so it relies on the adapter showing this same list
        // in the same order.
        intent.putExtra("titleBean",titleList.get(position));
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {

    }

    @Override
    public void getTitleListSuccess(List<InvoiceTitleListBean> titleList) {
        // Appends to the list that onStart cleared; the parameter shadows the field, hence the
        // explicit this.
        this.titleList.addAll(titleList);
        titleManageAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(jumpType == 1){
                Intent intent = new Intent(this,TrafficInvoiceActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing
                // TrafficInvoiceActivity in the task, so that screen ends up on top instead of a
                // new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
        }
        // Keys other than back go straight to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
