/*
 * Contract for loading one invoice record's detail by invoice id, returned as an
 * InvoiceRecordDetailBean.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceRecordDetailBean;

public interface UserInvoiceRecordDetailContract {
    interface UserInvoiceRecordDetailPresenter {
        void recordDetail(String invoiceId);
    }

    interface UserInvoiceRecordDetailView extends Baseview{
        void getSuccess(InvoiceRecordDetailBean detailBean);
    }
}
