/*
 * Invoice form screen. The view exposes each form field through a getter, and takes back money,
 * region text and MyInvoiceBean data to prefill the form.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.MyInvoiceBean;

public interface MadeInvoiceContract {
    interface MadeInvoiceView extends Baseview{
        void setMoney(double money);
        int getTitleType();
        /**
         * Returns a boxed Boolean, so any caller that unboxes it must handle null first.
         */
        Boolean getIsDzfp();
        String getContent();
        String getEdSh();
        void commitSuccess();
        String getEdDzyj();
        String getEdPhone();
        String getEdAdderss();
        String getEdTt();
        String getEdSjr();
        String getEdLxdh();
        String getEdSzdq();
        String getEdBank();
        String getEdBankCard();
        String getEdXxdz();
        void setEdSzdq(String edSzdq);
        void getInvoiceTitleDefault(MyInvoiceBean myInvoiceBean);
        void initDataShow(MyInvoiceBean myInvoiceBean);

    }

    interface MadeInvoicePresenter{
        void commitInvoice();
        void getInvoiceDefault();
        void showPickerView();
    }
}
