/*
 * Declares a complaint-detail screen. The view shows type lists and returns title, content, type,
 * plate, time and phone. The presenter loads, cancels or submits the detail, all without
 * arguments.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;

import java.util.List;

public interface ComplainDetailContract {
    interface ComplainDetailView extends BaseView {
        void showDetailTypes(List<ComplainTypeBean> typeBeans);

        void refreshDetail();

        String getDetailTitle();

        String getDetailContent();

        String getDetailType();

        String getDetailPlate();

        String getDetailTime();

        String getDetailPhone();

        /**
         * Two type callbacks take the same list type, showDetailTypes and this one; an implementer
         * must handle both.
         */
        void showDetailTypeList(List<ComplainTypeBean> typeBeans);
    }

    interface ComplainDetailPresenter {
        void loadComplainDetail();

        void cancelComplain();

        void submitComplainDetail();
    }
}
