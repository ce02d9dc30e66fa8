/*
 * Declares a car list contract. carsList takes no input, and the view gets a list of
 * PayTrafficCarsBean, an empty state or an error state.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.PayTrafficCarsBean;

import java.util.List;

public interface PayTrafficCarsContract {
    interface PayTrafficCarsView extends Baseview {
        void getSuccess(List<PayTrafficCarsBean> carsBean);

        void httpExceptionShow();

        void noDataShow();

    }

    interface PayTrafficCarsPresenter {
        void carsList();
    }
}
