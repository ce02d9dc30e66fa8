/*
 * Declares an invoice form contract. The view exposes form getters, one setter for Szdq, the
 * isZzfp and isDzfp signals and commitOk. The presenter shows a picker and calls repeatInvoice.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface ReMadeInvoiceContract {
    interface ReMadeInvoiceView extends Baseview {
        void isZzfp();

        void isDzfp();

        String getSjr();

        String getLxdh();

        String getSzdq();

        void setSzdq(String szdq);

        String getXxdz();

        String getDzyj();

        void commitOk();
    }

    interface ReMadeInvoicePresenter {
        void showPickerView();

        void repeatInvoice();
    }
}
