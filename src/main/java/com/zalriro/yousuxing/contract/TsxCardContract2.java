/*
 * Presenter and view pair that loads or submits a card by number, with the view showing loading
 * and the TSXCardBean.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.TSXCardBean;

public interface TsxCardContract2 {
    interface TsxCardPresenter {
        void loadTsxCard(String cardNo);
        void submitTsxCard(String cardNo);
    }

    interface TsxCardView extends BaseView {
        void showTsxCardLoading();
        void showTsxCard(TSXCardBean card);
    }
}
