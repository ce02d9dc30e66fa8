/*
 * Presenter and view for choosing an installation option and buyer details. bankQuery takes region
 * names with bankId and cityId, buyerInfo takes an int type and copId, and sendSms sends a code.
 * The view supplies the buyer fields, shows count text and button state, and receives query and
 * commit results.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.EquipmentPaymentBean;

public interface InstallChooseContract {

    interface InstallPresenter {

        void bankQuery(String province, String city, String district, String bankId, String cityId);

        void buyerInfo(int type, String copId);

        void sendSms();
    }

    interface InstallView extends Baseview {

        String getName();

        int installType();

        String getPhoneNum();

        String getAddress();

        String getArea();

        String getCarNum();

        String getSms();

        String getType();

        String getPersonCode();

        void setCodeCount(String countText);

        void setBtnEnabled(Boolean enabled);

        void querySuccess();

        /**
         * Only the commit callback carries data, an EquipmentPaymentBean, while querySuccess takes
         * none.
         */
        void commitSuccess(EquipmentPaymentBean attr);
    }
}
