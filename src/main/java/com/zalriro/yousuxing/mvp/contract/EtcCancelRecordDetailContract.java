/*
 * Presenter and view for loading one cancellation record's detail by recordId; the view receives
 * an EtcCancelRecordDetailBean.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.EtcCancelRecordDetailBean;

public interface EtcCancelRecordDetailContract {

    interface EtcCancelRecordDetailPresenter {

        void recordDetail(String recordId);
    }

    interface EtcCancelRecordDetailView extends Baseview {

        void getDetailInfo(EtcCancelRecordDetailBean attr);
    }
}
