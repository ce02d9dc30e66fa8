/*
 * Contract for fetching user info with no arguments, returned as a UserInfoBean.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;

public interface UserInfoContract {
    interface UserInfoPresenter {
        void userInfo();
    }

    interface UserInfoView extends Baseview{
        void getUserInfo(UserInfoBean userInfoBean);
    }
}
