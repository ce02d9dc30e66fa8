/*
 * Presenter and view for an equipment-change request and an image upload; the view exposes the
 * request fields, all as strings, and has one success callback for the change and one for the
 * upload.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface ChangeEquipmentComtract {

    interface ChangeEquipmentPresenter {
        void changeEquipment();

        void fileUploadImg(String fileName);
    }

    interface ChangeEquipmentView extends Baseview {

        String getChangeType();

        String getVehicleId();

        String getOtherReasonDetail();

        String getObuId();

        String getReason();

        String getUserCardId();

        String getBankId();

        void changeSuccess();

        void uploadImageSuccess();
    }
}
