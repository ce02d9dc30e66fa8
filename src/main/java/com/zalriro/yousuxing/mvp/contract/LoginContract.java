/*
 * Login and registration share one view, which supplies phone, SMS code and password through
 * getters. onLogin takes a type string, and registration has its own sendRegisterSms beside
 * sendSms.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface LoginContract {
    interface LoginView extends Baseview{
        void setUserPhone(String phone);
        String getUserPhone();
        String getSms();
        String getPwd();
        void setTitle(String type);
        void setBtnEnabled(Boolean isEnabled);
        void setCodeCount(String codeCount);
        void exitAllAct();
        void setEditInputType();
        void go2Act();
    }

    interface LoginPresenter{
        void checkMobileOnly();
        void sendSms();
        void onLogin(String type);
        void onRegister();
        void sendRegisterSms();
        void sendJpushId();
    }

}
