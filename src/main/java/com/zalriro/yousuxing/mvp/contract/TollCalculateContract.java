/*
 * Contract for a toll inquiry screen: the presenter loads sections and vehicle types and runs the
 * inquiry. The entry and exit stations, vehicle type, station type and axle number are view
 * getters, not parameters of tollInquire. Each load has its own success callback.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.CarTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.SectionBean;
import com.zalriro.yousuxing.mvp.model.bean.TollInquireBean;

import java.util.List;

public interface TollCalculateContract {
    interface TollCalculatePresenter {
        void tollInquire();

        void sectionList();
        void carTypeList(String type);
    }

    interface TollCalculateView extends Baseview{
        void getCarTypeSuccess(List<CarTypeBean> list);
        void getSectionSuccess(List<SectionBean> list);
        void inquireSuccess(TollInquireBean bean);
        String enStationId();
        String exStationId();
        String enStationName();
        String exStationName();
        String vehTypeId();
        String vehTypeName();
        String stationType();
        String axleNumber();
    }
}
