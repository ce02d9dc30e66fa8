/*
 * Drives a WeChat payment for an equipment order and then reports the payment to the server. wxPay
 * stores the order number, requests prepay data from PayModel.requestEquipmentPay with the device
 * IP, and on success copies the returned WXPrepareBean fields into a PayReq sent through the
 * WeChat SDK. wxPaySuccess posts the stored order code with the plate number given to the
 * constructor, so it depends on wxPay having run first; otherwise orderCode is still null.
 * getObuOrderInfo fetches payment details for an OBU order code and hands the bean to the view.
 * Each call casts the view to RxActivity.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.util.Log;

import com.zalriro.yousuxing.mvp.contract.EquipmentContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.EquipmentListModel;
import com.zalriro.yousuxing.mvp.model.PayModel;
import com.zalriro.yousuxing.mvp.model.bean.EquipmentPaymentBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class EquipmentPresenterImpl implements EquipmentContract.EquipmentPresenter {


    private EquipmentContract.EquipmentView equipmentView;
    /**
     * Holds the latest prepay response and is replaced on each successful wxPay.
     */
    private WXPrepareBean wxPrepareBean;
    private String carNum;
    /**
     * Written by wxPay and read by wxPaySuccess, which links the two calls.
     */
    private String orderCode;
    private IWXAPI api;//微信SDK API
    public EquipmentPresenterImpl(EquipmentContract.EquipmentView equipmentView, String carNum) {
        this.equipmentView = equipmentView;
        this.carNum = carNum;

    }


    @Override
    public void wxPay(String orderNo) {
        // The order number is stored before the request, so it is kept even if the prepay request
        // fails.
        orderCode = orderNo;
        Map<String ,Object > map = new HashMap<>();
        // The client IP comes from ADIWebUtils.getIPAddress using the view's context.
        map.put("clientIp", ADIWebUtils.getIPAddress(this.equipmentView.getContext()));
        map.put("jsCode","");
        map.put("orderNo", orderNo);
        // A new API instance is created on each wxPay call and kept in the field, so the callback
        // below uses the instance from the latest call.
        api = WXAPIFactory.createWXAPI(this.equipmentView.getContext(), "YOUR_WECHAT_APP_ID");
        final SortedMap<Object,Object> finalParameters = new TreeMap<Object,Object>();
        PayModel.requestEquipmentPay(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                // The response must be a WXPrepareBean; any other type throws ClassCastException
                // here.
                wxPrepareBean = (WXPrepareBean)o;

                PayReq req = new PayReq();
                finalParameters.put("appid","YOUR_WECHAT_APP_ID");
                finalParameters.put("noncestr",wxPrepareBean.getNoncestr());
                finalParameters.put("package", "Sign=WXPay");
                finalParameters.put("partnerid", wxPrepareBean.getPartnerid());
                finalParameters.put("prepayid", wxPrepareBean.getPrepayid());
                finalParameters.put("timestamp", wxPrepareBean.getTimestamp());
                // The signature comes from the prepay response rather than being computed locally,
                // so the PayReq fields below must carry the same values that response returned.
                req.sign = wxPrepareBean.getSign();
                Log.d("temp", req.sign);
                req.appId = "YOUR_WECHAT_APP_ID";
                req.partnerId = wxPrepareBean.getPartnerid();
                req.prepayId = wxPrepareBean.getPrepayid();
                req.nonceStr = wxPrepareBean.getNoncestr();
                req.timeStamp = wxPrepareBean.getTimestamp();
                // packageValue is the fixed "Sign=WXPay", matching the "package" entry put in the
                // sorted map above.
                req.packageValue = "Sign=WXPay";
                Log.d("sing", "appId=" + req.appId + " partnerId=" + req.partnerId
                        + " nonceStr=" + req.nonceStr + " timeStamp=" + req.timeStamp
                        + " sign=" + req.sign);
                // The presenter does nothing after sendReq; reporting the payment to the server is
                // the separate wxPaySuccess call.
                api.sendReq(req);
            }

            @Override
            public void onFailure(String msg) {
                equipmentView.showToast(msg);
                equipmentView.missDialog();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {
                equipmentView.missDialog();
            }
        }, (RxActivity) this.equipmentView, map);
    }


    @Override
    public void wxPaySuccess() {
        Map<String ,Object > map = new HashMap<>();
        map.put("orderCode",orderCode);
        map.put("plateNo",carNum);
        // uid is sent as an empty string; only the order code and plate number carry values.
        map.put("uid","");
        equipmentView.showDialog("提交中...");
        PayModel.requestEquipmentPaySuccess(new CommonCallBack() {
            // All outcomes close the dialog; a failure message is also shown to the user.
            @Override
            public void onSucess(Object o) {
                equipmentView.missDialog();
            }

            @Override
            public void onFailure(String msg) {
                equipmentView.missDialog();
                equipmentView.showToast(msg);
            }

            @Override
            public void onComplete() {
                equipmentView.missDialog();
            }

            @Override
            public void onError() {
                equipmentView.missDialog();
            }
        }, (RxActivity) this.equipmentView, map);
    }

    @Override
    public void getObuOrderInfo(String obuOrderCode) {
        equipmentView.showDialog("获取订单信息...");
        EquipmentListModel.getObuOrderInfp(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                equipmentView.missDialog();
                // A result of another type throws ClassCastException here; a null result passes
                // the cast and goes straight to obuSuccess.
                EquipmentPaymentBean paymentBean = (EquipmentPaymentBean)o;
                equipmentView.obuSuccess(paymentBean);
            }

            @Override
            public void onFailure(String msg) {
                equipmentView.missDialog();
                equipmentView.showToast(msg);
            }

            @Override
            public void onComplete() {
                equipmentView.missDialog();
            }

            @Override
            public void onError() {
                equipmentView.missDialog();
            }
        }, (RxActivity)equipmentView, obuOrderCode);

    }
}
