/*
 * Declares a service-area listing. The interface named ServiceAreaPresenter extends BaseView and
 * holds the keyword getter and the display and append calls, which carry a latitude and longitude.
 * ServiceAreaView does not extend BaseView and carries the load, refresh and page calls.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ServiceAreaBean;

import java.util.List;

public interface ServiceAreaContract {

    interface ServiceAreaPresenter extends BaseView {

        void loadServiceAreaList();

        void refreshServiceAreaList(List<ServiceAreaBean> serviceList);

        String getServiceKeyword();

        void showServiceArea(List<ServiceAreaBean> serviceList, double latitude, double longitude);

        void appendServiceArea(List<ServiceAreaBean> serviceList);

        void loadMoreServiceArea();
    }

    interface ServiceAreaView {

        void loadServiceArea();

        void onRefresh();

        void refreshServiceArea(int page);
    }
}
