/*
 * Lists payment items in a vertical RecyclerView and, on a tap, starts either signing or channel
 * linking depending on the item's status. initView builds the adapter around one shared ArrayList
 * and asks the presenter for data. requestOk refills that list in place and notifies the adapter,
 * while noDataShow and httpExceptionShow reveal placeholder panels. A successful signing opens a
 * web view on the returned URL, and a successful link opens InstallChooseActivity.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zalriro.yousuxing.BaseFragment;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.MinistryContract;
import com.zalriro.yousuxing.mvp.model.bean.AccountSignBean;
import com.zalriro.yousuxing.mvp.model.bean.MinistryPayBean;
import com.zalriro.yousuxing.mvp.presenter.MinistryListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.activity.InstallChooseActivity;
import com.zalriro.yousuxing.mvp.view.activity.WebViewActivity;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.MinistryListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:部委缴费
 */

public class MinistryPayFragment extends BaseFragment implements CommonViewHolder.onItemCommonClickListener, MinistryContract.MinistrysListView {


    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.list_ministry)
    RecyclerView listMinistry;


    /**
     * Shared by reference with the adapter, so it must be changed in place; a new list assigned
     * here would leave the adapter showing the old one.
     */
    private List<MinistryPayBean.ListBean> ministryList;
    private MinistryListAdapter ministryListAdapter;
    private MinistryListPresenterImpl ministryListPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ministry_pay;
    }

    @Override
    protected void initView() {

        listMinistry.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ministryListPresenter = new MinistryListPresenterImpl(this);

        listMinistry.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ministryList = new ArrayList<>();
        ministryListAdapter = new MinistryListAdapter(getActivity(), ministryList, this);
        listMinistry.setAdapter(ministryListAdapter);

        // Sent after the adapter is attached, so requestOk always has an adapter to notify.
        ministryListPresenter.requestList();
    }

    @Override
    public void onItemClickListener(int position) {
        // Status 0 requests signing and 1 requests channel linking; any other status makes the tap
        // do nothing.
        if (ministryList.get(position).getStatus() == 0) {
            ministryListPresenter.accountSign();
        } else if (ministryList.get(position).getStatus() == 1) {
            ministryListPresenter.accountChannelRel();
        }
    }

    @Override
    public void onItemLongClickListener(int position) {

    }


    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestOk(List<MinistryPayBean.ListBean> list) {
        // Only a successful load hides the two placeholders; neither error callback hides the
        // other's panel.
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        ministryList.clear();
        ministryList.addAll(list);
        ministryListAdapter.notifyDataSetChanged();
    }

    @Override
    public void signSuccess(AccountSignBean accountSignBean) {
        // The "request" extra marks the bank-signing flow and "url" carries the signing page
        // returned by the server.
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("request", WebViewActivity.REQUEST_BANKSIGN);
        intent.putExtra("url", accountSignBean.getSignUrl());
        startActivity(intent);
    }

    @Override
    public void relSuccess() {
        startActivity(new Intent(getActivity(), InstallChooseActivity.class));
    }
}
