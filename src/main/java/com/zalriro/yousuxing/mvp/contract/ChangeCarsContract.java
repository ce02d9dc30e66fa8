/*
 * Loads a list of ChangeCarsBean entries and answers with getSuccess, noDataShow or
 * httpExceptionShow.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ChangeCarsBean;

import java.util.List;

public interface ChangeCarsContract {
    interface ChangeCarsPresenter {
        void carsList();
    }
    interface ChangeCarsView extends Baseview{
        void getSuccess(List<ChangeCarsBean> carsBeans);
        void noDataShow();
        void httpExceptionShow();
    }
}
