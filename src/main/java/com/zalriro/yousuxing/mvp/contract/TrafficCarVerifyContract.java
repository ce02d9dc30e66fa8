/*
 * Contract for verifying a vehicle by SMS. It has calls to look up the phone for a vehicle id,
 * request a code by type and number, and validate that code. The view also gets button-state and
 * countdown-text updates.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface TrafficCarVerifyContract {
    interface TrafficCarVerifyPresenter {
        void queryTelByVeh(String vehId);

        void getVerifyCode(String type, String telNumber);

        void validateMsg(String telNumber,String validateCode);
    }

    interface TrafficCarVerifyView extends Baseview{
        void setBtnEnabled(Boolean enabled);
        void setCodeCount(String countTime);
        void getPhoneSuccess(String phone);
        void getVerifyCodeSuccess(Object body);
        void validateMsgSuccess();
    }
}
