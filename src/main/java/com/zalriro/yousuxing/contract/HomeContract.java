/*
 * Declares the home screen. The presenter loads the user, headlines by city name, banners, menu,
 * notices by id, unread and message counts, promotions and city, and can refresh. The view
 * receives each result through its own show call.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.HeadLinesBean;
import com.zalriro.yousuxing.mvp.model.bean.MainMenuBean;
import com.zalriro.yousuxing.mvp.model.bean.TSXNoiceBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;

import java.util.List;

/**
 * 首页
 */
public interface HomeContract {
    interface View2 extends BaseView {
        void showUser(UserInfoBean user);
        void showHeadLines(List<HeadLinesBean> headLines);
        void showNotice(List<TSXNoiceBean> notices);
        void showLoginPrompt();
        void showUnreadCount(int count);
        void showMenu(List<MainMenuBean> menus);
        /**
         * setRefreshing lets the presenter switch the view's refreshing state on or off.
         */
        void setRefreshing(boolean b);
        void showBanners(List<TSXNoiceBean> banners);
        void showMessageCount(int count);
    }

    interface Presenter {
        void loadUser();
        void loadHeadLines(String cityName);
        void loadBanner();
        void loadMenu();
        void loadNotice(String id);
        void loadUnread();
        void refresh();
        void loadPromo();
        void loadMessage();
        void loadCity();
    }
}
