/*
 * Presenter and view for one car's cancellation detail; getInfo takes no argument, and the view
 * supplies CPU, OBU and vehicle ids and receives the detail bean.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.EtcCancelCarDetailBean;

public interface EtcCancelCarDetailContract {

    interface EtcCancelCarDetailPresenter {

        void getInfo();
    }

    interface EtcCancelCarDetailView extends Baseview {

        String cpuId();

        String obuId();

        String vehicleId();

        void getSuccess(EtcCancelCarDetailBean info);
    }
}
