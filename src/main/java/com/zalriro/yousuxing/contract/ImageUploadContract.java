/*
 * Image upload form contract. The presenter starts, advances with next, selects an image file with
 * an int image type, submits with car number and owner, or cancels. The view supplies address,
 * card type, car number, plate, phone, owner and free-text fields. It receives image response
 * beans in front, back, side, third, fourth, extra and photo slots, plus complaint types and
 * loading state.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;

import java.util.List;

public interface ImageUploadContract {
    interface Presenter {
        void onStart();
        void next();
        /**
         * imageType is a plain int, and the contract does not fix which show method each value
         * maps to.
         */
        void onSelectImage(String filePath, int imageType);
        void onSubmitImages(String carNo, String owner);
        void onCancel();
    }

    interface View extends BaseView {
        void showFrontImage(ImageResponseBean bean);
        String getAddress();
        String getCardType();
        String getCarNo();
        String getPlate();
        String getPhone();
        void showSideImage(ImageResponseBean bean);
        void dismissDialog();
        void showThirdImage(ImageResponseBean bean);
        void showFourthImage(ImageResponseBean bean);
        String getDescription();
        String getContent();
        void showPhoto(ImageResponseBean bean);
        String getRemark();
        String getOwner();
        void showExtraImage(ImageResponseBean bean);
        void showBackImage(ImageResponseBean bean);
        void showComplainTypes(List<ComplainTypeBean> list);
        void showLoading();
        void hideLoading();
    }
}
