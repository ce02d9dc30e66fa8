/*
 * Declares a repair-fee screen. The view shows payable vehicles and fee records and has separate
 * refresh and load-more hooks. The presenter queries fees by a search type and value, or loads the
 * record list.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.PayVehListBean;
import com.zalriro.yousuxing.mvp.model.bean.TrefficRepairFeeRecordBean;

import java.util.List;

public interface RepairFeeContract {

    interface RepairFeeView extends BaseView {

        void showVehicles(List<PayVehListBean> payVehLists);

        void showLoadMore();

        void showRepairFeeRecords(List<TrefficRepairFeeRecordBean> recordList);

        void showRefresh();
    }

    interface RepairFeePresenter {

        void loadRepairFee(String searchType, String searchValue);

        void loadRepairFeeRecords();
    }
}
