/*
 * Pairs a permit-list view that receives one PermitListBean with a presenter that loads it with no
 * arguments.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.PermitListBean;

public interface PermitListContract2 {

    interface PermitListView extends BaseView {

        void showPermitList(PermitListBean permitListBean);
    }

    interface PermitListPresenter {

        void loadPermitList();
    }
}
