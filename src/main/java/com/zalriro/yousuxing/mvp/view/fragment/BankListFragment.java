/*
 * Hosts a vertical RecyclerView for bank entries and implements the view side of the bank
 * contract. initView reads an EtcUserInfo from the host activity's intent under the key
 * "etcUserInfo" and creates the presenter with this fragment as its view. The contract callbacks
 * either reveal the no-data or error layouts, do nothing, or return null.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.zalriro.yousuxing.BaseFragment;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.contract.BankInfoContract;
import com.zalriro.yousuxing.presenter.BankListPresenter;
import com.zalriro.yousuxing.mvp.model.bean.BankInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.view.adapter.BanksListAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BankListFragment extends BaseFragment implements
        CommonViewHolder.onItemCommonClickListener, BankInfoContract.View2 {
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.list_bank)
    RecyclerView listBank;

    Unbinder unbinder;
    private List<String> bankNames;
    private BanksListAdapter adapter;
    private EtcUserInfo userInfo;
    private BankListPresenter presenter;

    @Override
    protected void initView() {
        listBank.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // getSerializableExtra returns null when the extra is absent, so userInfo can be null. The
        // cast throws if the extra holds another type.
        userInfo = (EtcUserInfo) (getActivity().getIntent().getSerializableExtra("etcUserInfo"));
        // The presenter receives this fragment as its view.
        presenter = new BankListPresenter(this);
        listBank.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        bankNames = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bank_pay;
    }


    @Override
    public void showLoading() {
        // Makes the layout bound to ll_http_exception visible. No method in this class sets it
        // back.
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        // Reveals the no-data layout. No method in this class hides it again.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBanks(List<BankInfoBean> data) {

    }

    @Override
    public void onItemClickListener(int position) {

    }

    @Override
    public void showError() {

    }

    @Override
    public String getBankName() {
        // These three getters return null, so callers get no bank name, code or account from this
        // view.
        return null;
    }

    @Override
    public String getBankCode() {
        return null;
    }

    @Override
    public String getAccount() {
        return null;
    }

    @Override
    public void onItemLongClickListener(int position) {

    }
}
