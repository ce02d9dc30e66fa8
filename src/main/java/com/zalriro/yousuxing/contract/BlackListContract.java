/*
 * Blacklist lookup contract. Four presenter queries search by phone, card, name or plate. The view
 * shows a black info summary, its detail, car info, or an empty state.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.BlackInfo;
import com.zalriro.yousuxing.mvp.model.bean.CarInfoBean;

public interface BlackListContract {

    interface Presenter {
        /**
         * Every query takes one string named obuNo, whichever field the method searches by.
         */
        void onQueryByPhone(String obuNo);
        void onQueryByCard(String obuNo);
        void onQueryByName(String obuNo);
        void onQueryByPlate(String obuNo);
    }

    interface View extends BaseView {
        void showEmpty();
        void showBlackInfo(BlackInfo blackInfo);
        void showBlackDetail(BlackInfo blackInfo);
        void showCarInfo(CarInfoBean carInfoBean);
    }
}
