/*
 * Pairs a view that shows an untyped result object with a presenter that loads from a URL and a
 * parameter string.
 */
package com.zalriro.yousuxing.contract;

public interface GenericContract {

    interface GenericView extends BaseView {

        void showGeneric(Object entity);
    }

    interface GenericPresenter {

        void loadGeneric(String url, String params);
    }
}
