/*
 * Declares a bank list: the presenter loads banks and selects one by list position, and the view
 * shows banks, loading, empty or error and supplies name, code and account.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.BankInfoBean;

import java.util.List;

/**
 * 银行信息
 */
public interface BankInfoContract {
    interface View2 extends BaseView {
        void showBanks(List<BankInfoBean> banks);
        void showLoading();
        void showEmpty();
        void showError();
        String getBankName();
        String getBankCode();
        String getAccount();
    }
    interface Presenter {
        void loadBanks();
        void selectBank(int position);
    }
}
