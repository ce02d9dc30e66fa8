/*
 * Presenter and view pair for a payment page; the view receives order, result and detail data as
 * string-keyed maps of untyped values.
 */
package com.zalriro.yousuxing.contract;

import java.util.Map;

public interface PaymentContract {
    interface PaymentPresenter extends BaseView {
        void loadPaymentPage();
    }

    interface PaymentView  {
        void showPaymentOrder(Map<String, Object> order);
        void showPaymentError(String message);
        void showPaymentResult(Map<String, Object> order);

        void showPaymentDetail(Map<String, Object> detail);
    }
}
