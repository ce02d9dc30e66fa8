/*
 * Sets up an invoice screen. The view supplies the invoice title and tax number and shows vehicles
 * and invoice orders. The presenter has one call for the first load and another for more orders,
 * alongside the view's refresh and load-more hooks.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceOrderBean;
import com.zalriro.yousuxing.mvp.model.bean.PayVehListBean;

import java.util.List;

public interface InvoiceContract {

    interface InvoiceView extends BaseView {

        void showVehicles(List<PayVehListBean> list);

        void showLoadMore();

        String getInvoiceTitle();

        String getInvoiceTaxNo();

        void showInvoiceOrders(List<InvoiceOrderBean> orderList);

        void showRefresh();
    }

    interface InvoicePresenter {

        void loadInvoiceOrders();

        void loadMoreInvoiceOrders();
    }
}
