/*
 * Splits a vehicle screen into a presenter that receives load, select, submit, retry and exit
 * actions, and a view that shows vehicle beans and front, back and side image responses. The view
 * also supplies the plate number and retry count, and exposes showLoading and hideLoading as a
 * pair.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.VehCarBean;

public interface VehicleCarContract {
    interface Presenter {
        void onLoad();
        /**
         * The contract sets no range or meaning for count; each implementation decides how to use
         * it.
         */
        void onSelect(String plateNumber, int count);
        void onSubmit();
        void onRetry();
        void onExit();
    }

    interface View extends BaseView {
        String getPlateNumber();
        void showCarDetail(VehCarBean bean);
        int getRetryCount();
        void showVehicleInfo(VehCarBean bean);
        void showFrontImage(ImageResponseBean bean);
        void showBackImage(ImageResponseBean bean);
        void showSideImage(ImageResponseBean bean);
        void showLoading();
        void hideLoading();
        void dismissDialog();
    }
}
