/*
 * Minimal contract with one action keyed by a type string and one result display.
 */
package com.zalriro.yousuxing.contract;

public interface PlainActionContract {
    interface Presenter { void onAction(String actionType); }
    interface View extends BaseView { void showResult(); }
}
