/*
 * Loads the car list and reports success, an empty result, an HTTP exception or a service
 * exception through separate view callbacks.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.CarListBean;

import java.util.List;

public interface CarListContract {
    interface CarListPresenter {
        void carList();

    }

    interface CarListView extends Baseview {
        void carlistOk(List<CarListBean> list);
        void noDataShow();
        void httpExceptionShow();
        void ServiceExceptionShow();
    }
}
