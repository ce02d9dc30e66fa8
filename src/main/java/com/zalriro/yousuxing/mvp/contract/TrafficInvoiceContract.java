/*
 * Contract for applying for an invoice on transport records. The presenter loads the defaults, tip
 * text and invoice types, and adds the invoice. addInvoice takes no arguments; the form values are
 * view getters such as the title, tax number, recipient, receiving station and the list of record
 * ids.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.DefaultAddrInvoiceBean;

import java.util.List;

/**
 * 未开发发票
 */

public interface TrafficInvoiceContract {
    interface TrafficInvoicePresenter {
        void getDefault();
        void tipList(String type);
        void invoiceType();

        void addInvoice();
    }

    interface TrafficInvoiceView extends Baseview{

        void getDefaultSuccess(DefaultAddrInvoiceBean bean);
        /**
         * This shares the name invoiceType with the getter further down. This overload receives
         * the list of types, while the getter returns the chosen one as a String.
         */
        void  invoiceType(List<ComplainTypeBean> list);
        //普票专票类型
        int type();
        //公司抬头
        String title();
        //企业税号
        String tax();
        //企业地址
        String companyAddr();
        //企业电话
        String companyTel();
        //开户银行
        String bankName();
        //银行号码
        String bankNum();
        //收票地址id
        String addArea();
        //收件人
        String contractPerson();
        //收件人电话
        String contractTel();
        //收件人地址
        String addr();
        //发票类型
        String invoiceType();
        //运输类型
        String categoryType();
        //运单集合
        List<String> abrnRcdIdsList();
        //收票站点id
        String  invoiceReceiveStationId();
        //收票站点名称
        String  invoiceReceiveStationName();

        void  requestSuccess(List<String> list);
        /**
         * One callback covers both outcomes: a success flag plus an error message for the failure
         * case.
         */
        void  addSuccess(boolean success,String errorMsg);

    }
}
