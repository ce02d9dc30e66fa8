/*
 * Declares a presenter that loads one detail and a view that displays it and exposes the plate,
 * car type and status strings.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.EtcCancelCarDetailBean;

/**
 * etc取消车辆详情
 */
public interface EtcCancelCarDetailContract {
    interface Presenter {
        void loadDetail();
    }
    interface View2 extends BaseView {
        void showDetail(EtcCancelCarDetailBean detailBean);
        String getPlate();
        String getCarType();
        String getStatus();
    }
}
