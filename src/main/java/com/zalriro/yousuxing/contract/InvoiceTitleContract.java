/*
 * Invoice title contract with one load action. Its view shows a list of title beans.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceTitleListBean;

import java.util.List;

public interface InvoiceTitleContract {

    interface Presenter {
        void onLoad();
    }

    interface View extends BaseView {
        void showTitleList(List<InvoiceTitleListBean> list);
    }
}
