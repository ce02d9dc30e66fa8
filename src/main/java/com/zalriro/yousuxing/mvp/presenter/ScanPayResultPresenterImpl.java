/*
 * Asks PayTrafficModel for a scan payment's result by order number and passes it to the view. A
 * non-null bean goes to getSuccess, while a null bean or a failure message becomes a toast. Errors
 * and completion do nothing, since no dialog is shown. The view must be an RxActivity because of
 * the request's cast.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.content.Context;

import com.zalriro.yousuxing.mvp.contract.ScanPayResultContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.PayTrafficModel;
import com.zalriro.yousuxing.mvp.model.bean.ScanPayResultBean;
import com.trello.rxlifecycle2.components.RxActivity;

public class ScanPayResultPresenterImpl implements ScanPayResultContract.ScanPayResultPresenter {

    private Context context;
    private ScanPayResultContract.ScanPayResultView scanPayResultView;

    public ScanPayResultPresenterImpl(Context context, ScanPayResultContract.ScanPayResultView scanPayResultView) {
        this.context = context;
        this.scanPayResultView = scanPayResultView;
    }

    @Override
    public void queryPayResult(String orderNo) {
        PayTrafficModel.queryPayResult(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                ScanPayResultBean bean = (ScanPayResultBean) o;
                if (bean != null) {
                    scanPayResultView.getSuccess(bean);
                } else {
                    scanPayResultView.showToast("获取支付结果异常");
                }
            }

            @Override
            public void onFailure(String message) {
                scanPayResultView.showToast(message);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) scanPayResultView, orderNo);
    }
}
