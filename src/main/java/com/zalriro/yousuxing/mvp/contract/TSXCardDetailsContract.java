/*
 * Contract for loading one card's details and unbinding it, both keyed by the card account id,
 * each with its own view callback.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.TSXCardBean;

public interface TSXCardDetailsContract {
    interface TSXCardDetailsPresenter {
        void cardDetails(String cardAcctId);
        void unBinding(String cardAcctId);
    }

    interface TSXCardDetailsView extends Baseview{
        void getCardDetails(TSXCardBean cardBean);
        void unBindingOk();
    }
}
