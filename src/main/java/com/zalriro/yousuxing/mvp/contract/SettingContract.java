/*
 * Contract for turning payment on or off and setting message-push status. The view has separate ok
 * and error callbacks for each payment action.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface SettingContract {
    interface SettingPresenter {
        void openPay();
        void closePay();
        void updateMsgPush(int status);
    }

    interface SettingView extends Baseview{
        void payOpenOk();
        void payOpenError();
        void payCloseOk();
        void payCloseError();
        void updateMsgPushOk(int status);
        void errorMsg();
    }
}
