/*
 * Declares a presenter that loads one record detail by order number and a view that displays it.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.EtcCancelRecordDetailBean;

/**
 * etc取消申请详情
 */
public interface EtcCancelRecordDetailContract {
    interface Presenter {
        void loadDetail(String orderNo);
    }
    interface View2 extends BaseView {
        void showDetail(EtcCancelRecordDetailBean detailBean);
    }
}
