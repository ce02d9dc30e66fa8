/*
 * Declares a change reason form: the presenter opens a picker, checks input, loads and selects
 * reasons and submits. The view shows the reasons and complaint types and supplies each form
 * field.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ChangeReasonBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;

import java.util.List;

/**
 * 更换原因
 */
public interface ChangeReasonContract {
    interface View2 extends BaseView {
        void showReasons(List<ChangeReasonBean> beans);
        void showLoading();
        String getStatus();
        String getSubject();
        String getCarNo();
        String getDescription();
        String getName();
        String getPhone();
        String getEmail();
        String getReason();
        String getAddress();
        String getContact();
        String getRemark();
        /**
         * The reason comes both as text from getReason and as an int from getReasonType.
         */
        int getReasonType();
        void showComplainTypes(List<ComplainTypeBean> data);
    }
    interface Presenter {
        void showPicker();
        void checkInput();
        void loadReasons();
        void submitReason();
        void selectReason();
    }
}
