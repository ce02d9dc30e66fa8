/*
 * Declares an application form contract. The view exposes its field values through getters, and
 * receives complaint types, image upload results and a commit signal. The presenter loads types,
 * starts picture finding, uploads images and submits.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;

import java.util.List;

public interface ReactivateApplyContract {
    interface ReactivateApplyView extends Baseview {
        String regSource();

        String vehicleId();

        String cpuId();

        String obuId();

        String reactReason();

        void commitSuccess();

        void complainType(List<ComplainTypeBean> complainTypeBean);

        String reactReasonType();

        String uid();

        void openCamera();

        void openGallery();

        void equipFailPathSuccess(ImageResponseBean bean);

        void headstockSuccess(ImageResponseBean bean);
    }

    interface ReactivateApplyPresenter {
        void applyCommit();

        void complainType();

        void doFindPicture();

        /**
         * Pairs a path with an int flag. The view has two upload callbacks, equipFailPathSuccess
         * and headstockSuccess, each taking an ImageResponseBean.
         */
        void fileUploadImg(String url, int flag);

    }
}
