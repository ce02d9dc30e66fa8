/*
 * Runs the scan-to-pay flow. Both entry points first check the phone number from view.getCode().
 * loadPayInfo then creates a scan-pay order and shows the resulting ScanPayBean. submitPay
 * requests WeChat prepay data, reports the record id to the view and launches payment through the
 * WeChat SDK. Requests take view.getContext() and do not cast the view.
 */
package com.zalriro.yousuxing.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.zalriro.yousuxing.contract.ScanPayContract;
import com.zalriro.yousuxing.mvp.model.bean.ScanPayBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TrafficRequests;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class TrafficPayPresenter implements ScanPayContract.Presenter {

    private ScanPayContract.View2 view;
    /**
     * wxApi is recreated on each submitPay call.
     */
    private IWXAPI wxApi;
    public TrafficPayPresenter(ScanPayContract.View2 view) {
        this.view = view;
    }

    /**
     * 校验手机号后创建扫码支付订单
     */
    @Override
    public void loadPayInfo() {
        // The rule is non-empty, exactly 11 characters and starting with 1. A ten-character or a
        // 2-prefixed number is rejected. Only the length and first character are checked, not
        // whether the rest are digits.
        if (TextUtils.isEmpty(view.getCode())||view.getCode().length() != 11||!view.getCode().startsWith("1")) {
            view.showMessage("请输入正确的手机号");
        } else {
            view.showError("加载中...");
            Map<String,Object> param = new HashMap<>();
            // The keys take these view values: getOrderNo goes to payChannel, getStatus to
            // vehicleId, getPayType to payTollstationId and getMerchant to payTollstationName.
            param.put("payChannel",view.getOrderNo());
            param.put("recIdList",view.getPayItems());
            param.put("totalMoney",view.getAmount());
            param.put("vehicleId", view.getStatus());
            param.put("tel",view.getCode());
            param.put("payTollstationId", view.getPayType());
            param.put("payTollstationName", view.getMerchant());
            // orderSource is always 1, and it is sent only when creating the order.
            param.put("orderSource",1);
            TrafficRequests.createScanPay(new RequestCallback() {
                // onStart leaves the view untouched here, so the in-progress text stays until one
                // of the callbacks below hides progress.
                @Override
                public void onStart() {
                }

                @Override
                public void onError(String errorMessage) {
                    view.hideProgress();
                    view.showMessage(errorMessage);
                }

                @Override
                public void onSuccess(Object data) {
                    view.hideProgress();
                    ScanPayBean bean= (ScanPayBean) data;
                    view.showPayInfo(bean);
                }

                @Override
                public void onComplete() {
                    view.hideProgress();
                }
            }, view.getContext(), param);
        }
    }

    /**
     * 校验手机号后获取微信预支付信息并调起微信支付
     */
    @Override
    public void submitPay() {
        if (TextUtils.isEmpty(view.getCode())||view.getCode().length() != 11||!view.getCode().startsWith("1")) {
            view.showMessage("请输入正确的手机号");
        } else {
            view.showError("加载中...");
            // These are the same first five fields as loadPayInfo, without the toll station fields
            // or orderSource.
            Map<String, Object> params = new HashMap<>();
            params.put("payChannel", view.getOrderNo());
            params.put("recIdList", view.getPayItems());
            params.put("totalMoney", view.getAmount());
            params.put("vehicleId", view.getStatus());
            params.put("tel", view.getCode());

            wxApi = WXAPIFactory.createWXAPI(view.getContext(), "YOUR_WX_APP_ID");
            SortedMap packageParams = new TreeMap<>();
            TrafficRequests.prepareWxPayment(new RequestCallback() {
                @Override
                public void onStart() {
                    view.hideProgress();
                }

                @Override
                public void onError(String errorMessage) {
                    view.hideProgress();
                    view.showMessage(errorMessage);
                }

                @Override
                public void onSuccess(Object data) {
                    view.hideProgress();
                    WXPrepareBean wxPrepareBean = (WXPrepareBean) data;
                    // The record id reaches the view before WeChat is invoked, so the view gets it
                    // whatever the later payment outcome.
                    view.showPayResult(wxPrepareBean.getRecId());
                    PayReq req = new PayReq();
                    packageParams.put("appid", wxPrepareBean.getSubappid());
                    packageParams.put("noncestr", wxPrepareBean.getNoncestr());
                    packageParams.put("package", "Sign=WXPay");
                    packageParams.put("partnerid", wxPrepareBean.getPartnerid());
                    packageParams.put("prepayid", wxPrepareBean.getPrepayid());
                    packageParams.put("timestamp", wxPrepareBean.getTimestamp());

                    req.sign = wxPrepareBean.getSign();
                    // The app id and partner id come from the response and not from fixed strings.
                    // The signature also comes from the server.
                    req.appId = wxPrepareBean.getSubappid();
                    req.partnerId = wxPrepareBean.getPartnerid();
                    req.prepayId = wxPrepareBean.getPrepayid();
                    req.nonceStr = wxPrepareBean.getNoncestr();
                    req.timeStamp = wxPrepareBean.getTimestamp();
                    req.packageValue = "Sign=WXPay";
                    Log.d("sing", "package=" + req.packageValue + "  appId=" + req.appId + "  partnerId=" + req.partnerId + "  prepayId=" + req.prepayId + "  nonceStr=" + req.nonceStr + "  timeStamp=" + req.timeStamp + " sign=" + req.sign);
                    wxApi.sendReq(req);
                }

                @Override
                public void onComplete() {
                    view.hideProgress();
                }
            }, view.getContext(), params);
        }
    }
}
