/*
 * Presenter and view for submitting ID-card images and details. The presenter uploads an image
 * string with an int index, fetches, validates and adds the card, and starts picture selection.
 * The view shows name and ID number, per-image results and errors, and opens the camera or
 * gallery.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;

public interface CommitIdcardContract {

    interface AddIdcardPresenter {

        void fileUploadImg(String messageByte, int index);

        void getIdcard();

        void addIdcard();

        void validCommitIdcard();

        void doFindPicture();
    }

    interface CommitIdcardView extends Baseview {

        void setInfo(String idNum, String name);

        void addIdcardSuccess();

        void showErrorToast(String message);

        void onTwoImageSuccess(ImageResponseBean response);

        void onOneImageSuccess(ImageResponseBean response);

        void openCamera();

        void openGallery();
    }
}
