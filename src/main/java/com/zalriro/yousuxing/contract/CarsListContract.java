/*
 * Declares a vehicle list whose view shows cars and supports refresh and load-more, driven by a
 * presenter that searches by a single key string.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.CarsListBean;

import java.util.List;

public interface CarsListContract {

    interface CarsListView extends BaseView {

        void showCars(List<CarsListBean> cars);

        void showLoadMore();

        void showRefresh();
    }

    interface CarsListPresenter {

        void searchCars(String listKey);
    }
}
