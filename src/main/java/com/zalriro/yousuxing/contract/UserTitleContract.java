/*
 * Title list contract with a single load action. Its view shows title list beans and a loading
 * indicator.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.UserTitleListBean;

import java.util.List;

public interface UserTitleContract {
    interface Presenter {
        void onLoad();
    }

    interface View extends BaseView {
        void showTitleList(List<UserTitleListBean> list);
        void showLoading();
        void hideLoading();
    }
}
