/*
 * Shows or clears a BillQueryBean. The view exposes the bill number and plate getters, and the
 * presenter's load call takes no arguments.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.BillQueryBean;

public interface BillQueryContract {

    interface BillQueryView extends BaseView {

        void showBillQuery(BillQueryBean billQueryBean);

        String getBillNo();

        String getBillPlate();

        void clearBillQuery();
    }

    interface BillQueryPresenter {

        void loadBillQuery();
    }
}
