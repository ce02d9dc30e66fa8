/*
 * Toll inquiry contract. The presenter queries stations by a walletNo string and triggers section
 * and car type selection. The view supplies plate, entry and exit stations, date, end time, car
 * type, pay type and remark. It shows section lists, car type lists and the inquiry bean.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.CarTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.SectionBean;
import com.zalriro.yousuxing.mvp.model.bean.TollInquireBean;

import java.util.List;

public interface TollInquiryContract {
    interface Presenter {
        void onQueryStation(String walletNo);
        void onSelectSection();
        void onSelectCarType();
    }

    interface View extends BaseView {
        String getEntryStation();
        String getPayType();
        String getRemark();
        String getEndTime();
        void showSections(List<SectionBean> list);
        void showCarTypes(List<CarTypeBean> list);
        String getPlate();
        String getDate();
        String getExitStation();
        String getCarType();
        void showInquiry(TollInquireBean bean);
    }
}
