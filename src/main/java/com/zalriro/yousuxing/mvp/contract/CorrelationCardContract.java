/*
 * Presenter and view for linking cards to a title. The presenter loads the card list and submits
 * the link. The view supplies the title id and the selected ids, and gets a success callback.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.CorrelationCardListBean;

import java.util.LinkedList;
import java.util.List;

public interface CorrelationCardContract {

    interface CorrelationCardPresenter {

        void getCardList();

        void correlationCard();
    }

    interface CorrelationCardView extends Baseview {

        void getCardListSuccess(List<CorrelationCardListBean> list);

        String getTitleId();

        /**
         * Returns a raw LinkedList, so the element type of the ids is not checked at compile time.
         */
        LinkedList idList();

        void correlationSuccess();
    }
}
