/*
 * Declares a contract where the presenter takes a list of id strings. The view receives a single
 * TrafficOrderBean, or an empty or error state.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderBean;

import java.util.ArrayList;

public interface PayTrafficSuccessDetailContract {
    interface PayTrafficSuccessDetailView extends Baseview {

        void getSuccess(TrafficOrderBean trafficOrderBean);

        void httpExceptionShow();

        void noDataShow();

    }

    interface PayTrafficSuccessDetailPresenter {
        void trafficOrderList(ArrayList<String> idsStr);
    }
}
