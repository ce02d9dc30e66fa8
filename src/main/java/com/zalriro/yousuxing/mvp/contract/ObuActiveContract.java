/*
 * OBU activation and reactivation. The view exposes the OBU id, sign, ts, id and vehicle fields as
 * strings. The presenter covers image upload, plate confirmation, activation, the photo step, and
 * the reactivation upload and confirm. Some calls take values as arguments even though matching
 * getters exist, such as obuActivate(id, ts) beside id() and ts().
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ObuActiveBean;
import com.zalriro.yousuxing.mvp.model.bean.ReActivateSuccessBean;

public interface ObuActiveContract {
    interface ObuActiveView extends Baseview{
        String obuId();
        String sign();
        String ts();
        String id();
        String vehColorId();
        String vehicleNo();
        void activateSuccess(ObuActiveBean bean);
        void activeObuPhotoSuccess();

        /**
         * uploadImgSuccess and feilUploadSuccess both deliver a URL string, which fits the two
         * upload methods that take only a file path.
         */
        void uploadImgSuccess(String url);
        void confirmSuccess();
        void confirmFail();
        void reActivateSuccess(ReActivateSuccessBean bean);
        void feilUploadSuccess(String url);
        void reactivationUploadSuccess();
        void reactivationNotificationSuccess();
    }

    interface ObuActivePresenter{
        void uploadImg(String filePath);
        void confirmObuPlateNo(String obuId, String plateNo, String plateColor);
        void obuActivate(String id, String ts);
        void activeObuPhoto(String sign, String obuId, String vehicleNo);
        void reActiviate(String plateNo);
        void fileUploadImg(String filePath);
        void reactivationUpload(String filePath);
        void reactivationComfirm();
    }
}
