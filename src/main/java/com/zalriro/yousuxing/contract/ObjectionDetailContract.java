/*
 * Objection order detail contract. The presenter submits or cancels by order number, and the view
 * shows a detail bean and can hide its progress indicator.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderDetailBean;

public interface ObjectionDetailContract {
    interface Presenter {
        void onSubmitObjection(String objectionOrderNo);
        void onCancelObjection(String orderNo);
    }

    interface View extends BaseView {
        void showOrderDetail(ObjectionOrderDetailBean detail);
        void hideProgress();
    }
}
