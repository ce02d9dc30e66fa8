/*
 * Declares a record list contract. requestList takes no arguments, and the view gets a list of
 * ReturnCancelOrderRecordBean, an empty state or an error state.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReturnCancelOrderRecordBean;

import java.util.List;

public interface ReturnCancelOrderRecordContract {
    interface ReturnCancelOrderRecordView extends Baseview {
        void requestSuccess(List<ReturnCancelOrderRecordBean> obj);

        void noDataShow();

        void httpExceptionShow();
    }

    interface ReturnCancelOrderRecordPresenter {
        void requestList();
    }
}
