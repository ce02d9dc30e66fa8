/*
 * Presenter and view for an ETC cancellation application. The presenter loads courier companies,
 * cancellation reasons and ETC card statuses, then commits. The view supplies the user, card,
 * device, vehicle, courier, reason and source fields as strings, and receives each list.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelReasonBean;

import java.util.List;

public interface EtcCancelApplyContract {

    interface EtcCancelApplyPresenter {

        void applyCommit();

        void companyType();

        void reasonList();

        void etcStatusList();
    }

    interface EtcCancelApplyView extends Baseview {

        String uid();

        String cpuId();

        String courierNum();

        String obuId();

        String vehicleId();

        String cancelReason();

        String cancelReasonType();

        String courierCompanyType();

        String etcCardStatus();

        String regSource();

        void commitSuccess();

        void companyType(List<ComplainTypeBean> attr);

        void reasonList(List<EtcCancelReasonBean> attr);

        /**
         * Card statuses arrive as EtcCancelReasonBean, the same type as the reason list, so both
         * lists share one bean shape.
         */
        void etcStatusList(List<EtcCancelReasonBean> attr);
    }
}
