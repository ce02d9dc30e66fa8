/*
 * Presenter and view pair that opens a complaint by its number and shows the resulting
 * ComplainDetailBean.
 */
package com.zalriro.yousuxing.contract;

public interface ComplainDetailContract2 {
    interface ComplainDetailPresenter {
        void onComplainDetailClick(String complainNo);
        
    }

    interface ComplainDetailView extends BaseView {
        void showComplainDetail(com.zalriro.yousuxing.mvp.model.bean.ComplainDetailBean detail);
    }
}
