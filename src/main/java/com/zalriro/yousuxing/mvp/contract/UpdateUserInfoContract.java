/*
 * Contract for updating the user's image, info and phone and for an SMS step. All four presenter
 * calls share the single updateInfoOk callback.
 */
package com.zalriro.yousuxing.mvp.contract;

import java.util.Map;

public interface UpdateUserInfoContract {
    interface UpdateUserInfoPresenter {
        void updateUserImage(String path);
        void updateUserInfo(Map<String,Object> params);
        void updatePhone(Map<String,Object> params);
        void smsUpdate(Map<String,Object> params);
    }

    interface UpdateInfoView extends Baseview{
        void updateInfoOk();
    }
}
