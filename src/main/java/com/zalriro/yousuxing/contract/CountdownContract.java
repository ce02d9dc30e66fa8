/*
 * Countdown contract started with a text value. Its view reports display text and remaining
 * seconds, and can reset.
 */
package com.zalriro.yousuxing.contract;

public interface CountdownContract {
    interface Presenter {
        void onStart(String text);
    }

    interface View extends BaseView {
        String getDisplayText();
        int getRemainingSeconds();
        void reset();
    }
}
