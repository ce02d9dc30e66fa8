/*
 * Key and zero-based indices used to switch between main tabs.
 */
package com.zalriro.yousuxing.ui;

/**
 * 主界面 Tab 之间跳转所用的键和索引
 */

public interface MainTabs {
    String MAIN_TAB_KEY = "main_tab";
    int TAB_FIRST=0;
    int TAB_SECOND=1;
    int TAB_THIRD=2;
    int TAB_FOURTH=3;
}
