/*
 * Presenter and view for listing a user's cars by uid, with the list, empty-data and HTTP-failure
 * states as separate view callbacks.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.CarsListBean;

import java.util.List;

public interface EtcCarsListContract {

    interface EtcCarsListPresenter {

        void carsList(String uid);
    }

    interface EtcCarsListView extends Baseview {

        void getSuccess(List<CarsListBean> attr);

        void httpExceptionShow();

        void noDataShow();
    }
}
