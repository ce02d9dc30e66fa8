/*
 * Shows road condition tabs titled 事故 and 施工, each a fragment built for one coordinate pair.
 * onCreate only sets up the title bar and creates RoadConditionPresenterImpl. The tabs appear only
 * when getRoadCondintion is called through the RoadCondintionView contract. That call builds
 * AccidentFragment and RoadWorkFragment for the given lat and lng and wraps them in
 * MyTabFragmentBean entries. It then attaches a MyTabAdapter to the pager, which tablayout
 * mirrors.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseFragmentActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.RoadCondintionContract;
import com.zalriro.yousuxing.mvp.model.bean.MyTabFragmentBean;
import com.zalriro.yousuxing.mvp.presenter.RoadConditionPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.MyTabAdapter;
import com.zalriro.yousuxing.mvp.view.fragment.AccidentFragment;
import com.zalriro.yousuxing.mvp.view.fragment.RoadWorkFragment;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

public class RoadConditionListActivity extends BaseFragmentActivity implements RoadCondintionContract.RoadCondintionView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private double lat;
    private double lng;
    private RoadConditionPresenterImpl presenter;
    /**
     * Tab entries in display order; only getRoadCondintion fills this list.
     */
    private List<MyTabFragmentBean> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_road_condition_list);
        ButterKnife.bind(this);
        actSDTitle.setTitle("路况列表");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // The presenter receives this view; nothing else in onCreate loads data or builds tabs.
        presenter = new RoadConditionPresenterImpl(this);

    }

    @Override
    public void getRoadCondintion(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
        AccidentFragment accidentFragment = new AccidentFragment(lat, lng);
        RoadWorkFragment roadWorkFragment = new RoadWorkFragment(lat, lng);
        MyTabFragmentBean accidentTab = new MyTabFragmentBean("事故", accidentFragment);
        MyTabFragmentBean constructionTab = new MyTabFragmentBean("施工", roadWorkFragment);
        // Entries are appended, not replaced, so a second call leaves four entries (事故, 施工, 事故,
        // 施工) for the new adapter.
        fragments.add(accidentTab);
        fragments.add(constructionTab);
        viewpager.setAdapter(new MyTabAdapter(getSupportFragmentManager(), fragments));
        // Called after setAdapter so tablayout can take its tab titles from the adapter's page
        // titles.
        tablayout.setupWithViewPager(viewpager);

    }

    @Override
    public Context getContext() {
        // The activity itself serves as the Context the contract asks for.
        return this;
    }

    @Override
    public void initPermission() {

    }



    @Override
    public void showToast(String s) {

    }

    @Override
    public void fillText(TextView view, String s) {

    }


}
