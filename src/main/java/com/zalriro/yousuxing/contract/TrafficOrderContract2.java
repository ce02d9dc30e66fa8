/*
 * Couples a view that shows one traffic order, an empty state or an error with a presenter that
 * loads order images from a list of URL strings.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderBean;

import java.util.ArrayList;

public interface TrafficOrderContract2 {

    interface TrafficOrderView extends BaseView {

        void showEmpty();
        void showError();

        void showOrder(TrafficOrderBean trafficOrderBean);
    }

    interface TrafficOrderPresenter {

        void loadOrderImages(ArrayList<String> imageUrls);
    }
}
