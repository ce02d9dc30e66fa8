/*
 * Feeds a ViewPager with fragments and tab titles taken from a list of MyTabFragmentBean, one page
 * per bean.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalriro.yousuxing.mvp.model.bean.MyTabFragmentBean;

import java.util.List;

public class MyTabAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list itself is stored, not a copy; getCount, getItem and getPageTitle read it
     * on each call.
     */
    private List<MyTabFragmentBean> mTabBeans;

    public MyTabAdapter(FragmentManager fm, List<MyTabFragmentBean> data) {
        super(fm);
        mTabBeans = data;
    }

    @Override
    public int getCount() {
        return mTabBeans.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment the bean already holds instead of creating a new one.
        return mTabBeans.get(position).getFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabBeans.get(position).getTitle();
    }
}
