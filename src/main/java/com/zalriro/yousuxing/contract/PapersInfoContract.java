/*
 * Declares the two sides of a certificate-information screen: a view, which extends BaseView, and
 * a presenter that holds no reference to it. The view returns the entered certificate fields as
 * strings and ints. It receives image results, recognised front and back ID data, user info and
 * the list of certificate types. The presenter takes only upload paths, a type code and selection
 * indices, so the other fields appear only as view getters.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.model.bean.IDcardBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.PapersTypeBean;

import java.util.ArrayList;

public interface PapersInfoContract {

    interface PapersInfoView extends BaseView {

        int getFrontImageType();

        int getBackImageType();

        /**
         * The front image has three separate callbacks: a first result, a refresh with a new
         * result, and a clear. An implementer must handle all three. The back image has the same
         * three plus showBackImageAgain.
         */
        void showFrontImage(ImageResponseBean imageResponseBean);

        void showIdCard(IDcardBean idCardBean);

        void showIdCardBack(IDcardBean idCardBean);

        String getPapersNumber();

        int getPapersIndex();

        String getPapersName();

        String getPapersAddress();

        String getPapersPhone();

        void showBackImage(ImageResponseBean imageResponseBean);

        String getPapersValidity();

        String getPapersBirthday();

        String getPapersSex();

        void refreshFrontImage(ImageResponseBean imageResponseBean);

        void clearFrontImage();

        String getPapersNation();

        void clearBackImage();

        int getHolderType();

        String getPapersIssuer();

        String getHolderName();

        String getFrontImageUrl();

        String getBackImageUrl();

        void refreshBackImage(ImageResponseBean imageResponseBean);

        String getPapersRemark();

        void showUserInfo(EtcUserInfo etcUserInfo);

        int getPapersTypeCode();

        void showBackImageAgain(ImageResponseBean imageResponseBean);

        String getPapersSource();

        void showPapersTypes(ArrayList<PapersTypeBean> papersList);
    }

    interface PapersInfoPresenter {
        void loadPapersTypes();

        void uploadFrontImage(String dir, int papersType);

        /**
         * The back upload takes two directory strings, while the front upload takes one. Both take
         * the certificate type as an int, the same type that getFrontImageType and
         * getBackImageType return.
         */
        void uploadBackImage(String dir, String dir2, int papersType);

        /**
         * Selection is passed as two ints, which and index, and returns nothing, so any result can
         * come back only through a view callback such as showPapersTypes.
         */
        void selectPapersType(int which, int index);

        void selectPapersIndex(int which);
    }
}
