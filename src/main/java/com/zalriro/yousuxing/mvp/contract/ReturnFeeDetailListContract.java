/*
 * Declares a detail list contract. rfdList takes no arguments, and the view supplies refundType
 * and refundOrderId. The view receives a ReturnFeeDetailListBean, an empty state or an error
 * state.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeDetailListBean;

public interface ReturnFeeDetailListContract {
    interface ReturnFeeDetailListView extends Baseview {
        void httpExceptionShow();

        void noDataShow();

        String refundType();

        String refundOrderId();

        void rfdListSuccess(ReturnFeeDetailListBean returnFeeDetailListBean);

    }

    interface ReturnFeeDetailListPresenter {
        void rfdList();
    }
}
