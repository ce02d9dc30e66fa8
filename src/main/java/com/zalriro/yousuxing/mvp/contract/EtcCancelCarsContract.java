/*
 * Presenter and view for a car list with a per-item check. checkBtn takes an id and an int type,
 * and checkSuccess hands an int type back to the view. The list also has empty-data and
 * HTTP-failure states.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;

import java.util.List;

public interface EtcCancelCarsContract {

    interface EtcCancelCarsPresenter {

        void checkBtn(String id, int type);

        void carsList();
    }

    interface EtcCancelCarsView extends Baseview {

        void getSuccess(List<ReactivateCarsBean> attr);

        void checkSuccess(int type);

        void httpExceptionShow();

        void noDataShow();
    }
}
