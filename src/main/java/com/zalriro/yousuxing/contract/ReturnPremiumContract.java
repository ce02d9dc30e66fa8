/*
 * Declares a presenter that loads premium records by id and business type, and a view that shows
 * them, or loading or empty states, and supplies the total.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReturnPremiumBean;

import java.util.List;

/**
 * 交易退保详情
 */
public interface ReturnPremiumContract {
    interface View2 extends BaseView {
        void showPremium(List<ReturnPremiumBean> premiumBean);
        void showLoading();
        void showEmpty();
        String getTotal();
    }
    interface Presenter {
        void loadPremium(String id, String businessType);
    }
}
