/*
 * Declares a car list contract. checkBtn takes a string and a position, and checkSuccess returns
 * an Integer and a position to the view.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;

import java.util.List;

public interface ReissueCarsContract {
    interface ReissueCarsView extends Baseview {
        void getSuccess(List<ReactivateCarsBean> carsBean);

        void httpExceptionShow();

        void noDataShow();

        /**
         * through is a boxed Integer, so it may be null.
         */
        void checkSuccess(Integer through,int position);
    }

    interface ReissueCarsPresenter {
        void carsList();

        void checkBtn(String s, int position);

    }
}
