/*
 * Shows the user's invoice titles in a vertical list, and lets the user either open a title's
 * details or pick one and hand it back. initView builds the presenter and the adapter over the
 * shared titleList. onStart asks the presenter for the titles, and the answer returns through
 * getTitleListSuccess, noDataShow or httpExceptionShow. Item clicks come back from the adapter
 * through onItemClickListener, and what a click does depends on the jumpType read from the
 * launching Intent.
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
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.UserInvoiceTitleListContract;
import com.zalriro.yousuxing.mvp.model.bean.UserTitleListBean;
import com.zalriro.yousuxing.mvp.presenter.UserInvoiceTitleListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.UserTitleManageAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 抬头管理
 */
public class UserTitleManageActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, UserInvoiceTitleListContract.InvoiceTitleListView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.rv_title_list)
    RecyclerView rvTitleList;
    @BindView(R.id.bt_add_title)
    Button btAddTitle;
    /**
     * Backing list owned by this activity and shared by reference with the adapter; it is refilled
     * in place so the adapter keeps reading the same instance.
     */
    private List<UserTitleListBean> titleList =new ArrayList<>();
    private UserInvoiceTitleListPresenterImpl invoiceTitlePresenter;
    private UserTitleManageAdapter titleManageAdapter;
    private int jumpType;//0.从我的发票那跳转  1.从开发票那跳转

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_title_manage);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("抬头管理");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);
        // Defaults to 0 when the launching Intent has no jumpType extra, so only an explicit 1
        // switches item clicks to pick-and-return mode.
        jumpType = getIntent().getIntExtra("jumpType",0);
        invoiceTitlePresenter = new UserInvoiceTitleListPresenterImpl(this, this);

        rvTitleList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // The adapter receives titleList itself and jumpType, so it must be built after jumpType
        // is read; this activity also serves as its item click listener.
        titleManageAdapter = new UserTitleManageAdapter(this, titleList,this, jumpType);
        rvTitleList.setAdapter(titleManageAdapter);
    }

    @OnClick(R.id.bt_add_title)
    public void onViewClicked() {
        // The new title appears without extra work here because onStart fetches the list again
        // when this screen becomes visible once more.
        startActivity(new Intent(this,AddUserTitleActivity.class));
    }

    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
        rvTitleList.setVisibility(View.GONE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
        rvTitleList.setVisibility(View.GONE);
    }

    @Override
    public void getTitleListSuccess(List<UserTitleListBean> userTitleListBean) {
        // Only a non-empty result shows the list and hides both placeholder layouts; an empty
        // result changes no visibility in this method.
        if(userTitleListBean.size()>0){
            rvTitleList.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            llHttpException.setVisibility(View.GONE);
        }
        // Clearing and then adding keeps the list instance the adapter holds, so
        // notifyDataSetChanged sees the new rows; assigning a new list to titleList would leave
        // the adapter on the old one.
        titleList.clear();
        titleList.addAll(userTitleListBean);
        titleManageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching in onStart rather than onCreate reloads the titles each time the activity comes
        // back into view, for example after returning from AddUserTitleActivity or
        // UserTitleDetailActivity.
        invoiceTitlePresenter.getTitleList();
    }

    @Override
    public void onItemClickListener(int position) {
        // With jumpType 1 the chosen bean is posted on the default EventBus for a subscriber to
        // receive, then this screen closes; any other value opens UserTitleDetailActivity with the
        // title's id.
        if(jumpType == 1){
            EventBus.getDefault().post(titleList.get(position));
            finish();
        }else{
            Intent intent = new Intent(this,UserTitleDetailActivity.class);
            intent.putExtra("id",titleList.get(position).getId());
            startActivity(intent);
        }

    }

    @Override
    public void onItemLongClickListener(int position) {

    }
}
