/*
 * Both presenter calls take the same kind of id string. requestDetail pairs with requestSuccess,
 * which carries an ObjectionOrderDetailBean, and confirmObjectionOrder pairs with commitSuccess.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderDetailBean;

public interface ObjectionOrderDetailContract {
    interface ObjectionOrderDetailView extends Baseview{
        void requestSuccess(ObjectionOrderDetailBean bean);
        void commitSuccess();
    }

    interface ObjectionOrderDetailPresenter{
        void requestDetail(String id);
        void confirmObjectionOrder(String id);
    }

}
