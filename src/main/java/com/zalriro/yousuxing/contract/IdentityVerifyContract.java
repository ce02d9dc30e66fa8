/*
 * Presenter and view pair for identity verification. The presenter loads, moves between steps,
 * submits an id type with a number, picks a papers type, and submits front and back images with an
 * index. The view shows loading, parsed card sides, papers lists, user info and the results of
 * each image upload. It also returns parsed fields, status and paging values through getters that
 * the presenter can read back.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.model.bean.IDcardBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.PapersTypeBean;

import java.util.ArrayList;

public interface IdentityVerifyContract {
    interface IdentityVerifyPresenter {
        void loadIdentity();
        void selectIdentityStep(int step);

        void submitIdentity(String idType, int idNumber);


        void selectPapersType(int Type,int index);

        void submitIdCard(String front,String back,int index);

    }

    interface IdentityVerifyView extends BaseView {
        void showIdentityLoading();
        void hideIdentityLoading();
        void showIdCardFront(IDcardBean bean);
        void showIdCardBack( IDcardBean bean);
        void showPapersList(ArrayList<PapersTypeBean> list);
        void showEtcUserInfo(EtcUserInfo bean);
        void showIdCardInfo(IDcardBean bean);
        void showPapersTypes(ArrayList<PapersTypeBean> types);


        /**
         * One callback exists per image kind, so adding an image kind means adding a method here
         * and in every implementing view.
         */
        void showFrontImage(ImageResponseBean urlBean);
        void showLicenseImage(ImageResponseBean urlBean);

        void showPortraitImage(ImageResponseBean urlBean);

        void showHandImage(ImageResponseBean urlBean);
        void showBackImage(ImageResponseBean urlBean);

        int getIdentityStatus();

        String getIdentityName();

        String getIdentityValidity();

        String getIdentityIssuer();

        String getIdentityBirth();

        String getIdentityGender();

        String getIdentityNation();

        String getIdentityAddress();

        String getIdentityNumber();

        String getIdentityLabel();

        String getIdentityHint();

        int getIdentityIndex();

        int getIdentityCount();

        int getIdentityPage();

    }
}
