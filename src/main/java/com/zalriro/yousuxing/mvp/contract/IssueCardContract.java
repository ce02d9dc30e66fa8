/*
 * Declares the reissue of an OBU and a CPU card. The view opens the camera or the gallery for
 * images and exposes ids, random values, plate data and a record id as strings. The presenter has
 * one method per step: image upload, OBU sys and car reissue, CPU 15 and 16 reissue, activation
 * apply and result, then card and OBU writes. Most steps hand their own bean type back to a
 * matching view callback.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ActivateResultBean;
import com.zalriro.yousuxing.mvp.model.bean.CpuReqissueFifteenBean;
import com.zalriro.yousuxing.mvp.model.bean.CpuReqissueSixteenBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuReqissueCarBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuReqissueSysBean;

public interface IssueCardContract {
    interface IssueCardView extends Baseview{
        void openCamera();
        void openGallery();

        String obuId();
        String cpuId();
        /**
         * There are four separate random getters, one named for each of the sys, car, 15 and 16
         * reissue calls.
         */
        String sysRandom();
        String carRandom();
        String issue15Random();
        String issue16Random();
        String recId();
        String plateColor();
        String plateNum();

        void onOneImageSuccess(ImageResponseBean data);

        void issueSysSuccess(ObuReqissueSysBean bean);

        void issueCarSuccess(ObuReqissueCarBean bean);

        void issue15Success(CpuReqissueFifteenBean bean);

        void issue16Success(CpuReqissueSixteenBean bean);

        /**
         * Uses ObuReqissueCarBean, the same bean type that issueCarSuccess receives.
         */
        void activateApplySuccess(ObuReqissueCarBean bean);

        void activateResultSuccess(ActivateResultBean bean);

        void writeCardSuccess();

        void writeObuSuccess();
    }

    interface IssueCardPresenter{
        void doFindPicture();
        void fileUploadImg(String filePath, int type);
        void obuReqissueSys();
        void obuReqissueCar();
        void cpuReqissue15();
        void cpuReqissue16();
        void obuActivationApply();
        void obuActivationApplyResult();
        void writeCard();
        void writeObu();
    }
}
