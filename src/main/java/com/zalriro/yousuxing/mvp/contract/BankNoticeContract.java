/*
 * Confirms a bank selection. selectBank takes no arguments, the view supplies the plate, bank name
 * and bank id, and commitSuccess reports the result.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface BankNoticeContract {
    interface BankNoticePresenter {
        void selectBank();

    }

    interface BankNoticeView extends Baseview {
        String getPlateNo();

        String getBankName();

        String getBankId();

        void commitSuccess();
    }
}
