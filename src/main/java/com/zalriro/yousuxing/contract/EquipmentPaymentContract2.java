/*
 * Presenter and view pair for an equipment payment screen. The presenter loads the payment,
 * records a chosen pay method with its index, and submits. The view shows the bean, toggles a
 * loading flag and reports errors as text.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.EquipmentPaymentBean;

public interface EquipmentPaymentContract2 {
    interface EquipmentPaymentPresenter {
        void loadPayment();
        void selectPayMethod(int index, String method);
        /**
         * All five values arrive as strings, including the balance, so any numeric handling falls
         * to the implementation.
         */
        void submitPayment(String vehicleNoInput, String vehicleNoOutput, String cardNo, String paymentMethod, String availableBalance);
    }

    interface EquipmentPaymentView extends BaseView {
        void showPayEmpty();
        void showPayment(EquipmentPaymentBean payment);
        void setPayLoading(Boolean loading);
        void showPayError(String message);

        String getPayLabel();
        String getPayTip();
        String getPayFooter();
        String getName();

        int getPayCount();

        String getPayAmountText();

        String getPayMethod();

        String getPayStatus();

        String getPayNote();
    }
}
