/*
 * Start/stop contract. Its view exposes hint and input text, sets label text and a boxed enabled
 * flag, and refreshes.
 */
package com.zalriro.yousuxing.contract;

public interface SwitchContract {
    interface Presenter {
        void onStop();
        void onStart();
    }

    interface View extends BaseView {
        void refreshView();
        void setText(String text);
        String getHint();
        void setEnabled(Boolean enabled);
        String getInputText();
    }
}
