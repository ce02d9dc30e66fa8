/*
 * Lets the user pick one service hall type and any number of bank and service options from three
 * three-column grids, then sends the choice to other screens through EventBus. The presenter
 * starts three dictionary queries, and each grid stays empty until a success callback appends rows
 * and refreshes its adapter. Each grid click changes the checked flags on the shared bean list.
 * For banks and services, it also keeps a LinkedList of selected values in step. Reset clears only
 * the bank and service picks, while confirm puts the lists into networkFiltrateSureBean, posts it
 * and closes the screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.NetworkFiltrateContract;
import com.zalriro.yousuxing.mvp.model.bean.NetworkFiltrateBean;
import com.zalriro.yousuxing.mvp.model.bean.NetworkFiltrateSureBean;
import com.zalriro.yousuxing.mvp.presenter.NetworkFiltratePresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.NetworkFiltrateAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 网点列表筛选
 */
public class NetworkFiltrateActivity extends BaseActivity implements NetworkFiltrateContract.NetworkFiltrateView {


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.rv_network)
    RecyclerView rvNetwork;
    @BindView(R.id.rv_bank)
    RecyclerView rvBank;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.bt_reset)
    Button btReset;
    @BindView(R.id.bt_sure)
    Button btSure;
    @BindView(R.id.tv_bank)
    TextView tvBank;

    /**
     * The three adapters share one class, each built over its own bean list. The lists are filled
     * in place, so an adapter shows new rows after notifyDataSetChanged.
     */
    private NetworkFiltrateAdapter networkFiltrateAdapter, bankFiltrateAdapter, serviceFiltrateAdapter;

    private List<NetworkFiltrateBean> networkBeans = new ArrayList<>();

    private NetworkFiltratePresenterImpl networkFiltratePresenter;

    private List<NetworkFiltrateBean> bankBeans = new ArrayList<>();

    private List<NetworkFiltrateBean> serviceBeans = new ArrayList<>();


    /**
     * Takes the chosen hall name and type on each network click, and receives the two value lists
     * only on confirm.
     */
    private NetworkFiltrateSureBean networkFiltrateSureBean = new NetworkFiltrateSureBean();

    /**
     * Values of the checked bank rows, in the order they were checked.
     */
    private LinkedList<String> bankIds = new LinkedList<String>();
    private LinkedList<String> serviceItems = new LinkedList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_filtrate);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("网点服务筛选");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View leftButton) {
                finish();
            }
        }, null);
        networkFiltratePresenter = new NetworkFiltratePresenterImpl(this);

        // These calls only start the queries and nothing here waits for them. The adapters below
        // are therefore built over lists that are still empty and get rows later through the
        // success callbacks.
        networkFiltratePresenter.querySysDictList("1130282291448930320", 0);
        networkFiltratePresenter.querySysDictList("1130282291448930321", 1);

        networkFiltratePresenter.querySysDictList("1130282291448930322", 2);


        rvNetwork.setLayoutManager(new GridLayoutManager(this, 3));
        networkFiltrateAdapter = new NetworkFiltrateAdapter(this, networkBeans, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // A null value or the value "1" shows the bank heading and grid, and any other
                // value hides both. For example, a row whose value is "2" hides them. bankIds is
                // not touched here.
                if (networkBeans.get(position).getValue() != null && !networkBeans.get(position).getValue().equals("1")) {
                    tvBank.setVisibility(View.GONE);
                    rvBank.setVisibility(View.GONE);
                } else {
                    tvBank.setVisibility(View.VISIBLE);
                    rvBank.setVisibility(View.VISIBLE);
                }
                // The checked flag is moved first, then this row's name and type are copied into
                // networkFiltrateSureBean, so the bean always holds the last clicked row.
                netWorkButton(position);
                networkFiltrateSureBean.setServicehallName(networkBeans.get(position).getName());
                networkFiltrateSureBean.setServicehallType(networkBeans.get(position).getValue());

            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        rvNetwork.setAdapter(networkFiltrateAdapter);

        rvBank.setLayoutManager(new GridLayoutManager(this, 3));
        bankFiltrateAdapter = new NetworkFiltrateAdapter(this, bankBeans, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                bankButton(position);
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        rvBank.setAdapter(bankFiltrateAdapter);

        rvService.setLayoutManager(new GridLayoutManager(this, 3));
        serviceFiltrateAdapter = new NetworkFiltrateAdapter(this, serviceBeans, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                serviceButton(position);
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        rvService.setAdapter(serviceFiltrateAdapter);

    }

    /**
     * Clears every flag and then sets the one at position, so at most one network row is checked
     * after a click.
     */
    public void netWorkButton(int position) {
        for (NetworkFiltrateBean networkFiltrateBean : networkBeans
        ) {
            networkFiltrateBean.setCheck(false);
        }
        networkBeans.get(position).setCheck(true);
        networkFiltrateAdapter.notifyDataSetChanged();

    }

    public void bankButton(int position) {

        // Toggle: a checked row is unchecked and its value removed from bankIds, otherwise it is
        // checked and its value appended. remove(Object) drops only the first equal entry, so two
        // rows sharing a value are counted as two entries.
        if (bankBeans.get(position).getCheck()) {
            bankBeans.get(position).setCheck(false);
            if (bankIds.contains(bankBeans.get(position).getValue())){
                bankIds.remove(bankBeans.get(position).getValue());
            }
        } else {
            bankBeans.get(position).setCheck(true);
            bankIds.add(bankBeans.get(position).getValue());
        }

        bankFiltrateAdapter.notifyDataSetChanged();


    }

    /**
     * Applies the same toggle as bankButton to the service rows and serviceItems.
     */
    public void serviceButton(int position) {

        if (serviceBeans.get(position).getCheck()) {
            serviceBeans.get(position).setCheck(false);
            if (serviceItems.contains(serviceBeans.get(position).getValue())){
                serviceItems.remove(serviceBeans.get(position).getValue());
            }

        } else {
            serviceBeans.get(position).setCheck(true);
            serviceItems.add(serviceBeans.get(position).getValue());
        }

        serviceFiltrateAdapter.notifyDataSetChanged();

    }


    @OnClick({R.id.bt_reset, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Unchecks the bank and service rows and empties both value lists. The checked network
            // row and the hall name and type already stored in networkFiltrateSureBean stay as
            // they are.
            case R.id.bt_reset:
                for (NetworkFiltrateBean networkFiltrateBean : bankBeans
                ) {
                    networkFiltrateBean.setCheck(false);
                }
                for (NetworkFiltrateBean networkFiltrateBean : serviceBeans
                ) {
                    networkFiltrateBean.setCheck(false);
                }
                bankIds.clear();
                serviceItems.clear();
                bankFiltrateAdapter.notifyDataSetChanged();
                serviceFiltrateAdapter.notifyDataSetChanged();

                break;
            case R.id.bt_sure:
                // The lists are handed over as they stand. The bean is posted on the default
                // EventBus before finish is called, so subscribers receive it while this screen is
                // closing.
                networkFiltrateSureBean.setBankIds(bankIds);
                networkFiltrateSureBean.setServiceItems(serviceItems);
                EventBus.getDefault().post(networkFiltrateSureBean);
                finish();
                break;
        }
    }

    @Override
    public void getNetWorkSuccess(List<NetworkFiltrateBean> lists) {
        // Rows are appended to the list the adapter already holds. The first row is shown checked,
        // but networkFiltrateSureBean gets a hall name and type only from a click.
        networkBeans.addAll(lists);
        networkBeans.get(0).setCheck(true);
        networkFiltrateAdapter.notifyDataSetChanged();
    }

    @Override
    public void getBankListSuccess(List<NetworkFiltrateBean> lists) {
        bankBeans.addAll(lists);
        bankFiltrateAdapter.notifyDataSetChanged();
    }

    @Override
    public void getServiceListSuccess(List<NetworkFiltrateBean> lists) {
        serviceBeans.addAll(lists);
        serviceFiltrateAdapter.notifyDataSetChanged();
    }
}
