/*
 * Form contract with one load action. Its view exposes status, count, code, name, identifier,
 * title, description and remark, and can clear itself.
 */
package com.zalriro.yousuxing.contract;

public interface StatusContract {

    interface Presenter {
        void onLoad();
    }

    interface View extends BaseView {
        int getStatus();
        String getCode();
        String getDescription();
        String getName();
        void clearForm();
        String getTitle();
        String getRemark();
        int getCount();
        String getIdentifier();
    }
}
