/*
 * Paged objection record contract. The presenter queries, loads, refreshes and changes pages.
 * onQuery takes no arguments, so owner and plate filters are available to it through the view's
 * getOwner and getPlate. The view shows first, appended or empty record pages, loading state and a
 * separate cars list.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ObjectionCarsListBean;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderRecordBean;

import java.util.List;

public interface ObjectionRecordContract {

    interface Presenter {
        void onQuery();
        void onRefresh();
        void onLoad();
        void onPageChange(int next);
    }

    interface View extends BaseView {
        void showEmpty(List<ObjectionOrderRecordBean> list);
        void showFirstPage(List<ObjectionOrderRecordBean> list);
        void appendPage(List<ObjectionOrderRecordBean> list);
        void showLoading();
        void hideLoading();
        String getOwner();
        String getPlate();
        void showCarsList(List<ObjectionCarsListBean> list);
    }
}
