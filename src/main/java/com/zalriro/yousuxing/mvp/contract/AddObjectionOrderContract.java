/*
 * Drives an objection application for an ETC pass. The presenter loads the objection and vehicle
 * type lists, uploads images, audits a plate and submits the form. Results come back through view
 * callbacks that carry ETC info beans, type lists, file ids and per-image upload results. The view
 * supplies the form fields, including the pass id and the list of file ids.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarFbBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarZbBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;

import java.util.ArrayList;
import java.util.List;

public interface AddObjectionOrderContract {
    interface AddObjectionOrderPresenter {
        //添加申诉
        void addObjectionCommit();

        /**
         * This overloads fileUploadImg below: this version takes a list plus a plate number and
         * pass id, and the other takes a single path and an int type, so the arguments decide
         * which one is called.
         */
        void fileUploadImg(List<String> complain, String carNum, String passId);
        //申诉类型
        void objectionType();
        //车辆类型
        void carType();
        //上传图片
        void fileUploadImg(String path, int type);
        //显示对话框
        void doFindPicture();
        void next();
        //车牌异常审核
        void auditAutoCar(String carNum);
    }


    interface AddObjectionOrderView  extends Baseview {
        //根据车牌查询ETC信息成功
        void EtcCarInforZbSuccess(EtcCarZbBean carZbBean);
        //根据obuId查询ETC信息成功
        void EtcCarInforFbSuccess(EtcCarFbBean carFbBean);
        //添加异议申请
        void addObjectionCommit();
        //返回所需信息
        String objectionPerson();

        String objectionPersonPhone();

        String reason();

        /**
         * Returns ArrayList, the same type that uploadImageSuccess receives, so uploaded ids can
         * be handed back without converting the collection.
         */
        ArrayList<String> fileId();

        String id();

        String carNum();

        String carType();

        String passId();

        String objectionType();

        //申诉类型
        void objectionType(List<ComplainTypeBean> objectionTypeBean);
        //车辆类型
        void carType(List<ComplainTypeBean> carTypeBean);
        //图片上传成功
        void uploadImageSuccess(ArrayList<String> fileId);
        //图片上传成功
        void onOneImageSuccess(ImageResponseBean imageBean);

        //图片上传成功
        void onTwoImageSuccess(ImageResponseBean imageBean);

        //图片上传成功
        void onThreeImageSuccess(ImageResponseBean imageBean);
        //跳转到相机
        void openCameraCar();
        //跳转到相册
        void openGalleryCar();

        /**
         * 行驶证相同车牌异常
         */
        public void showErrDialog(EtcCarZbBean carZbBean);

        /**
         * Both parameters are boxed Booleans, so either one may be null and must be checked before
         * it is unboxed.
         */
        void auditAuto(Boolean activeIsAuto ,Boolean issueIsAuto);
    }
}
