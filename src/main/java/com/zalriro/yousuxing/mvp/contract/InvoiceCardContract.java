/*
 * Declares a card list screen. getCardList takes no arguments, and the results come back through
 * getCardListSuccess or through ServiceExceptionShow, noDataShow or httpExceptionShow.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceCardBean;

import java.util.List;

public interface InvoiceCardContract {
    interface InvoiceCardView extends Baseview{

        void ServiceExceptionShow();
        void noDataShow();
        void httpExceptionShow();

        void getCardListSuccess(List<InvoiceCardBean> list);
    }

    interface InvoiceCardPresenter{
        void getCardList();
    }
}
