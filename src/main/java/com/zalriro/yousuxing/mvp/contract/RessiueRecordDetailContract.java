/*
 * Declares a detail contract. recordDetail takes an apply id, and the view receives one
 * ReissueRecordDetailBean.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReissueRecordDetailBean;

public interface RessiueRecordDetailContract {
    interface RessiueRecordDetailView extends Baseview {
        void getDetailInfo(ReissueRecordDetailBean obj);
    }

    interface RessiueRecordDetailPresenter {
        void recordDetail(String applyId);
    }
}
