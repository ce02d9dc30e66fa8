/*
 * Declares a detail list contract. getList takes one id, and the view receives a list of
 * RessiueApplyDetailBean, an empty state or an error state.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.RessiueApplyDetailBean;

import java.util.List;

public interface ReissueApplyDetailContract {
    interface ReissueApplyDetailView extends Baseview {
        void getListSuccess(List<RessiueApplyDetailBean> returnCancelOrderApplyDetailBeans);

        void httpExceptionShow();

        void noDataShow();
    }

    interface ReissueApplyDetailPresenter {
        void getList(String id);
    }
}
