/*
 * Submits a refund to an Alipay account. The view supplies the account number, the holder and a
 * work id, and commitSuccess reports the result.
 */
package com.zalriro.yousuxing.mvp.contract;

public interface AlipayReturnFeeContract {
    interface AlipayReturnFeePresenter {
        void alipayReturnFee();
    }


    interface AlipayReturnFeeView extends Baseview {
        void commitSuccess();

        String getAlipayNo();

        String getAlipayHolder();

        String getWorkId();

    }
}
