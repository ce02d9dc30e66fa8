/*
 * Declares a presenter that loads one repair record detail by application number and a view that
 * displays it.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.RepairRecordDetailBean;

/**
 * 维修记录详情
 */
public interface RepairRecordDetailContract {
    interface Presenter {
        void loadDetail(String applicationNo);
    }
    interface View2 extends BaseView {
        void showDetail(RepairRecordDetailBean detailBean);
    }
}
