/*
 * Presenter and view pair that loads an objection by its number and shows the resulting
 * ObjectionDetailBean.
 */
package com.zalriro.yousuxing.contract;

public interface ObjectionDetailContract2 {
    interface ObjectionDetailPresenter {
        void loadObjectionDetail(String objectionNo);
    }

    interface ObjectionDetailView extends BaseView {
        void showObjectionDetail(com.zalriro.yousuxing.mvp.model.bean.ObjectionDetailBean detail);
    }
}
