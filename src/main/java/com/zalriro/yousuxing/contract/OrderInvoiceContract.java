/*
 * Declares a paged invoice item list: the presenter loads, pages and refreshes; the view shows
 * items with a page total, or loading and empty states, and supplies the title and order number.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.OrderInvoiceBean;

import java.util.List;

/**
 * 订单发票
 */
public interface OrderInvoiceContract {
    interface Presenter {
        void loadItems();
        void selectPage(int page);
        void onRefresh();
    }
    interface View2 extends BaseView {
        void showItems(List<OrderInvoiceBean.ItemsBean> items, int totalPages);
        void showEmpty();
        String getInvoiceTitle();
        String getOrderNo();
        void showLoading();
    }
}
