/*
 * Contract for loading one trip record's detail by trip id, delivered through getRecordDetail.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.TripRecordDetailBean;

public interface TripRecordDetailContract {
    interface TripRecordDetailPresenter {
        void tripRecordDetail(String tripId);
    }

    interface TripRecordDetailView extends Baseview{
        void getRecordDetail(TripRecordDetailBean bean);
    }
}
