/*
 * Presenter and view for fetching a bank equipment list with no parameters; the view gets the
 * list, or an empty-data or HTTP-failure state.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.BankEquipmentListBean;

import java.util.List;

public interface EquipmentListContract {

    interface EquipmentListPresenter {

        void requestList();
    }

    interface EquipmentListView extends Baseview {

        void httpExceptionShow();

        void requestBankOk(List<BankEquipmentListBean> attr);

        void noDataShow();
    }
}
