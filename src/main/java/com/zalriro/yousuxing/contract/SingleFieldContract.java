/*
 * Submits one code string; the view only reports success.
 */
package com.zalriro.yousuxing.contract;

public interface SingleFieldContract {
    interface Presenter {
        void onSubmit(String code);
    }

    interface View extends BaseView {
        void showSuccess();
    }
}
