/*
 * Declares a record list contract. requestList takes a vehicle id, and the view gets a list of
 * RepairFeeRecordBean, an empty state or an error state.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.RepairFeeRecordBean;

import java.util.List;

public interface RepairFeeRecordContract {
    interface RepairFeeRecordView extends Baseview {
        void requestSuccess(List<RepairFeeRecordBean> obj);

        void noDataShow();

        void httpExceptionShow();
    }

    interface RepairFeeRecordPresenter {
        void requestList(String vehicleId);
    }
}
