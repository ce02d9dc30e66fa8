/*
 * Declares a presenter that loads one equipment change detail by application number and a view
 * that displays it.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ChangeEptRecordDetailBean;

/**
 * 更换设备记录详情
 */
public interface ChangeEptRecordDetailContract {
    interface Presenter {
        void loadDetail(String applicationNo);
    }
    interface View2 extends BaseView {
        void showDetail(ChangeEptRecordDetailBean detailBean);
    }
}
