/*
 * Presenter and view for entering vehicle licence details. The presenter validates, uploads
 * indexed images, audits front and back image data, loads vehicle classes, vehicle natures and
 * tips, and moves on with next. The view supplies the licence fields as strings and receives the
 * lists, per-image results, parsed front and back beans, audit outcomes and error dialogs.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.CarNature;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarFbBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarZbBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.VehClassBean;

import java.util.ArrayList;
import java.util.List;

public interface EtcCarInforContract {

    interface EtcCarInforPresenter {

        /**
         * Takes identification as an argument although the view also exposes identification().
         */
        void validEtcCarInfor(String identification);

        void next();

        void tipList(String content);

        void fileUploadImg(String messageByte, int index);

        void vehClassList();

        void carNature();

        /**
         * Front image data is passed as a string here, and back image data goes through
         * auditBackAutoCar.
         */
        void auditAutoCar(String frontBytes);

        void doFindPicture();

        void auditBackAutoCar(String backBytes);
    }

    interface EtcCarInforView extends Baseview {

        String plateNo();

        String testRecord();

        String permittedTowWeight();

        String totalMass();

        String vehicleModel();

        String engineNum();

        String vehClass();

        String maintenanceMass();

        String registerDate();

        String useCharacter();

        String identification();

        String holder();

        String vehicleType();

        int isSpecial();

        String issueDate();

        String fileNum();

        String outsideDimensions();

        String axleNum();

        String type();

        String permittedWeight();

        void commitSuccess();

        void vehClassListSuccess(List<VehClassBean> attr);

        /**
         * Returns an int, whereas EtcCarContract's view returns isTruckFlag as a String.
         */
        int isTruckFlag();

        int specialFlag();

        /**
         * Takes the front-side bean, the same type that EtcCarInforZbSuccess delivers.
         */
        void showErrDialog(EtcCarZbBean attr);

        void requestSuccess(List<String> attr);

        void onTwoImageSuccess(ImageResponseBean response);

        void onOneImageSuccess(ImageResponseBean response);

        void onThreeImageSuccess(ImageResponseBean response);

        String approvedCount();

        /**
         * Requires an ArrayList rather than any List, unlike vehClassListSuccess.
         */
        void carNatureList(ArrayList<CarNature> attr);

        void openCamera();

        void openGallery();

        void EtcCarInforZbSuccess(EtcCarZbBean attr);

        void EtcCarInforFbSuccess(EtcCarFbBean attr);

        /**
         * The parameters are boxed Boolean, so each audit result can be null as well as true or
         * false.
         */
        void auditAuto(Boolean frontAuditResult, Boolean backAuditResult);
    }
}
