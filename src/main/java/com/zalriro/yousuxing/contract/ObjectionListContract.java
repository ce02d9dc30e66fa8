/*
 * Objection order list contract. The presenter queries by plate and owner strings, and the view
 * shows the order list and a loading indicator.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderListBean;

import java.util.List;

public interface ObjectionListContract {
    interface Presenter {
        void onQuery(String plate, String owner);
    }

    interface View extends BaseView {
        void showObjectionList(List<ObjectionOrderListBean> list);
        void showLoading();
        void hideLoading();
    }
}
