/*
 * Declares a multi-step obu activation flow. The presenter loads status, submits plate, car and
 * system data, takes, picks and uploads a photo, retries and checks the result. The view reports
 * each stage through its own show call and supplies the form fields and the current step index.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ActivateResultBean;
import com.zalriro.yousuxing.mvp.model.bean.CpuReqissueFifteenBean;
import com.zalriro.yousuxing.mvp.model.bean.CpuReqissueSixteenBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuReqissueCarBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuReqissueSysBean;

/**
 * obu激活
 */
public interface ObuActivateContract {
    interface Presenter {
        void loadStatus();
        /**
         * The type argument is a plain int, so its allowed values are set only by the
         * implementations.
         */
        void activate(String plate, int type);
        void submitPlate(String productNo);
        void takePhoto();
        void pickPhoto();
        void uploadPhoto();
        void submitCar();
        void submitSys();
        void retry();
        void checkResult();
    }
    interface View2 extends BaseView {
        String getPlate();
        String getObuNo();
        void showStep();
        /**
         * showCarResult and showCarDetail take the same ObuReqissueCarBean type, so the method
         * called, not the bean type, tells the two cases apart.
         */
        void showCarResult(ObuReqissueCarBean bean);
        void showCarDetail(ObuReqissueCarBean bean);
        void showCpuFifteen(CpuReqissueFifteenBean bean);
        void showCarSuccess();
        void showSysResult(ObuReqissueSysBean bean);
        void showCpuSixteen(CpuReqissueSixteenBean bean);
        void showActivateResult(ActivateResultBean bean);
        void showError();
        void showUploading();
        void showImage(ImageResponseBean bean);
        String getUserName();
        String getCarNo();
        String getCarColor();
        String getVin();
        String getStatus();
        String getEngineNo();
        String getOwner();
        /**
         * The step index is read from the view; the presenter interface declares no step getter of
         * its own.
         */
        int getStepIndex();
    }
}
