/*
 * Presenter and view pair for reactivation: the presenter submits a plate with an int day type or
 * cancels, and the view shows cars, the card state and loading.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;

import java.util.List;

public interface ReactivateContract {
    interface ReactivatePresenter {
        void submitReactivate(String plate, int dayType);
        void cancelReactivate();
    }

    interface ReactivateView extends BaseView {
        void showReactivateCars(List<ReactivateCarsBean> cars);
        void showReactivateState(Integer cardNo,int dayTyp);
        void showReactivateLoading();
        void hideReactivateLoading();

    }
}
