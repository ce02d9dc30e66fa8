/*
 * Permit contract. The presenter loads or queries by plate. The view supplies permit number,
 * plate, owner, type, status, start and end dates, fee and remark, clears its list, and shows a
 * PermitListBean.ListBean.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.PermitListBean;

public interface PermitListContract {
    interface Presenter {
        void onLoad();
        void onQuery(String plate);
    }

    interface View extends BaseView {
        void showPermitDetail(PermitListBean.ListBean bean);
        String getPermitNo();
        String getPlate();
        String getStatus();
        void clearList();
        String getOwner();
        String getEndDate();
        String getType();
        String getFee();
        String getRemark();
        String getStartDate();
    }
}
