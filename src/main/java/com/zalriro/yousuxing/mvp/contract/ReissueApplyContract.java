/*
 * Declares an application contract with obu, cpu and all variants. The presenter loads reason
 * types and commits each variant. The view supplies uid, vehicle and device ids, consignee,
 * address fields and a reason type per variant.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;

import java.util.List;

public interface ReissueApplyContract {
    interface ReissueApplyView extends Baseview {

        String uid();

        String vehicleId();

        String obuId();

        String cpuId();

        String repReason();

        String consigneeName();

        String consigneePhone();

        String simpleAddress();

        String fullAddress();

        /**
         * This is the view's only list callback, while the presenter has three type loaders.
         */
        void allType(List<ComplainTypeBean> complainTypeBean);

        String repOubReasonType();

        String repCpuReasonType();

        String repAllCardType();

        void commitSuccess();
    }

    interface ReissueApplyPresenter {

        void obuType();

        void cpuType();

        void allType();

        void obuCommit();

        void cpuCommit();

        void allCommit();
    }
}
