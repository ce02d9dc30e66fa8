/*
 * Presenter and view for the vehicle step of an ETC application. The view supplies the plate and
 * the color as an int, the truck flag as a string, and the unit and special flags as ints. It gets
 * either a marketing-car notice or the committed EtcInfoBean.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.EtcInfoBean;

public interface EtcCarContract {

    interface EtcCardPresenter {

        void next();

        void marketingCarQuery();
    }

    interface EtcCarView extends Baseview {

        String getCarNum();

        int getSelectColor();

        String isTruckFlag();

        int isUnit();

        int specialFlag();

        void showMarketingCar();

        void commitSuccess(EtcInfoBean attr);
    }
}
