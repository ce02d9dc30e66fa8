/*
 * Pairs a complaint presenter with its view. The view returns every form field through a getter,
 * including an image file id and an int color, and receives the complaint type list and an
 * uploaded image URL through callbacks.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;

import java.util.List;

public interface AddComplainContract {
    interface AddComplainPresenter {
        //添加申诉
        void addComplainCommit();

        /**
         * Takes a whole list of strings in one call, while the matching view callback
         * uploadImageSuccess receives a single URL string.
         */
        void fileUploadImg(List<String> complain);
        //申诉类型
        void complainType();

    }

    interface AddComplainView  extends Baseview {
        //添加申诉成功
        void addComplainCommit();
        //返回所需信息
        String complainPerson();

        String complainPersonPhone();

        String reason();

        String fileId();

        String vehicleId();

        String carNum();

        String complainType();

        int color();

        //申诉类型
        void complainType(List<ComplainTypeBean> typeBean);

        //图片上传成功
        void uploadImageSuccess(String url);
    }
}
