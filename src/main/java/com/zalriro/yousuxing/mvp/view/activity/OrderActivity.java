/*
 * Lists the user's ETC applications in a vertical RecyclerView and opens a detail screen for a
 * tapped entry. initView wires the title buttons, builds the adapter over the shared orderListBean
 * list and asks the presenter for data. Answers come back through the OrderListView callbacks,
 * which refill the list or show the empty or error panel. jumpType is read once from the intent
 * and decides whether leaving goes back or starts MainActivity.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.OrderListContract;
import com.zalriro.yousuxing.mvp.model.bean.EquipmentListBean;
import com.zalriro.yousuxing.mvp.model.bean.OrderListBean;
import com.zalriro.yousuxing.mvp.presenter.OrderListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.EquipmentListAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.OrderListAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity implements OrderListContract.OrderListView, CommonViewHolder.onItemCommonClickListener{

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rv_application_list)
    RecyclerView rvApplicationList;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;

    private OrderListPresenterImpl orderListPresenter;
    private OrderListAdapter orderListAdapter;
    /**
     * The same list instance is handed to OrderListAdapter, and it is only changed in place so the
     * adapter keeps seeing the current rows.
     */
    private List<OrderListBean> orderListBean;
    private List<EquipmentListBean> equipmentListBean;
    private EquipmentListAdapter equipmentListAdapter;
    /**
     * Intent extra read in initView. It is 0 when absent, and only the value 1 makes back
     * navigation finish this activity.
     */
    private int jumpType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etc_application);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        jumpType = getIntent().getIntExtra("jumpType",0);
        orderListPresenter = new OrderListPresenterImpl(this);
        actSDTitle.setTitle("我的ETC申请");
        actSDTitle.setRightButtonText("历史订单", new SDSimpleTitleView.OnRightButtonClickListener() {
            @Override
            public void onRightBtnClick(View v) {
                startActivity(new Intent(OrderActivity.this,EtcApplicationActivity.class));
            }
        },null,null);
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                // Example: opened with jumpType 1, back finishes this screen; opened with no extra
                // (0) or any other value, it starts MainActivity instead.
                if(jumpType == 1){
                    finish();
                }else{
                    startActivity(new Intent(OrderActivity.this, MainActivity.class));
                }
            }
        }, null);
        rvApplicationList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        orderListBean = new ArrayList<>();
        orderListAdapter = new OrderListAdapter(this,orderListBean,this);
        rvApplicationList.setAdapter(orderListAdapter);

        // Requested last so that the adapter and list exist before any callback tries to fill
        // them.
        orderListPresenter.requestList();
    }

    @Override
    public void noDataShow() {
        // Nothing here hides the panel again except a later successful requestOrderOk.
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestOrderOk(List<OrderListBean> orderListBeans) {
        // Clears both status panels first, so a successful reload replaces any earlier empty or
        // error state.
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);
        orderListBean.clear();
        orderListBean.addAll(orderListBeans);
        orderListAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same branch as the title's back button, applied to the hardware back key before normal
        // handling continues in super.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if(jumpType == 1){
                finish();
            }else{
                startActivity(new Intent(OrderActivity.this, MainActivity.class));
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClickListener(int position) {
        // position indexes orderListBean directly, so it must match the adapter's row order. The
        // record id travels as the orderId extra that OrderDetailActivity reads.
        Intent intent = new Intent(this,OrderDetailActivity.class);
        intent.putExtra("orderId",orderListBean.get(position).getRecId());
        startActivity(intent);
    }

    @Override
    public void onItemLongClickListener(int position) {
    }
}
