/*
 * Declares a record contract. tripList takes a begin time and end time, and the view supplies
 * carNum. It receives a list of ReturnPremiumBean, an empty state or an error state.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReturnPremiumBean;

import java.util.List;

public interface ReturnPremiumRecordContract {
    interface ReturnPremiumRecordView extends Baseview {
        void onInitComplete(List<ReturnPremiumBean> list);

        void noDataShow();

        void httpExceptionShow();

        String carNum();
    }

    interface ReturnPremiumRecordPresenter {
        void tripList(String beginTime,String EndTime);
    }
}
