/*
 * Loads ChangeBankCardBean entries through listCard, answered by getListCard with the list, or by
 * noDataShow or httpExceptionShow.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ChangeBankCardBean;

import java.util.List;

public interface ChangeBankCardListContract {
    interface ChangeBankCardListPresenter {
        void listCard();
    }

    interface ChangeBankCardListView extends Baseview {
        void getListCard(List<ChangeBankCardBean> changeBankCardBeans);

        void noDataShow();

        void httpExceptionShow();
    }
}
