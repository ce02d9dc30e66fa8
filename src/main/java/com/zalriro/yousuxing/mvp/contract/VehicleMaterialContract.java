/*
 * Contract for a vehicle material step: uploading images, loading vehicle types, checking a plate
 * and colour, and moving on with next. Image results come back through seven numbered callbacks.
 * The view opens the gallery or camera and supplies the vehicle id and transport type.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;

import java.util.List;

public interface VehicleMaterialContract {
    interface VehicleMaterialPresenter {
        void fileUploadImg(String path, int what);
        void carType();
        void doFindPicture();

        void validEtcCarInfor(String plateNo, String plateColor);

        void next();
    }

    interface VehicleMaterialView extends Baseview{
        /**
         * Each numbered callback carries the ImageResponseBean for its own slot, so adding a slot
         * means adding a callback here.
         */
        void onOneImageSuccess(ImageResponseBean one);

        void onTwoImageSuccess(ImageResponseBean two);

        void onThreeImageSuccess(ImageResponseBean three);

        void onFourImageSuccess(ImageResponseBean four);

        void onFiveImageSuccess(ImageResponseBean five);

        void onSixImageSuccess(ImageResponseBean six);

        void onSevenImageSuccess(ImageResponseBean seven);
        void carType(List<ComplainTypeBean> list);

        void openGallery();
        void openCamera();
        String vehicleId();
        String vehTransportType();

        void commitSuccess();
    }
}
