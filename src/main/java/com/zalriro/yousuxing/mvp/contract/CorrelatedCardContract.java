/*
 * Presenter and view for a card list tied to a title; getCardList takes no argument, the view
 * supplies the title id and receives the list.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.CorrelatedCardListBean;

import java.util.List;

public interface CorrelatedCardContract {

    interface CorrelatedCardPresenter {

        void getCardList();
    }

    interface CorrelatedCardView extends Baseview {

        String getTitleId();

        void getCardListSuccess(List<CorrelatedCardListBean> attr);
    }
}
