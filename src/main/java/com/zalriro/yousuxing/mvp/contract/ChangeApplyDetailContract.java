/*
 * Loads the change-application detail entries for one id as a list, with separate callbacks for
 * success, no data and an HTTP exception.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ChangeApplyDetailBean;

import java.util.List;

public interface ChangeApplyDetailContract {
    interface ChangeApplyDetailPresenter {
        void getList(String id);

    }

    interface ChangeApplyDetailView extends Baseview {
        void getListSuccess(List<ChangeApplyDetailBean> applyBeans);

        void httpExceptionShow();

        void noDataShow();
    }
}
