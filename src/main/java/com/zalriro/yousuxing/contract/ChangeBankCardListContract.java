/*
 * Declares a presenter that loads the card list and a view that shows the cards, a loading state
 * or an empty state.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ChangeBankCardBean;

import java.util.List;

/**
 * 更换银行卡列表
 */
public interface ChangeBankCardListContract {
    interface Presenter {
        void loadCards();
    }
    interface View2 extends BaseView {
        void showCards(List<ChangeBankCardBean> cards);
        void showLoading();
        void showEmpty();
    }
}
