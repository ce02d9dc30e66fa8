/*
 * Declares a presenter that loads one application record detail by application number and a view
 * that displays it.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ApplicationRecordDetailBean;

/**
 * 申请记录详情
 */
public interface ApplicationRecordDetailContract {
    interface Presenter {
        void loadDetail(String applicationNo);
    }
    interface View2 extends BaseView {
        void showDetail(ApplicationRecordDetailBean detailBean);
    }
}
