/*
 * Declares vehicle reactivation. The presenter reactivates with a car info string and an int
 * isReactivate flag, or cancels. The view shows the list, an int type and success, and refreshes.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;

import java.util.List;

public interface ReactivateCarsContract2 {

    interface ReactivateCarsView extends BaseView {

        void showReactivateList(List<ReactivateCarsBean> carsList);

        void showReactivateType(int type);

        void showReactivateSuccess();

        void refreshReactivateList();
    }

    interface ReactivateCarsPresenter {

        void reactivateCars(String carInfo,int isReactivate);

        void cancelReactivateCars();
    }
}
