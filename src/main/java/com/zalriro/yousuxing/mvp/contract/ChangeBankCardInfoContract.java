/*
 * Queries bank card info using the vehicle id, bank id and cpuId taken from the view, and returns
 * a ChangeBankCardInfoBean.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ChangeBankCardInfoBean;

public interface ChangeBankCardInfoContract {
    interface ChangeBankCardInfoPresenter {
        void bankInfoQuery();
    }

    interface ChangeBankCardInfoView extends Baseview {
        String vehicleId();

        String bankId();

        String cpuId();

        void querySuccess(ChangeBankCardInfoBean cardInfoBean);
    }
}
