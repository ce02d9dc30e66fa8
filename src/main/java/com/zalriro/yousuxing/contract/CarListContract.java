/*
 * Car list contract with one load action. Its view shows a car list, an empty state and a loading
 * indicator.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.CarListBean;

import java.util.List;

public interface CarListContract {
    interface Presenter {
        void onLoad();
    }

    interface View extends BaseView {
        void showEmpty();
        void showCarList(List<CarListBean> list);
        void showLoading();
        void hideLoading();
    }
}
