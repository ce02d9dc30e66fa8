/*
 * Presenter and view pair that loads one card by its id string and shows the resulting
 * TsxCardInfoBean.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.TsxCardInfoBean;

public interface CardInfoContract {
    interface CardInfoPresenter {
        void loadCardInfo(String cardId);
    }

    interface CardInfoView extends BaseView {
        void showCardInfo(TsxCardInfoBean card);
    }
}
