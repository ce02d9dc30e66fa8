/*
 * Loads equipment-change records in a single request with no paging argument, and answers with the
 * list, an empty notice or an HTTP exception.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ChangeEquipmentRecordBean;

import java.util.List;

public interface ChangeEptRecordContract {
    interface ChangeEptRecordPresenter {
        void requestList();
    }

    interface ChangeEptRecordView extends Baseview {
        void requestSuccess(List<ChangeEquipmentRecordBean> changeEquipmentBeans);

        void noDataShow();

        void httpExceptionShow();
    }
}
