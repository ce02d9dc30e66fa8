/*
 * Declares a detail list contract. getList takes an order id, and the view receives a list of
 * ReturnCancelOrderApplyDetailBean, or else an empty state or an error state with no arguments.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReturnCancelOrderApplyDetailBean;

import java.util.List;

public interface ReturnCancelOrderApplyRecordDetailContract {
    interface ReturnCancelOrderApplyRecordDetailView extends Baseview {

        void getListSuccess(List<ReturnCancelOrderApplyDetailBean> returnCancelOrderApplyDetailBeans);

        void httpExceptionShow();

        void noDataShow();
    }

    interface ReturnCancelOrderApplyRecordDetailPresenter {

        void getList(String orderId);
    }
}
