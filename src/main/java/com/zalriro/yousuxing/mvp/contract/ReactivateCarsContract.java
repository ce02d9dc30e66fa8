/*
 * Declares a car list contract. checkBtn takes a string and a list position, and the view's
 * checkSuccess receives an int position.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;

import java.util.List;

public interface ReactivateCarsContract {
    interface ReactivateCarsView extends Baseview {
        void getSuccess(List<ReactivateCarsBean> carsBean);

        void httpExceptionShow();

        void noDataShow();

        void checkSuccess(int position);
    }

    interface ReactivateCarsPresenter {
        /**
         * Takes no arguments; its results arrive through getSuccess, noDataShow or
         * httpExceptionShow.
         */
        void carsList();

        void checkBtn(String s, int position);

    }
}
