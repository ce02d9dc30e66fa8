/*
 * Presenter and view for editing an invoice title. The view supplies address, bank, tax number,
 * title text, phone, an int title type and the id of the title being edited. It is notified on
 * success.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface CompileTitleContract {

    interface CompileTitleTitlePresenter {

        void complieInvoiceTitle();
    }

    interface CompileTitleView extends Baseview {

        String getAddress();

        String getBankName();

        String getBankNum();

        int getTitleType();

        String getInvoiceNum();

        String getInvoiceTitle();

        String getPhoneNum();

        void complieSuccess();

        String getTitleId();
    }
}
