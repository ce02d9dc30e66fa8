/*
 * Declares a fee list screen: the presenter loads fees, and the view shows them as one list bean,
 * or loading or empty states, and supplies the fee number and status strings.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeDetailListBean;

/**
 * 交易退费
 */
public interface ReturnFeeListContract {
    interface Presenter {
        void loadFees();
    }
    interface View2 extends BaseView {
        void showFees(ReturnFeeDetailListBean fees);
        String getFeeNo();
        String getFeeStatus();
        void showLoading();
        void showEmpty();
    }
}
