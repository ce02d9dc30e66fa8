/*
 * Hosts the toll calculation screen as two tabbed fragment pages, one for closed toll stations and
 * one for open toll stations. initView builds a list of title-and-fragment pairs and hands it to
 * MyTabAdapter on a ViewPager. It then links the TabLayout to that pager so the tabs and swipes
 * stay in step.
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
import com.zalriro.yousuxing.mvp.view.fragment.CloseFragment;
import com.zalriro.yousuxing.mvp.view.fragment.OpenFragment;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

/************************************
 * 类描述:通行费计算activity
 ************************************/
public class TollCalculateActivity extends BaseFragmentActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Created once in initView and reached afterwards only through the fragments list handed to
     * the adapter.
     */
    private CloseFragment closeFragment;
    private OpenFragment openFragment;
    private List<MyTabFragmentBean> fragments = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toll_calculate);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("通行费计算");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);



        closeFragment = new CloseFragment();
        openFragment = new OpenFragment();
        MyTabFragmentBean openTab = new MyTabFragmentBean("开放式收费站", openFragment);
        MyTabFragmentBean closeTab = new MyTabFragmentBean("封闭式收费站", closeFragment);
        // Keeps the list at exactly two pages if initView runs again on the same instance; on a
        // fresh activity the list is already empty.
        if (fragments.size()>0){
            fragments.clear();
        }
        // Insertion order is page order, so the closed-station page becomes the first tab even
        // though the open one is created first.
        fragments.add(closeTab);
        fragments.add(openTab);

        // The adapter has to be set before setupWithViewPager, because TabLayout builds its tabs
        // from the pager's adapter at that call.
        viewpager.setAdapter(new MyTabAdapter(getSupportFragmentManager(), fragments));
        //viewpager是ViewPager,tablayout 是tablelayout
        tablayout.setupWithViewPager(viewpager);
    }
}
