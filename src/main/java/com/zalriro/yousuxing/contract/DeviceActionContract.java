/*
 * Device control contract. The presenter selects a device number and port and starts or stops,
 * while the view shows loading, a confirmation, success or failure.
 */
package com.zalriro.yousuxing.contract;

public interface DeviceActionContract {
    interface Presenter {
        void onSelect(String deviceNo, int portNo);
        void onStop();
        void onStart();
    }

    interface View extends BaseView {
        void showLoading();
        void showFailure();
        void hideLoading();
        void showConfirm();
        void showSuccess();
    }
}
