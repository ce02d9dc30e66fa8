/*
 * requestList takes the card id and month as arguments instead of reading them from view getters.
 * Results arrive through requestSuccess, noDataShow or httpExceptionShow.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderListBean;

import java.util.List;

public interface ObjectionOrderListContract {
    interface ObjectionOrderListView extends Baseview{
        void noDataShow();
        void requestSuccess(List<ObjectionOrderListBean> list);
        void httpExceptionShow();
    }

    interface ObjectionOrderListPresenter{
        void requestList(String cardId, String month);
    }
}
