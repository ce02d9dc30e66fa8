/*
 * Contract for fetching the TSX card list; the view receives either the list, an empty state or a
 * network-failure state.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.NewTSXCardListBean;

import java.util.List;

/**
 * TSX卡列表
 */

public interface TSXCardContract {
    interface TSXCardPresenter {
        void listCard();
    }
    interface TSXCardView extends Baseview{
        void getListCard(List<NewTSXCardListBean> list);
        void noDataShow();
        void httpExceptionShow();
    }
}
