/*
 * getTitleList takes no arguments, and the view receives the full list through
 * getTitleListSuccess; no empty or error callback is declared.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceTitleListBean;

import java.util.List;

public interface InvoiceTitleListContract {
    interface InvoiceTitleListView extends Baseview{

        void getTitleListSuccess(List<InvoiceTitleListBean> list);

    }

    interface InvoiceTitleListPresenter{
        void getTitleList();
    }

}
