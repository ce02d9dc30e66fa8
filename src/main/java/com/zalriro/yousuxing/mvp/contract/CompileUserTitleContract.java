/*
 * Declares the same presenter and view members, under the same nested names, as
 * CompileTitleContract. Code that imports both nested types needs the outer name to tell them
 * apart.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface CompileUserTitleContract {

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
