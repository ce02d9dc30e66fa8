/*
 * Single toggle action, with a view that reflects the enabled state as a boolean.
 */
package com.zalriro.yousuxing.contract;

public interface BooleanToggleContract {
    interface Presenter {
        void onToggle();
    }
    interface View extends BaseView {
        void setToggleState(boolean enabled);
    }
}
