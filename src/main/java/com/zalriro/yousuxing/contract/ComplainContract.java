/*
 * Complaint screen contract. The presenter reacts to next-step and cancel, and the view supplies
 * phone, content and contact text and shows errors or complaint type beans.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;

import java.util.List;

public interface ComplainContract {
    interface Presenter {
        void onNextStep();
        void onCancel();
    }

    interface View extends BaseView {
        String getPhone();
        String getComplainContent();
        String getContact();
        void showError();
        void showComplainTypes(List<ComplainTypeBean> cardTypes);
    }
}
