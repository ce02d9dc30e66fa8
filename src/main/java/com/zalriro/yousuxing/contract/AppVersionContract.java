/*
 * Declares a presenter that checks the app version and a view that shows the resulting version
 * bean.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.AppVersionBean;

/**
 * app版本信息
 */
public interface AppVersionContract {
    interface Presenter {
        void checkVersion();
    }
    interface View2 extends BaseView {
        void showVersion(AppVersionBean bean);
    }
}
