/*
 * Presenter and view for a cancellation-application detail, fetched by id as a list, with the
 * list, empty-data and HTTP-failure states as separate view callbacks.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.EtcCancelApplyDetailBean;

import java.util.List;

public interface EtcCancelApplyDetailContract {

    interface EtcCancelApplyDetailPresenter {

        void getList(String id);
    }

    interface EtcCancelApplyDetailView extends Baseview {

        void getListSuccess(List<EtcCancelApplyDetailBean> attr);

        void httpExceptionShow();

        void noDataShow();
    }
}
