/*
 * Handles an equipment order payment through WeChat Pay. onQuery loads the payment info for a car.
 * onPay asks the server for a prepay order and passes its fields to the WeChat SDK as a PayReq.
 * onConfirm submits orderId and carNum. onPay stores orderId, so onConfirm sends a null orderCode
 * unless onPay ran first. carNum comes from the constructor, while onQuery takes its own carNum
 * argument that hides the field. Every request casts the view to RxActivity.
 */
package com.zalriro.yousuxing.presenter;

import android.util.Log;

import com.zalriro.yousuxing.contract.EquipmentPaymentContract;
import com.zalriro.yousuxing.mvp.model.bean.EquipmentPaymentBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.request.OrderRequests;
import com.zalriro.yousuxing.request.PayRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class EquipmentPaymentPresenter implements EquipmentPaymentContract.Presenter {

    private EquipmentPaymentContract.View2 view;
    private WXPrepareBean prepayBean;
    private IWXAPI wxApi;
    private String carNum;
    private String orderId;

    public EquipmentPaymentPresenter(EquipmentPaymentContract.View2 equipmentView,String carNum) {
        this.view=equipmentView;
        this.carNum=carNum;
    }

    @Override
    public void onPay(final String orderId) {
        this.orderId=orderId;
        Map<String,Object> params=new HashMap<>();
        // clientIp is taken from the device through getIPAddress, and jsCode is always sent empty.
        params.put("clientIp", ADIWebUtils.getIPAddress(view.getContext()));//客户端IP
        params.put("jsCode","");
        params.put("orderNo",orderId);

        // wxApi is created anew on every onPay call, with the same app id string that is later put
        // into the PayReq.
        wxApi = WXAPIFactory.createWXAPI(view.getContext(),"YOUR_WECHAT_APP_ID");

        // The TreeMap keeps its keys in sorted order (appid, noncestr, package, partnerid,
        // prepayid, timestamp). The sign placed on the request is the server-supplied value.
        final SortedMap<Object,Object> packageParams = new TreeMap<Object,Object>();
        //获取微信支付信息
        PayRequests.createWxOrder(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String message) {
                view.showMessage(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                prepayBean= (WXPrepareBean) data;

                PayReq request = new PayReq();
                String appId="YOUR_WECHAT_APP_ID";
                // partnerid, prepayid, noncestr, timestamp and sign are copied unchanged from the
                // server's prepay response into the request.
                String partnerId=prepayBean.getPartnerid();
                String prepayId=prepayBean.getPrepayid();

                packageParams.put("appid", appId);
                String nonceStr=prepayBean.getNoncestr();
                packageParams.put("noncestr", nonceStr);

                // The package field is the same fixed value on every request rather than one taken
                // from the server.
                String packageValue="Sign=WXPay";
                packageParams.put("package", packageValue);
                packageParams.put("partnerid", partnerId);
                packageParams.put("prepayid", prepayId);
                String timeStamp=prepayBean.getTimestamp();
                packageParams.put("timestamp", timeStamp);
                request.sign=prepayBean.getSign();
                Log.d("temp",request.sign);
                request.appId=appId;
                request.partnerId=partnerId;
                request.prepayId=prepayId;
                request.nonceStr=nonceStr;
                request.timeStamp=timeStamp;
                request.packageValue=packageValue;

                Log.d("sing","appId="+request.appId+" partnerId="+request.partnerId+" nonceStr="+request.nonceStr+" timeStamp="+request.timeStamp+" sign="+request.sign);
                // sendReq hands the request to the WeChat SDK. Nothing here receives the payment
                // outcome, and the success path does not touch the progress indicator.
                wxApi.sendReq(request);
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity)view,params);
    }

    @Override
    public void onQuery(String carNum) {
        view.showError("获取订单信息...");
        OrderRequests.getEquipmentPayment(new RequestCallback() {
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
            public void onSuccess(Object data) {
                view.hideProgress();
                // The bean is passed to showPaymentInfo without a null check.
                EquipmentPaymentBean bean= (EquipmentPaymentBean) data;
                view.showPaymentInfo(bean);
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity)view,carNum);
    }

    @Override
    public void onConfirm() {
        Map<String,Object> params=new HashMap<>();
        params.put("orderCode",orderId);
        params.put("plateNo",carNum);
        // uid is always sent empty. A failed submit shows the error message; the other callbacks
        // only close the progress indicator.
        params.put("uid","");


        view.showError("提交中...");
        PayRequests.submitPay(new RequestCallback() {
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
            public void onSuccess(Object data) {
                view.hideProgress();
            }

            @Override
            public void onComplete() {
                view.hideProgress();
            }
        }, (RxActivity)view,params);
    }
}
