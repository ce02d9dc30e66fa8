/*
 * Card list contract. onLoad takes no arguments, so a card number reaches the presenter only
 * through the view's getCardNo, and results return through showCardList.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.CorrelatedCardListBean;

import java.util.List;

public interface CorrelatedCardContract {

    interface Presenter {
        void onLoad();
    }

    interface View extends BaseView {
        void showCardList(List<CorrelatedCardListBean> cards);
        String getCardNo();
    }
}
