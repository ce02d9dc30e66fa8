/*
 * Declares the presenter and view pair for adding a vehicle. None of the presenter's actions take
 * plate data as arguments; the plate number and selected color are only available through the
 * view's getCarNum and getSelectColor. Image uploads pass a path and an int type, and there are
 * three separate image success callbacks. Plate problems come back to the view as two dialog
 * callbacks that each carry a VehCarBean.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.VehCarBean;

public interface AddCarContract {
    interface AddCardPresenter {
        //添加车辆
        void addCar();
        //验证添加车辆准备
        void validAddCar();
        //车牌异常审核
        void auditAutoCar();
        //上传图片
        void fileUploadImg(String path, int type);
        //显示对话框
        void doFindPicture();

    }

    /**
     * Because it extends Baseview, an implementation must also provide the shared dialog, toast,
     * permission and Context methods.
     */
    interface AddCarView extends Baseview {
        /**
         * 绑定成功
         */
        void addCarSuccess();

        /**
         * 获取车牌号
         */
        String getCarNum();

        /**
         * 获取车牌颜色
         */
        int getSelectColor();

        /**
         * 跳转到相机
         */
        void openCamera();

        /**
         * 跳转到相册
         */
        void openGallery();

        /**
         * 行驶证相同车牌异常
         */
        public void showErrDialog(VehCarBean carBean);

        /**
         * 行驶证不同车牌
         */
        public void showVehDialog(VehCarBean carBean);

        //图片上传成功
        void onOneImageSuccess(ImageResponseBean imageBean);

        //图片上传成功
        void onTwoImageSuccess(ImageResponseBean imageBean);

        //图片上传成功
        void onThreeImageSuccess(ImageResponseBean imageBean);

    }
}
