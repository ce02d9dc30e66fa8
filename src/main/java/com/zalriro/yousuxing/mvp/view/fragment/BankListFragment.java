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
import com.zalriro.yousuxing.mvp.contract.BankContract;
import com.zalriro.yousuxing.mvp.presenter.BanksListPresenterImpl;
import com.zalriro.yousuxing.mvp.model.bean.BankInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.view.adapter.BanksListAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BankListFragment extends BaseFragment implements
        CommonViewHolder.onItemCommonClickListener, BankContract.BanksListView {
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
    private BanksListPresenterImpl presenter;

    @Override
    protected void initView() {
        listBank.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // getSerializableExtra returns null when the extra is absent, so userInfo can be null. The
        // cast throws if the extra holds another type.
        userInfo = (EtcUserInfo) (getActivity().getIntent().getSerializableExtra("etcUserInfo"));
        // The presenter receives this fragment as its view.
        presenter = new BanksListPresenterImpl(this);
        listBank.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        bankNames = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bank_pay;
    }


    @Override
    public void httpExceptionShow() {
        // Makes the layout bound to ll_http_exception visible. No method in this class sets it
        // back.
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void noDataShow() {
        // Reveals the no-data layout. No method in this class hides it again.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestOk(List<BankInfoBean> data) {

    }

    @Override
    public void onItemClickListener(int position) {

    }

    @Override
    public void commitSuccess() {

    }

    @Override
    public String getBankName() {
        // These three getters return null, so callers get no bank name, code or account from this
        // view.
        return null;
    }

    @Override
    public String getBankId() {
        return null;
    }

    @Override
    public String getPlateNo() {
        return null;
    }

    @Override
    public void onItemLongClickListener(int position) {

    }
}
