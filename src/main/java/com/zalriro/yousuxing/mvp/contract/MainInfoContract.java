/*
 * Home screen data. Several presenter calls pair with a view callback by name, such as userInfo
 * with getUserInfo, noiceRoll with getNoticeRoll and remindPayment with getRemindPayment.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.HeadLinesBean;
import com.zalriro.yousuxing.mvp.model.bean.MainMenuBean;
import com.zalriro.yousuxing.mvp.model.bean.TSXNoiceBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;

import java.util.List;

public interface MainInfoContract {
    interface MainInfoView extends Baseview {
        void getUserInfo(UserInfoBean userInfoBean);
        void onHttpException();
        void getHeadLines(List<HeadLinesBean> list);
        void getUserStatus(int status);
        void getNoticeRoll(List<TSXNoiceBean> list);
        void getRemindPayment(int status);
        void getJiaodianRoll(List<TSXNoiceBean> list);
        void loginSuccess(boolean status);
        void getMenuList(List<MainMenuBean> list);
    }

    interface MainInfoPresenter {
        void userInfo();
        void userStatus();
        void getHeadLines();
        void isLoginAgain();
        /**
         * noiceRoll and jiaodianRoll take their page size as a String, not an int.
         */
        void noiceRoll(String pageSize);
        void remindPayment();
        void jiaodianRoll(String size);
        /**
         * UserIncomeIndex and getFileToken have no matching callback in MainInfoView.
         */
        void UserIncomeIndex();
        void getMenuList();
        void getFileToken();
    }
}
