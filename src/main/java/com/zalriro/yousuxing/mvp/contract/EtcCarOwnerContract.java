/*
 * Presenter and view for entering ETC owner details, including company and agent fields. The
 * presenter validates, uploads indexed images, reads a business licence, runs automatic audits and
 * continues through next or nextZX. The view supplies contact, company and agent fields, and
 * receives ID-card and licence beans, up to five per-image results and the committed EtcUserInfo.
 * It also opens the camera or gallery.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.BusLicenseBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.model.bean.IDcardBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;

public interface EtcCarOwnerContract {

    interface EtcCarOwnerPresenter {

        void validEtcCarOwner(String carNature, String identification, int carNatureType);

        /**
         * fileNum is an int here, whereas EtcCarInforContract's view returns fileNum as a String.
         */
        void next(String holder, String issueDate, int fileNum);

        /**
         * Has the same parameter list as validEtcCarOwner.
         */
        void nextZX(String carNature, String identification, int carNatureType);

        void fileUploadImg(String messageByte, int index);

        void getInfoByBizLicense();

        void auditAutoCar();

        void auditAutoCarOther();

        void doFindPicture();
    }

    interface EtcCarOwnerView extends Baseview {

        String getPhoneNum();

        String getAddress();

        int getCarType();

        String getCompanyName();

        String getCreditCode();

        String getCompanyAddress();

        String getAgentUserName();

        String getAgentIdCardNo();

        String getAgentTel();

        String getAgentAddress();

        /**
         * Returns an int flag rather than a boolean.
         */
        int isOthers();

        int getEtcCarOwnerView();

        void EtcCarOwnerSuccess(IDcardBean attr);

        void commitSuccess(EtcUserInfo attr);

        void onFourImageSuccess(ImageResponseBean response);

        void onTwoImageSuccess(ImageResponseBean response);

        void onOneImageSuccess(ImageResponseBean response);

        void onFiveImageSuccess(ImageResponseBean response);

        void onThreeImageSuccess(ImageResponseBean response);

        void BusLicenseSuccess(BusLicenseBean attr);

        void openCamera();

        void openGallery();

        /**
         * Takes the same IDcardBean type that EtcCarOwnerSuccess delivers.
         */
        void showErrDialog(IDcardBean attr);
    }
}
