/*
 * Loads the application record list. The view receives the list on success, or a call to
 * noDataShow or httpExceptionShow otherwise.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ApplicationRecordBean;

import java.util.List;

public interface ApplicationRecordContract {
    interface ApplicationRecordPresenter {
        void getList();

    }

    interface ApplicationRecordView extends Baseview {

        void getListSuccess(List<ApplicationRecordBean> recordBeans);

        void httpExceptionShow();

        void noDataShow();
    }
}
