/*
 * Declares a vehicle registration flow built around a front and a back image. The presenter
 * uploads each image, loads car info, checks plate and VIN, selects class and nature, moves to the
 * next step and submits. The view shows upload results, Zb and Fb data and class and nature lists,
 * and supplies every registration field through getters.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.CarNature;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarFbBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarZbBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.VehClassBean;

import java.util.ArrayList;
import java.util.List;

/**
 * etc车辆登记
 */
public interface EtcCarRegisterContract {
    interface View2 extends BaseView {
        /**
         * Front and back upload availability are passed as separate flags, so each side can be
         * enabled or disabled on its own.
         */
        void setUploadEnabled(Boolean frontEnabled, Boolean backEnabled);
        String type();
        void showImage(ImageResponseBean bean);
        void showFrontImage(ImageResponseBean bean);
        String getSignDate();
        String getOwnerId();
        void showBackImage(ImageResponseBean bean);
        void showError();
        void showNatures(ArrayList<CarNature> natures);
        String getSpec();
        String getNature();
        void showClasses(List<VehClassBean> beans);
        String getVin();
        String getRegisterDate();
        void showZbInfo(EtcCarZbBean etcCarZbBean);
        String getIssueDate();
        void showFbDetail(EtcCarFbBean data);
        String getEngineNo();
        String getRemark();
        String getUseType();
        String getAddress();
        String getModel();
        String getLoad();
        String getColor();
        String getUnit();
        /**
         * showFbInfo takes an EtcCarZbBean while showFbDetail takes an EtcCarFbBean, so the two Fb
         * calls carry different bean types.
         */
        void showFbInfo(EtcCarZbBean data);
        String getPlate();
        void showImages(List<String> mediaIds);
        String getBrand();
        String getPhone();
        String getFuelType();
        String getOwner();
        String getCertNo();
        String getClassName();
        int getStatus();
        int getSeats();
        int getAxleCount();
        void showLoading();
        void hideLoading();
    }
    interface Presenter {
        void loadCarInfo();
        void selectClass(String name);
        void uploadBack();
        void next();
        void checkPlate(String v);
        void uploadFront();
        void submitCar(String plate, int drivingModeKY);
        void checkVin(String vin);
        void selectNature(String nature);
    }
}
