/*
 * Bank equipment list contract with one load action. Its view shows equipment beans and a loading
 * indicator.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.BankEquipmentListBean;

import java.util.List;

public interface BankEquipmentContract {
    interface Presenter {
        void onLoad();
    }

    interface View extends BaseView {
        void showEquipmentList(List<BankEquipmentListBean> bean);
        void showLoading();
        void hideLoading();
    }
}
