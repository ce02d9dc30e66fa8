/*
 * Repair fee record contract. The presenter queries by car number, and the view shows record beans
 * and a loading indicator.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.RepairFeeRecordBean;

import java.util.List;

public interface RepairFeeRecordContract {

    interface Presenter{
        void onQuery(String carNo);
    }

    interface View extends BaseView{
        void showRecordList(List<RepairFeeRecordBean> list);
        void showLoading();
        void hideLoading();
    }

}
