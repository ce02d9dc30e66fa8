/*
 * Return and cancel order detail contract. The presenter queries by bill number, and the view
 * shows detail beans and a loading indicator.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReturnCancelOrderApplyDetailBean;

import java.util.List;

public interface ReturnCancelDetailContract {

    interface Presenter{
        void onQuery(String billNo);
    }

    interface View extends BaseView{
        void showDetailList(List<ReturnCancelOrderApplyDetailBean> list);
        void showLoading();
        void hideLoading();
    }
}
