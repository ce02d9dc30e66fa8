/*
 * Declares the order screen contract. The view exposes getters for express, payment and apply
 * fields, and callbacks for list, commit and pay results. The presenter's three actions take no
 * arguments.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ExpressfListBean;

import java.util.List;

public interface OrderContract {
    interface OrderView extends Baseview {
        String getExpressId();

        int getExpressType();

        String getExpressArea();

        String getExpressMan();

        String getExpressTel();

        String getExpressAddr();

        /**
         * Receives a list of ExpressfListBean entries. Despite the get prefix, it returns nothing.
         */
        void getSuccess(List<ExpressfListBean> bean);

        void commitSuccess();

        Boolean getHasPost();

        String getPayMeney();

        String getApplyId();

        void paySuccess();

        String getReason();
    }

    interface OrderPresenter {
        void expressList();

        void orderSure();

        void orderPay();
    }
}
