/*
 * Presenter and view for paying for equipment. wxPay starts a payment for a uid, wxPaySuccess
 * reports completion, and getObuOrderInfo loads an order by boId. The view receives the prepare
 * bean and the order bean.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.EquipmentPaymentBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;

public interface EquipmentContract {

    interface EquipmentPresenter{

        void wxPay(String uid);

        void wxPaySuccess();

        void getObuOrderInfo(String boId);
    }

    interface EquipmentView extends Baseview{

        void success(WXPrepareBean attr);

        void obuSuccess(EquipmentPaymentBean attr);
    }
}
