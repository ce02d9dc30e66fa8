/*
 * Declares a withdrawal screen: the presenter loads withdrawal info and submits an amount string,
 * and the view shows success or loading and supplies amount, bank, account, owner, fee, status and
 * remark.
 */
package com.zalriro.yousuxing.contract;

public interface WithdrawContract {
    interface Presenter {
        void loadWithdraw();
        void submitWithdraw(String amount);
    }
    interface View2 extends BaseView {
        void showSuccess();
        void showLoading();
        String getAmount();
        String getBankName();
        String getAccount();
        String getOwnerName();
        String getFee();
        String getStatus();
        String getRemark();
    }
}
