/*
 * Declares a complaint form. The view offers type choices and returns title, content, type, plate,
 * time, phone and address as strings. The presenter loads the types and submits. submitComplain
 * takes no parameters, so the form values exist only as view getters.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;

import java.util.List;

public interface ComplainContract2 {
    interface ComplainView extends BaseView {
        void showComplainTypes(List<ComplainTypeBean> typeBeans);

        void refreshComplain();

        String getComplainTitle();

        String getComplainContent();

        String getComplainType();

        String getComplainPlate();

        String getComplainTime();

        String getComplainPhone();

        String getComplainAddress();
    }

    interface ComplainPresenter {
        void loadComplainTypes();

        void submitComplain();
    }
}
