/*
 * Presenter and view pair for submitting an invoice. Every presenter method takes no arguments, so
 * title, hint, tax number and email reach the presenter only through the view's getters. The view
 * shows car and phone data, a loading flag, messages and an error state.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceCarBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoicePhoneBean;

import java.util.List;

public interface InvoiceSubmitContract {
    interface InvoiceSubmitPresenter {
        void loadInvoiceSubmit();
        void selectInvoiceType();
        void submitInvoice();
        void clearInvoice();
    }

    interface InvoiceSubmitView extends BaseView {
        void showInvoiceCars(List<InvoiceCarBean> cars);
        void showInvoicePhone(InvoicePhoneBean phone);
        void setInvoiceLoading(Boolean loading);
        void showInvoiceMessage(String message);
        void showInvoiceError();

        String getInvoiceTitle();
        String getInvoiceHint();

        String getInvoiceTaxNo();

        String getInvoiceEmail();



    }
}
