/*
 * Contract for viewing, updating and deleting an invoice title. The presenter calls take no
 * arguments; the view exposes the title id and each editable field as getters, and gets one
 * callback per action.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.UserTitleListBean;

public interface TitleDetailContract {
    interface TitleDetailPresenter {
        void getTitleDetail();

        void updateTitle();

        void deleteInvoiceTitle();
    }

    interface TitleDetailView extends Baseview {
        String id();
        int invoiceType();
        String invoiceTitle();
        String taxNumber();
        String enterpriseAddress();
        String enterpriseTel();
        String bank();
        String bankNo();

        void getDetailSuccess(UserTitleListBean bean);

        void updateSuccess();

        void deleteSuccess();
    }
}
