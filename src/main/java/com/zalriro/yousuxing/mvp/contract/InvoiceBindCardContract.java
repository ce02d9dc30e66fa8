/*
 * Declares the card binding screen, which is driven by phone number and SMS code. The view exposes
 * the phone, card id, code and plate number as strings, and gets back button state, code count
 * text and the results.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceCarBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoicePhoneBean;

import java.util.List;

public interface InvoiceBindCardContract {
    interface InvoiceBindCardView extends Baseview{

        String getPhoneNum();

        String getCardId();

        String getSms();

        String getCarNum();

        void setBtnEnabled(Boolean isEnabled);

        /**
         * Takes ready-made text rather than a number, so the caller formats the count before
         * passing it.
         */
        void setCodeCount(String codeCount);
        void bindSuccess();
        void getCardInfo(InvoicePhoneBean bean);
        void getCarListSuccess(List<InvoiceCarBean> list);
    }

    interface InvoiceBindCardPresenter{
        void sendSms();
        void bindCard();
        void getPhoneNum();
        void getCarList();
    }

}
