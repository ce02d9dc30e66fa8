/*
 * The view's getMonth and getCarNum are the only inputs exposed for the two argument-free
 * presenter calls. Orders come back through getInvoiceTripList and cars through getSuccess.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceOrderBean;
import com.zalriro.yousuxing.mvp.model.bean.PayVehListBean;

import java.util.List;

public interface MakeOrderInvoiceContract {
    interface OrderInvoiceView extends Baseview{
        void getInvoiceTripList(List<InvoiceOrderBean> list);
        String getMonth();
        void httpExceptionShow();
        String getCarNum();
        void noDataShow();
        void getSuccess(List<PayVehListBean> list);
    }

    interface OrderInvoicePresenter{
        void invoiceTripList();
        void carsList();
    }

}
