/*
 * Declares a stepped info screen: the presenter loads info and moves to the next step, and the
 * view shows info or submitting and supplies car number, plate, status, balance and step.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.EtcInfoBean;

/**
 * etc信息
 */
public interface EtcInfoContract {
    interface View2 extends BaseView {
        void showInfo(EtcInfoBean infoBean);
        String getCarNo();
        int getStatus();
        int getBalance();
        int getStep();
        String getPlate();
        void showSubmitting();
    }

    interface Presenter {
        void loadInfo();
        void next();
    }
}
