/*
 * Declares a list contract with a three-id request. The view gets a list of RepairFeeListBean, an
 * empty state or an error state.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.RepairFeeListBean;

import java.util.List;

public interface RepairFeeListContract {
    interface RepairFeeListView extends Baseview {
        void requestSuccess(List<RepairFeeListBean> obj);

        void noDataShow();

        void httpExceptionShow();
    }

    interface RepairFeeListPresenter {
        /**
         * All three ids are Strings, so passing them in the wrong order still compiles.
         */
        void requestList(String vehicleId,String cardId,String uid);
    }
}
