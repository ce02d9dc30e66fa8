/*
 * Supplies the two main tabs, a home fragment and a mine fragment, which are built once in the
 * constructor and returned by position.
 */
package com.zalriro.yousuxing.mvp.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalriro.yousuxing.mvp.view.fragment.HomeFragment;
import com.zalriro.yousuxing.mvp.view.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList();

    public MainAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(new HomeFragment());
        fragments.add(new MineFragment());
    }

    @Override
    public int getCount() {
        return fragments.size() ;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Returning POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
     * so it sets the pages up again.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
