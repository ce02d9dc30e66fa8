/*
 * Declares a sales-return screen keyed by order id. The presenter loads a return, or cancels or
 * submits one with a cause string. The view shows details, a status text, an enabled flag, a
 * reason and an untyped result.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.SalesReturnDetailBean;

public interface SalesReturnContract {

    interface SalesReturnView extends BaseView {

        void showSalesReturn(SalesReturnDetailBean returnDetail);

        void showReturnStatus(String text);

        /**
         * Takes a boxed Boolean, so null is a legal argument and an implementer that unboxes it
         * must allow for that.
         */
        void setReturnEnabled(Boolean flag);

        void setReturnReason(String text);

        void showReturnResult(Object message);
    }

    interface SalesReturnPresenter {

        void loadSalesReturn(String orderId);

        void cancelSalesReturn(String orderId, String cause);
        // 退货
        void submitSalesReturn(String orderId, String cause);
    }
}
