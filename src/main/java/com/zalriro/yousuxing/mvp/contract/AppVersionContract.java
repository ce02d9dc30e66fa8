/*
 * Checks for an app update. onUpdate takes no arguments, and the result arrives as an
 * AppVersionBean in updateOk.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.AppVersionBean;

public interface AppVersionContract {
    interface AppVersonPresenter {
        void onUpdate();
    }
    interface AppVersonView extends Baseview {
        void updateOk(AppVersionBean updateBean);
    }
    }
