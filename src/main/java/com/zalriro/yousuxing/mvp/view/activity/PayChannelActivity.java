/*
 * Shows two payment-channel pages under tabs. onCreate binds views and calls initView, which sets
 * the title and back button, wraps a BankListFragment and a MinistryPayFragment with their tab
 * titles, and hands them to a MyTabAdapter on the ViewPager. The TabLayout then takes its tabs
 * from that pager.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseFragmentActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.MyTabFragmentBean;
import com.zalriro.yousuxing.mvp.view.adapter.MyTabAdapter;
import com.zalriro.yousuxing.mvp.view.fragment.BankListFragment;
import com.zalriro.yousuxing.mvp.view.fragment.MinistryPayFragment;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

public class PayChannelActivity extends BaseFragmentActivity{
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Filled once in initView; the order of the adds is the order of the pages.
     */
    private List<MyTabFragmentBean> fragments=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_channel);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("支付渠道");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // New fragments are built on every onCreate, since initView runs from there.
        BankListFragment bankListFragment = new BankListFragment();
        MinistryPayFragment ministryPayFragment = new MinistryPayFragment();
        MyTabFragmentBean bean = new MyTabFragmentBean("新疆支付渠道",bankListFragment);
        MyTabFragmentBean minmumBean = new MyTabFragmentBean("部级支付渠道",ministryPayFragment);
        fragments.add(bean);
        fragments.add(minmumBean);
        // The support fragment manager is used because the pages are support-library fragments.
        MyTabAdapter myTabAdapter = new MyTabAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(myTabAdapter);
        // setupWithViewPager builds its tabs from the pager's adapter, so it has to come after
        // setAdapter.
        tablayout.setupWithViewPager(viewpager);
    }
}
