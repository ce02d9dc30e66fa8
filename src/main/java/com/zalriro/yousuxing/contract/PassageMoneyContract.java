/*
 * Declares a paged toll list. The presenter loads, pages, refreshes, deletes items by an ids bean,
 * pays an amount with a pay type and selects a plate. The view shows, appends or refreshes the
 * list and shows the plate.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.IdsBean;
import com.zalriro.yousuxing.mvp.model.bean.PassageMoneyBean;

import java.util.List;

/**
 * 通行费
 */
public interface PassageMoneyContract {
    interface View2 extends BaseView {
        void showMoney(List<PassageMoneyBean> beans);
        void appendMoney(List<PassageMoneyBean> beans);
        void refreshMoney(List<PassageMoneyBean> beans);
        void showLoading();
        void showEmpty();
        void showPlate(String res);
    }
    interface Presenter {
        void selectPage(int page);
        void onRefresh();
        void loadMoney();
        void deleteItem(IdsBean idsBean);
        void payMoney(Double payment, String payType);
        void selectPlate(String plate);
    }
}
