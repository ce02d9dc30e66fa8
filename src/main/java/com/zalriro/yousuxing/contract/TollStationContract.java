/*
 * Paged toll station contract. The presenter loads, refreshes and changes pages. The view supplies
 * a keyword, shows stations or an empty state, and clears its list.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.TollStationBean;

import java.util.List;

public interface TollStationContract {

    interface Presenter {
        void onRefresh();
        void onPageChange(int next);
        void onLoad();
    }

    interface View extends BaseView {
        void showEmpty();
        String getKeyword();
        void showStations(List<TollStationBean> list);
        void clearList();
    }
}
