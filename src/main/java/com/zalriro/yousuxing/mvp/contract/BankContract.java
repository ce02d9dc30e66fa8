/*
 * Lists banks page by page and submits the chosen one. requestList takes a page number, and
 * selectBank reads the plate, bank name and bank id from the view's getters.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.BankInfoBean;

import java.util.List;

public interface BankContract {
    interface BanksListPresenter {
        void selectBank();

        void requestList(int page);
    }

    interface BanksListView extends Baseview {
        String getPlateNo();

        String getBankName();

        String getBankId();

        void requestOk(List<BankInfoBean> list);

        void noDataShow();

        void commitSuccess();

        void httpExceptionShow();

    }
}
