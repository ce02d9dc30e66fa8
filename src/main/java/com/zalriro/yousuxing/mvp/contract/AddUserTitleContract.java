/*
 * Uses the same interface names as AddInvoiceTitleContract and adds isDefault() on the view, which
 * returns an int rather than a boolean.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface AddUserTitleContract {
    interface AddInvoiceTitlePresenter {
        //添加抬头
        void addInvoiceTitle();
    }

    interface AddInvoiceTitleView extends Baseview {
        void addSuccess();

        String getInvoiceTitle();

        String getInvoiceNum();

        String getBankName();

        String getBankNum();

        String getPhoneNum();

        String getAddress();

        int getTitleType();

        int isDefault();

    }
}
