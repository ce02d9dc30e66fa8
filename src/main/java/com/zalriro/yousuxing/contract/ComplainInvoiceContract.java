/*
 * Declares an invoice complaint form: the presenter loads invoice info, offers complaint types,
 * checks input and submits. The view shows the default address, images and types and supplies
 * every form field through a getter.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.DefaultAddrInvoiceBean;

import java.util.List;

/**
 * 开票投诉
 */
public interface ComplainInvoiceContract {
    interface Presenter {
        void loadInvoiceInfo();
        void submitInvoice();
        void selectType(String settle);
        void checkInput();
    }
    interface View2 extends BaseView {
        void showDefaultAddress(DefaultAddrInvoiceBean defaultAddrInvoiceBean);
        void showImages(List<String> mediaIds);
        void showComplainTypes(List<ComplainTypeBean> data);
        /**
         * setAgreement passes the checked state and a message string together in one call.
         */
        void setAgreement(boolean checked, String msg);

        String getRemarkText();

        String getAddress();

        String getEmail();

        String getContact();

        String getPhone();

        String getAmount();

        String getTitle();

        String getCompany();

        String getBankAccount();

        String getBankName();

        String getRemark();

        List<String> getImages();

        String getTaxNo();

        String getTypeName();

        String getInvoiceContent();

        /**
         * type() returns an int alongside getTypeName, so the form carries both a numeric type and
         * a named one.
         */
        int type();
    }
}
