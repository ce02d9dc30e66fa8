/*
 * One tab of a tab pager: its title and the fragment it shows.
 */
package com.zalriro.yousuxing.mvp.model.bean;

import android.support.v4.app.Fragment;

public class MyTabFragmentBean {

    private String title;
    private Fragment fragment;

    public MyTabFragmentBean(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
