/*
 * Starts an in-app WeChat payment. onSubmit asks the server for a prepay order for an amount and
 * order id, then turns the returned fields into a PayReq and hands it to the WeChat SDK. The
 * IWXAPI instance is created anew on each submit and kept in a field for the callback to use.
 * Unlike the other requests, this one receives the view's context instead of an RxActivity cast.
 */
package com.zalriro.yousuxing.presenter;

import android.util.Log;

import com.zalriro.yousuxing.contract.PairInputContract;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.WxPrepayRequests;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class WxPayPresenter implements PairInputContract.Presenter {

    private PairInputContract.View2 view;
    private IWXAPI wxApi;

    public WxPayPresenter(PairInputContract.View2 view) {
        this.view = view;
    }

    @Override
    public void onSubmit(String payMoney, String orderId) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The amount and order id are sent under oweFeeResp and passId.
        paramsMap.put("oweFeeResp", payMoney);
        paramsMap.put("passId", orderId);
        wxApi = WXAPIFactory.createWXAPI(view.getContext(), "YOUR_WECHAT_APP_ID");
        // the server supplies the signature for this request

        final SortedMap<String, String> signParams = new TreeMap<>();
        view.showError("加载中...");
        WxPrepayRequests.requestPrepay(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showMessage(message);
            }

            @Override
            public void onSuccess(Object t) {
                view.hideProgress();
                WXPrepareBean bean = (WXPrepareBean) t;
                // Every PayReq field is copied from the prepay response except packageValue, which
                // is the fixed Sign=WXPay. appId comes from the sub-app id field.
                PayReq req = new PayReq();

                signParams.put("appid", bean.getSubappid());
                signParams.put("noncestr", bean.getNoncestr());
                signParams.put("package", "Sign=WXPay");
                signParams.put("partnerid", bean.getPartnerid());
                signParams.put("prepayid", bean.getPrepayid());
                signParams.put("timestamp", bean.getTimestamp());

                req.sign = bean.getSign();

                req.appId = bean.getSubappid();
                req.partnerId = bean.getPartnerid();
                req.prepayId = bean.getPrepayid();
                req.nonceStr = bean.getNoncestr();
                req.timeStamp = bean.getTimestamp();
                req.packageValue = "Sign=WXPay";
                Log.d("sing", "package=" + req.packageValue + "  appId=" + req.appId + "  partnerId=" + req.partnerId + "  prepayId=" + req.prepayId + "  nonceStr=" + req.nonceStr + "  timeStamp=" + req.timeStamp + " sign=" + req.sign);
                // sendReq only launches the payment, and its outcome is not handled in this
                // method.
                wxApi.sendReq(req);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, view.getContext(), paramsMap);
    }
}
