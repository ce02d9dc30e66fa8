/*
 * Declares a paged service area list contract. The view has separate callbacks for the initial,
 * refreshed and appended pages, plus empty and error states, and supplies a search name.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ServiceAreaBean;

import java.util.List;

public interface ServiceAreaListContract {
    interface ServiceAreaListView extends Baseview {
        void onRefreshComplete(List<ServiceAreaBean> list);

        void onLoadMoreComplete(List<ServiceAreaBean> list);

        /**
         * Unlike the other page callbacks, the initial one also carries a longitude and latitude
         * pair.
         */
        void onInitComplete(List<ServiceAreaBean> list, double base64Longitude, double base64Latitude);

        void noDataShow();

        void httpExceptionShow();

        String getSearchName();
    }

    interface ServiceAreaPresenter {
        void onRefresh();

        void onLoadMore();

        void serviceAreaList(int requestDataType);
    }
}
