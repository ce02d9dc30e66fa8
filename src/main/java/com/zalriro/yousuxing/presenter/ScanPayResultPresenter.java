/*
 * Queries the outcome of a scan payment by its recharge id and shows it, or shows a message when
 * the request fails or returns null. No callback touches a progress indicator.
 */
package com.zalriro.yousuxing.presenter;

import android.content.Context;

import com.zalriro.yousuxing.contract.ScanPayResultContract;
import com.zalriro.yousuxing.mvp.model.bean.ScanPayResultBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TrafficRequests;
import com.trello.rxlifecycle2.components.RxActivity;

public class ScanPayResultPresenter implements ScanPayResultContract.ScanPayResultPresenter {

    private Context context;
    private ScanPayResultContract.ScanPayResultView view;

    public ScanPayResultPresenter(Context context, ScanPayResultContract.ScanPayResultView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadScanResult(String rechargeId) {
        // The rechargeId is passed straight through, with no local empty check.
        TrafficRequests.queryScanPayResult(new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(Object o) {
                ScanPayResultBean bean = (ScanPayResultBean) o;
                // A null bean is reported as a payment-result error rather than ignored.
                if (bean != null) {
                    view.showScanResult(bean);
                } else {
                    view.showMessage("获取支付结果异常");
                }
            }

            @Override
            public void onComplete() {
            }
        }, (RxActivity) view, rechargeId);
    }
}
