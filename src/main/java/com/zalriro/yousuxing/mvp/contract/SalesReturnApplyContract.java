/*
 * Declares an application form contract. The view supplies record id, waybill number, reason,
 * description and express company code and name. The presenter loads company and complaint types
 * into two matching list callbacks and submits with applyCommit.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;

import java.util.List;

public interface SalesReturnApplyContract {
    interface SalesReturnApplyView extends Baseview {
        String recId();

        String wayBillNo();

        String reason();

        String reasonDescribe();

        String expressCorpCode();

        String expressCorpName();

        void commitSuccess();

        void companyType(List<ComplainTypeBean> complainTypeBean);

        void complainType(List<ComplainTypeBean> complainTypeBean);
    }

    interface SalesReturnApplyPresenter {
        void applyCommit();

        void companyType();

        void complainType();
    }
}
