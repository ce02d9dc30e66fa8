/*
 * Contract for a repair-fee record list filtered by date and id, and for the vehicle list.
 * getSuccess receives the vehicles and requestSuccess receives the records.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.PayVehListBean;
import com.zalriro.yousuxing.mvp.model.bean.TrefficRepairFeeRecordBean;

import java.util.List;

public interface TrafficRepairFeeRecordContract {
    interface TrafficRepairFeeRecordPresenter {
        void requestList(String date,String id);
        void carsList();
    }

    interface TrafficRepairFeeRecordView extends Baseview{
        void getSuccess(List<PayVehListBean> list);
        void requestSuccess(List<TrefficRepairFeeRecordBean> list);
        void noDataShow();
        void httpExceptionShow();
    }
}
