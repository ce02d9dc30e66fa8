/*
 * Declares a scan-to-pay screen: the presenter loads pay info and submits payment, and the view
 * shows the info and result and supplies amount, items, order, merchant, pay type, code and
 * status.
 */
package com.zalriro.yousuxing.contract;

import com.zalriro.yousuxing.mvp.model.bean.ScanPayBean;

import java.util.LinkedList;

/**
 * 扫码支付
 */
public interface ScanPayContract {
    interface View2 extends BaseView {
        void showPayInfo(ScanPayBean payInfo);
        double getAmount();
        LinkedList<String> getPayItems();
        String getOrderNo();
        void showPayResult(String payType);
        String getMerchant();
        String getPayType();
        String getCode();
        String getStatus();
    }
    interface Presenter {
        void loadPayInfo();
        void submitPay();
    }
}
