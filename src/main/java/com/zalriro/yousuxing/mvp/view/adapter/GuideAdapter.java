/*
 * Pages through a fixed list of ready-made views in a ViewPager. Each page is the list's own view,
 * added to the container on instantiate and removed on destroy. No views are inflated here, so the
 * same View object also serves as the page key.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class GuideAdapter extends PagerAdapter {
    //界面列表
    private List<View> views;

    public GuideAdapter(List<View> mViewList) {  //构造方法，参数是页卡
        this.views = mViewList;
    }

    //    移除页卡
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    //    获得当前界面数
    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {    //这个方法用来实例化页卡
        container.addView(views.get(position));
        return views.get(position);
    }

    //    判断是否由对象生成界面
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A plain identity check is enough because instantiateItem returns the very view it added.
        return view == object;
    }
}
