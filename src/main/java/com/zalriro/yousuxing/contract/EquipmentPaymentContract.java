/*
 * Equipment payment contract. The presenter queries by equipment number, pays, and confirms, and
 * the view shows payment info and a prepay bean.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.EquipmentPaymentBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;

public interface EquipmentPaymentContract {
    interface Presenter {
        void onQuery(String equipmentNo);
        /**
         * The amount arrives as a String, so parsing and validating it is left to the
         * implementation.
         */
        void onPay(String amount);
        void onConfirm();
    }

    interface View extends BaseView {
        void showPaymentInfo(EquipmentPaymentBean tsxCardDetailsBean);
        void showPrepay(WXPrepareBean bean);
    }
}
