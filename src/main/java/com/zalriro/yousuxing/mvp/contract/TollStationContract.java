/*
 * Contract for a paged, searchable toll-station list. Data arrives only through getDataList, and
 * the refresh and load-more callbacks carry no list, unlike the other paged contracts here.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.TollStationBean;

import java.util.List;

public interface TollStationContract {
    interface TollStationPresenter {
        void tollStationList(int requestDataType);
        void onRefresh();
        void onLoadMore();
    }
    interface TollStationView extends Baseview{
        String getSearchTxt();
        void getDataList(List<TollStationBean> list);
        void onRefreshComplete();
        void onLoadMoreComplete();
    }
}
