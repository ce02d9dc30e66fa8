/*
 * Card correlation contract. The presenter loads and queries, and the view supplies a card number
 * and the selected cards, which it can clear.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.CorrelationCardListBean;

import java.util.LinkedList;
import java.util.List;

public interface CorrelationCardContract {
    interface Presenter {
        void onLoad();
        void onQuery();
    }

    interface View extends BaseView {
        void showCardList(List<CorrelationCardListBean> list);
        String getCardNo();
        /**
         * Raw LinkedList, so elements come back as Object and callers must cast them.
         */
        LinkedList getSelectedCards();
        void clearSelection();
    }
}
