/*
 * Shows a title bar with a back button above a tab strip and a swipeable pager of record lists.
 * onCreate sets the layout and binds the views, then sets up the title bar. It then builds
 * MyTabFragmentBean entries that pair a tab title with a fragment. The list goes to MyTabAdapter,
 * and the TabLayout is linked to the pager so the tabs follow the pages.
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
import com.zalriro.yousuxing.mvp.view.fragment.ParkRecordFragment;
import com.zalriro.yousuxing.mvp.view.fragment.TSXCardRecordFragment;
import com.zalriro.yousuxing.mvp.view.fragment.WgtxRecordFragment;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程记录
 */
public class DriveRecordActivity extends BaseFragmentActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, and null before that call.
     */
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * fragments:Tab内容数据源
     */
    private List<MyTabFragmentBean> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive_record);
        // Binding must follow setContentView, because the views are looked up in the window and
        // are not there before the layout is inflated.
        ButterKnife.bind(this);

        //头部topbar
        actSDTitle.setTitle("行程记录");
        //设置文本、图片、监听器
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View leftBtn) {
                finish();
            }
        }, null);
        //准备好Tab对应的子Fragment集合,并设置Tab标题
        WgtxRecordFragment tab_01_Fragment = new WgtxRecordFragment();
        ParkRecordFragment tab_02_Fragment = new ParkRecordFragment();
        TSXCardRecordFragment tab_03_Fragment = new TSXCardRecordFragment();
        MyTabFragmentBean fragmentBean_01 = new MyTabFragmentBean("车牌付通行记录", tab_01_Fragment);
        MyTabFragmentBean fragmentBean_02 = new MyTabFragmentBean("停车场记录", tab_02_Fragment);
        MyTabFragmentBean fragmentBean_03 = new MyTabFragmentBean("天山行卡记录", tab_03_Fragment);
        // The adapter receives this list, and insertion order fixes tab order: fragmentBean_01
        // becomes the first tab and fragmentBean_03 the second.
        fragments.add(fragmentBean_01);
        fragments.add(fragmentBean_03);
        //设置viewpager的adapter
        viewpager.setAdapter(new MyTabAdapter(getSupportFragmentManager(), fragments));
        //Tablayout和Viewpager绑定
        tablayout.setupWithViewPager(viewpager);
    }
}
