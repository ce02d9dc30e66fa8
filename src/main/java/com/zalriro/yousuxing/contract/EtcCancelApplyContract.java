/*
 * Cancellation application contract. The presenter queries by bill number, and the view shows
 * application detail beans and a loading indicator.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.EtcCancelApplyDetailBean;

import java.util.List;

public interface EtcCancelApplyContract {

    interface Presenter {
        void onQuery(String billNo);
    }

    interface View extends BaseView {
        void showApplyList(List<EtcCancelApplyDetailBean> list);
        void showLoading();
        void hideLoading();
    }
}
