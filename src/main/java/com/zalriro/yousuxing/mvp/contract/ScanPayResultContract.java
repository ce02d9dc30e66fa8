/*
 * Declares a result contract. queryPayResult takes a transaction id, and the view receives one
 * ScanPayResultBean.
 */
package com.zalriro.yousuxing.mvp.contract;

import com.zalriro.yousuxing.mvp.model.bean.ScanPayResultBean;

public interface ScanPayResultContract {
    interface ScanPayResultView extends Baseview {
        void getSuccess(ScanPayResultBean orderBean);
    }

    interface ScanPayResultPresenter {
        void queryPayResult(String transId);
    }
}
