/*
 * Declares a work list contract. workList takes no arguments, and the view supplies an int search
 * type, a vehicle id and a search time. It receives a list of ReturnFeeWorkBean, an empty state or
 * an error state.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeWorkBean;

import java.util.List;

public interface ReturnFeeWorkListContract {
    interface ReturnFeeWorkListView extends Baseview {

        int getSearchType();

        String getVehicleId();

        String getSearchTime();

        void getWorkList(List<ReturnFeeWorkBean> workBeans);

        void httpExceptionShow();

        void noDataShow();

    }

    interface ReturnFeeWorkListPresenter {
        void workList();
    }
}
