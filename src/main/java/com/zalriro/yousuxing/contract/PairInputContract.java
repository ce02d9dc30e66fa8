/*
 * Submits two strings; its view adds nothing beyond BaseView.
 */
package com.zalriro.yousuxing.contract;

public interface PairInputContract {
    interface Presenter {
        void onSubmit(String first, String second);
    }

    interface View extends BaseView { }
}
