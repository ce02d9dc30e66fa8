/*
 * Uploads a vehicle photo, confirms a vehicle by plate number and color number, and uses
 * activeObuPhoto to check whether an OBU can be co-issued for an obuId and vehicleId. Each step
 * has its own success callback, and here the color is passed as a String.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;

public interface CarPhotoContract {
    interface CarPhotoPresenter {
        //上传图片
        void fileUploadImg(String path, int type);
        //绑定车辆
        void confirmCar(String carNumber, String colorNumber);
        //是否可协发OBU
        void activeObuPhoto(String  obuId,String vehicleId);
        void doFindPicture();
    }

    interface CarPhotoView  extends Baseview {
        //图片上传成功
        void onOneImageSuccess(ImageResponseBean imageBean);
        //跳转到相机
        void openCamera();
        //跳转到相册
        void openGallery();
        //绑定车辆成功
        void confirmSuccess();
        //获取协发成功
        void activeObuPhotoSuccess();

    }
}
