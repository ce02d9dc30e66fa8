/*
 * Requests renewal data for an OBU or a CPU card. The view supplies vehicle, card, device and
 * random values, each renew request answers with a RenewBean, and uploadRenewResult then reports
 * the outcome as a String, followed by uploadSuccess or uploadFail.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.RenewBean;

public interface BluetoothRenewContract {
    interface BluetoothRenewPresenter{
        void obuReqRenew();
        void cpuReqRenew();

        void uploadRenewResult(String result);
    }
    interface BluetoothRenewView extends Baseview{
        String vehicle();
        String color();
        String marketerCode();
        String  cardID();
        String expireTime();
        String  useTime();
        /**
         * deviceType and writeFlag are boxed Integers, so they may be null and must be checked
         * before they are unboxed.
         */
        Integer deviceType();
        Integer writeFlag();
        String sysRandom();
        String  random();
        String obuID();

        void obuRenewSuccess(RenewBean renewBean);
        void cpuRenewSuccess(RenewBean renewBean);

        void uploadSuccess();

        void uploadFail();
    }
}
