/*
 * Shows the children of one menu node, passed in as a serialized MenuListBean, in a list titled
 * with the node's name. It opens a screen chosen by the display name of the tapped child. The
 * adapter and the click handler both read treeBeans.getChildrenMenuTree(), so a click position
 * maps to the same child that row shows.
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
import com.zalriro.yousuxing.mvp.model.bean.MenuListBean;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.SubMenuAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class SubMenuActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.list_sub_menu)
    RecyclerView listSubMenu;
    private SubMenuAdapter subMenuAdapter;
    private MenuListBean treeBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_menu);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // The extra has to be present, since treeBeans is used right away for the title and for
        // the adapter's data.
        treeBeans = (MenuListBean) getIntent().getSerializableExtra("menuListBeans");
        actSDTitle.setTitle(treeBeans.getName());
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        listSubMenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        subMenuAdapter = new SubMenuAdapter(this, treeBeans.getChildrenMenuTree(), this);
        listSubMenu.setAdapter(subMenuAdapter);
    }

    @Override
    public void onItemClickListener(int pos) {
        MenuListBean.ChildrenMenuTreeBean subTreeBean = treeBeans.getChildrenMenuTree().get(pos);
        // Matching is by exact display name against five strings. A child whose name matches none
        // of them does nothing, and the name must not be null because equals is called on it.
        if (subTreeBean.getName().equals("车牌付")) {
            startActivity(new Intent(this, MyCarActivity.class));
        } else if (subTreeBean.getName().equals("行程管理")) {
            startActivity(new Intent(this, TripActivity.class));
        } else if (subTreeBean.getName().equals("支持的收费站列表")) {
            startActivity(new Intent(this, TollStationActivity.class));
        } else if (subTreeBean.getName().equals("支付方式")) {
            startActivity(new Intent(this, BindPayActivity.class));
        } else if (subTreeBean.getName().equals("我的发票")) {
            startActivity(new Intent(this, InvoiceActivity.class));
        }
    }

    @Override
    public void onItemLongClickListener(int pos) {

    }
}
