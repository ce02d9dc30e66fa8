/*
 * Declares a one-call contract. getPermitList takes no arguments, and the view receives the whole
 * PermitListBean through getSuccess.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.PermitListBean;

public interface PermitListContract {
    interface PermitListView extends Baseview {
        void getSuccess(PermitListBean permitListBean);
    }

    interface PermitListPresenter {
        void getPermitList();
    }
}
