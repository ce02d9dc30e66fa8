/*
 * Contract for loading one repair record's detail by its vehicle repair id, returned through
 * getSuccess.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.RepairRecordDetailBean;

public interface TrafficRecordDetailContract {
    interface TrafficRecordDetailPresenter {
        void recordDetail(String vehRepairId);
    }

    interface TrafficRecordDetailView extends Baseview{
        void getSuccess(RepairRecordDetailBean detailBean);
    }
}
