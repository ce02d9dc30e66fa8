/*
 * Queries the bill for one vehicle, filtered by a date string from the view, and returns a
 * BillQueryBean or calls queryFail.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.BillQueryBean;

public interface BillQueryContract {
    interface BillQueryPresenter {
        void billQuery();

    }


    interface BillQueryView extends Baseview {
        String vehicleId();

        String getFiltrateDate();

        void querySuccess(BillQueryBean queryBean);

        void queryFail();
    }
}
