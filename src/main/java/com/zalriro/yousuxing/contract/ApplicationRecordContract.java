/*
 * Declares a presenter that loads application records and a view that shows them, a loading state
 * or an empty state.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ApplicationRecordBean;

import java.util.List;

/**
 * 申请记录
 */
public interface ApplicationRecordContract {
    interface Presenter {
        void loadRecords();
    }
    interface View2 extends BaseView {
        void showRecords(List<ApplicationRecordBean> records);
        void showLoading();
        void showEmpty();
    }
}
