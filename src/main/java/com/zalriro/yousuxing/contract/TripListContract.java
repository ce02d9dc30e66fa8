/*
 * Declares a presenter that loads trips for one car number and a view that shows the trip list.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.TripBean;

import java.util.List;

/**
 * 行程记录
 */
public interface TripListContract {
    interface Presenter {
        void loadTrips(String carNo);
    }
    interface View2 extends BaseView {
        void showTrips(List<TripBean> tripBean);
    }
}
