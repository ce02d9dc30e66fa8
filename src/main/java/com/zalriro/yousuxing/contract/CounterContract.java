/*
 * Digit entry contract. The presenter takes digit strings, clears or confirms, and the view shows
 * an int count and a result.
 */
package com.zalriro.yousuxing.contract;

public interface CounterContract {
    interface Presenter {
        void onInput(String digit);
        void onClear();
        void onConfirm();
    }

    interface View extends BaseView {
        void showResult();
        void showCount(int value);
    }
}
