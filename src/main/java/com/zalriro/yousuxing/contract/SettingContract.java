/*
 * Start/stop contract. Its view supplies hint and value, sets text and a boxed enabled flag, and
 * clears its input.
 */
package com.zalriro.yousuxing.contract;

public interface SettingContract {
    interface Presenter {
        void onStop();
        void onStart();
    }

    interface View extends BaseView {
        String getHint();
        String getValue();
        void setText(String text);
        void setEnabled(Boolean enabled);
        void clearInput();
    }
}
