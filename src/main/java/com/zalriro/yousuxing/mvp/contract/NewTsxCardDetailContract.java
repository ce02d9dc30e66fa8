/*
 * getDetail takes a card id, and the view receives one TsxCardInfoBean through getDetailSuccess;
 * no failure callback is declared.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.TsxCardInfoBean;

public interface NewTsxCardDetailContract {
    interface NewTsxCardDetailView extends Baseview{
        void getDetailSuccess(TsxCardInfoBean bean);
    }

    interface NewTsxCardDetailPresenter{
        void getDetail(String cardId);
    }
}
