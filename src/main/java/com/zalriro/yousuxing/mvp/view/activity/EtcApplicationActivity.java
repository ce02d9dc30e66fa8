/*
 * Shows a vertical list of bank equipment entries that a presenter fetches. onCreate inflates the
 * layout, binds the views and then calls initView. initView sets up the title back button,
 * attaches an adapter over one list and asks the presenter for data. The presenter reports back
 * through the view callbacks: requestBankOk refills the list in place and hides both status
 * panels, while noDataShow and httpExceptionShow only reveal their own panel.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.EquipmentListContract;
import com.zalriro.yousuxing.mvp.model.bean.BankEquipmentListBean;
import com.zalriro.yousuxing.mvp.presenter.EquipmentListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.BankEquipmentListAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

public class EtcApplicationActivity extends BaseActivity implements EquipmentListContract.EquipmentListView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rv_application_list)
    RecyclerView rvApplicationList;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;

    /**
     * The adapter is built with this list instance, and requestBankOk refills it with clear and
     * addAll, so the field is never reassigned after initView.
     */
    private List<BankEquipmentListBean> bankEquipmentListBean;
    private EquipmentListPresenterImpl equipmentListPresenter;
    private BankEquipmentListAdapter bankEquipmentListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etc_application);
        // Binding must follow setContentView so the ids can be found in the inflated layout;
        // initView uses the bound views right after.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The presenter is created with this view before requestList runs at the end of initView,
        // so its callbacks have a target.
        equipmentListPresenter = new EquipmentListPresenterImpl(this);
        //标题部分设置
        actSDTitle.setTitle("历史订单");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);

        //recyclerView部分设置
        rvApplicationList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bankEquipmentListBean = new ArrayList<>();
        bankEquipmentListAdapter = new BankEquipmentListAdapter(this,bankEquipmentListBean);
        rvApplicationList.setAdapter(bankEquipmentListAdapter);

        //请求数据
        equipmentListPresenter.requestList();
    }

    @Override
    public void noDataShow() {
        // Only a later successful requestBankOk hides this panel again.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestBankOk(List<BankEquipmentListBean> bean) {
        //请求成功，隐藏无数据提示
        llNoData.setVisibility(View.GONE);
        // Both panels are hidden on success, so a failure shown earlier does not stay over the
        // list.
        llHttpException.setVisibility(View.GONE);
        //请求成功加载列表
        bankEquipmentListBean.clear();
        bankEquipmentListBean.addAll(bean);
        // Without this call the adapter would not redraw after the list contents change.
        bankEquipmentListAdapter.notifyDataSetChanged();
    }
}
