/*
 * Declares an image upload screen. The presenter loads, uploads from a directory with an int image
 * type, submits, cancels or clears. The view refreshes, shows a first or repeated upload result,
 * hides, resets, shows an id from a list key, and shows a titled message.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;

public interface ImageUploadContract2 {

    interface ImageUploadView extends BaseView {

        void refreshImageUpload();

        void showImageUploadResult(ImageResponseBean imageBean);

        void hideImageUpload();

        void resetImageUpload();

        void showImageUploadAgain(ImageResponseBean imageBean);

        void showImageUploadId(String listKey);

        void showImageUploadMessage(String title, String message);
    }

    interface ImageUploadPresenter {

        void loadImageUpload();

        void uploadImage(String dir, int imageType);

        void submitImageUpload();

        void cancelImageUpload();

        void clearImageUpload();
    }
}
