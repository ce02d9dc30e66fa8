/*
 * Complaint form contract. The presenter advances, uploads a list of photo paths, or resets. The
 * view supplies phone, contact, city, content, car number, title, remark and the selected type
 * index, and shows complaint types and remark text.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;

import java.util.List;

public interface ComplainFormContract {
    interface Presenter {
        void onNextStep();
        void onUploadImages(List<String> photoPaths);
        void onReset();
    }

    interface View extends BaseView {
        String getPhone();
        String getContact();
        String getCity();
        void clearForm();
        String getContent();
        String getCarNo();
        void showComplainTypes(List<ComplainTypeBean> list);
        void showRemark(String text);
        String getComplainTitle();
        int getSelectedTypeIndex();
        String getRemark();
    }
}
