/*
 * Repair fee list contract. The presenter queries by carNo, vin and state strings, and the view
 * shows the fee list and a loading indicator.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.RepairFeeListBean;

import java.util.List;

public interface RepairFeeListContract {

    interface Presenter {
        void onQuery(String carNo, String vin, String state);
    }

    interface View extends BaseView {
        void showRepairFeeList(List<RepairFeeListBean> list);
        void showLoading();
        void hideLoading();
    }
}
