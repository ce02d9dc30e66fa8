/*
 * Updates a bound vehicle using uploaded photos. fileUploadImg takes a path and an int type, and
 * unlike the callbacks in AddCarContract, the two upload callbacks here carry no image data.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface CarBindContract {
    interface CarBindPresenter {
        //上传图片
        void fileUploadImg(String path, int type);
        //更改车辆
        void updateCar();
        //显示对话框
        void doFindPicture();
    }

    interface CarBindView extends Baseview {
        //图片上传成功1
        void onTwoImageSuccess();
        //图片上传成功2
        void onThreeImageSuccess();
        //跳转到相机
        void openCamera();
        //跳转到相册
        void openGallery();
        //绑定车辆成功
        void onBindCarSuccess();
    }
}
