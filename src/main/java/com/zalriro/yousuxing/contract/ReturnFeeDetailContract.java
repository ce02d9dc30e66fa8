/*
 * Declares a presenter that loads one fee detail by id and business type, and a view that displays
 * the result.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeDetailBean;

/**
 * 交易退费详情
 */
public interface ReturnFeeDetailContract {
    interface Presenter {
        void loadFeeDetail(String idIn, String businessTypeIn);
    }
    interface View2 extends BaseView {
        void showFeeDetail(ReturnFeeDetailBean body);
    }
}
