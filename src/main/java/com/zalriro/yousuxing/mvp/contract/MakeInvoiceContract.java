/*
 * Invoice submission. The view exposes buyer details, email, title id and type, and two
 * LinkedLists of ids. The presenter can also add and edit titles and link cards.
 */
package com.zalriro.yousuxing.mvp.contract;

import java.util.LinkedList;

public interface MakeInvoiceContract {
    interface MakeInvoiceView extends Baseview{
        String getPhoneNum();
        String getInvoiceTitle();
        String getInvoiceNum();
        String getAddress();
        String getBankName();
        String getBankNum();
        String getEmail();
        /**
         * idList and cardIdList return a raw LinkedList, so element types go unchecked and callers
         * must cast.
         */
        LinkedList idList();
        String getCardId();
        String getMonth();
        LinkedList cardIdList();
        String getTitleId();
        String getTitleType();

        void makeInvoiceSuccess();
        void makeInvoiceFail(String msg);
    }

    interface MakeInvoicePresenter{

        void makeInvoice();
        void addInvoiceTitle();
        void complieInvoiceTitle();
        void correlationCard();
    }

}
