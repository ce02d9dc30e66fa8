/*
 * Invoice record detail contract. The presenter loads with a share string, and the view displays a
 * record detail bean.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceRecordDetailBean;

public interface InvoiceRecordDetailContract {

    interface Presenter {
        void onLoad(String share);
    }

    interface View extends BaseView {
        void showRecordDetail(InvoiceRecordDetailBean detail);
    }
}
