/*
 * Form contract with one load action. Its view exposes text fields and an int count, and can clear
 * the form.
 */
package com.zalriro.yousuxing.contract;

public interface FormFieldContract {

    interface Presenter {
        void onLoad();
    }

    interface View extends BaseView {
        String getName();
        String getCode();
        String getAddress();
        String getPhone();
        String getTitle();
        void clearForm();
        String getRemark();
        int getCount();
    }
}
