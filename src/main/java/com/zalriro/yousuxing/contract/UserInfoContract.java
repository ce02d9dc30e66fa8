/*
 * Presenter and view pair: the presenter handles a user info click, and the view shows a
 * UserInfoBean.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;

public interface UserInfoContract {
    interface UserInfoPresenter {
        void onUserInfoClick();
    }

    interface UserInfoView extends BaseView {
        void showUserInfo(UserInfoBean info);
    }
}
