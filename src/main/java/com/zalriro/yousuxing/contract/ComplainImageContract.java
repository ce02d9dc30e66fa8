/*
 * Declares a complaint-with-image screen. The presenter loads, uploads an image from a directory
 * string with an int image type, submits or cancels. The view shows complaint types and upload
 * results, with separate first and repeat callbacks. It returns id, name, title, type, URL,
 * description, plate, time and address as strings.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;

import java.util.List;

public interface ComplainImageContract {
    interface ComplainImageView extends BaseView {
        void showComplainTypes(List<ComplainTypeBean> typeBeans);

        void showImage(ImageResponseBean imageBean);

        void showImageAgain(ImageResponseBean imageBean);

        void refreshImage();

        void hideImage();

        void clearImage();

        String getImageId();

        String getImageName();

        String getImageTitle();

        String getImageType();

        String getImageUrl();

        String getImageDescription();

        String getImagePlate();

        String getImageTime();

        String getImageAddress();
    }

    interface ComplainImagePresenter {
        void loadComplainImage();

        void uploadComplainImage(String dir, int imageType);

        void submitComplainImage();

        void cancelComplainImage();
    }
}
