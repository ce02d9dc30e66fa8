/*
 * Declares a detail contract. returnFeeDetail takes a refund order id and a refund type, and the
 * view receives one ReturnFeeDetailBean.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeDetailBean;

public interface ReturnFeeDetailContract {
    interface ReturnFeeDetailView extends Baseview {
        void getDetail(ReturnFeeDetailBean returnFeeDetailBean);
    }

    interface ReturnFeeDetailPresenter {
        /**
         * Both parameters are Strings, so their order is not checked by the compiler.
         */
        void returnFeeDetail(String refundOrderId,String refundType);
    }
    
}
