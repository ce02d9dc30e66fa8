/*
 * Change application contract. The presenter queries by bill number, and the view shows detail
 * beans and a loading indicator.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ChangeApplyDetailBean;

import java.util.List;

public interface ChangeApplyContract {

    interface Presenter {
        void onQuery(String billNo);
    }

    interface View extends BaseView {
        void showApplyList(List<ChangeApplyDetailBean> list);
        void showLoading();
        void hideLoading();
    }
}
