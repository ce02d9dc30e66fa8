/*
 * Presenter and view pair for renewal. The presenter selects a plan, submits a plate or cancels;
 * the view shows the plan, loading and result, and exposes card number, days, price, status and
 * deadline. Days and status are boxed Integer values, so callers must allow for null.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.RenewBean;

public interface RenewContract {
    interface RenewPresenter {
        void selectRenewPlan();
        void submitRenew(String plate);
        void cancelRenew();
    }

    interface RenewView extends BaseView {
        void showRenewPlan(RenewBean plan);

        void showRenewLoading();

        void hideRenewLoading();

        void showRenewResult(RenewBean status);

        String getRenewTitle();

        String getRenewHint();

        String getRenewFooter();

        String getRenewLabel();

        String getRenewNote();


        String getRenewCardNo();

        Integer getRenewDays();

        String getRenewPrice();

        Integer getRenewStatus();

        String getRenewDeadline();

        String getRenewTip();
    }
}
