/*
 * Declares a contract where relieveCard takes a card id and the view gets relieveSuccess.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface RelieveCardContract {
    interface RelieveCardView extends Baseview {
        void relieveSuccess();
    }

    interface RelieveCardPresenter {
        void relieveCard(String cardId);
    }
}
