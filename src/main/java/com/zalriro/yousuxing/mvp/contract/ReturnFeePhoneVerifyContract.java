/*
 * Declares a phone check contract. The presenter requests a code for a phone and validates phone
 * plus code. The view gets validateMsgSuccess and can have a text and an enabled flag set.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface ReturnFeePhoneVerifyContract {
    interface ReturnFeePhoneVerifyView extends Baseview {
        void validateMsgSuccess();

        void setCodeCount(String content);

        void setBtnEnabled(Boolean isEnable);
    }

    interface ReturnFeePhoneVerifyPresenter {
        void getVerifyCode(String phone);

        void validateMsg(String phone, String code);
    }
}
