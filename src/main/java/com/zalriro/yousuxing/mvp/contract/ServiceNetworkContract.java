/*
 * Pairs a presenter of service-point queries with the view that supplies their filters and shows
 * their results. Apart from a request type, the presenter calls take no filter arguments. The
 * search name, bank ids, service items, area code, hall name and hall type are view getters
 * instead. Results come back through separate init, refresh and load-more callbacks, plus empty
 * and network-failure states.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.AreaBylngLatBean;
import com.zalriro.yousuxing.mvp.model.bean.NetworkServiceListBean;
import com.zalriro.yousuxing.mvp.model.bean.XinjiangAreaBean;

import java.util.LinkedList;
import java.util.List;

/**
 * 服务网点
 */

public interface ServiceNetworkContract {
    interface ServiceNetworkPresenter {
        void onRefresh();

        void onLoadMore();

        void stationList(int requestDataType);

        void queryAreaCodeByLngLat();

        void xjAreaList();


    }

    interface ServiceNetworkView extends Baseview {
        void getCodeSuccess(AreaBylngLatBean areaBylngLatBean);

        void getAreaSuccess(XinjiangAreaBean xinjiangAreaBean);

        String getSearchName();

        LinkedList bankIds();

        LinkedList serviceItems();

        String areaCode();

        String servicehallName();

        String servicehallType();

        void onInitComplete(List<NetworkServiceListBean> list);

        void onRefreshComplete(List<NetworkServiceListBean> list);

        void onLoadMoreComplete(List<NetworkServiceListBean> list);

        void noDataShow();

        void httpExceptionShow();
    }
}
