/*
 * Presenter and view for an equipment-change application form. The view supplies the contact,
 * mailing, vehicle, user and reason fields through getters. It receives the courier-company list,
 * the reason lists and a commit-success notice. The presenter's companyType() takes no arguments,
 * while the view's companyType takes the list.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ChangeReasonBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;

import java.util.List;

public interface ChangeEquipmentApplyContract {

    interface ChangeEquipmentApplyPresenter {

        void companyType();

        void allReasonList();

        void obuReasonList();

        void cpuReasonList();

        void applyCommit();
    }

    interface ChangeEquipmentApplyView extends Baseview {

        String tel();

        String area();

        int changeType();

        String obuId();

        String postNum();

        String addr();

        String postComp();

        String vehicleId();

        String userName();

        String userCardId();

        String reason();

        String otherReasonDetail();

        void commitSuccess();

        void companyType(List<ComplainTypeBean> attr);

        /**
         * The view declares only this one reason-list callback for the presenter's three reason
         * requests, so it takes no parameter saying which list arrived.
         */
        void reasonList(List<ChangeReasonBean> attr);
    }
}
