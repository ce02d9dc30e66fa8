/*
 * Starts traffic-fee payments in two ways. trafficPay validates the phone number and sends
 * channel, record ids, amount, vehicle and phone to PayTrafficModel.trafficPay. On success it
 * turns the returned prepare data into a PayReq that IWXAPI.sendReq hands to the WeChat app.
 * trafficPayScan sends the same fields plus toll station id and name to
 * PayTrafficModel.trafficPayScan and gives the ScanPayBean result to the view. Both show a loading
 * dialog only after validation passes and close it in every callback.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.zalriro.yousuxing.mvp.contract.TrafficPayContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.PayTrafficModel;
import com.zalriro.yousuxing.mvp.model.bean.ScanPayBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class TrafficPayPresenterImpl implements TrafficPayContract.TrafficPayPresenter {
    private TrafficPayContract.TrafficPayView trafficPayView;
    /**
     * Created anew on each trafficPay call from the view's context and read later inside the
     * success callback; trafficPayScan does not use it.
     */
    private IWXAPI api;

    public TrafficPayPresenterImpl(TrafficPayContract.TrafficPayView trafficPayView) {
        this.trafficPayView = trafficPayView;
    }

    @Override
    public void trafficPay() {
        // The number must be non-empty, exactly 11 characters long and start with "1".
        // "13912345678" passes, while "1391234567" (10 characters) or "23912345678" fail and
        // return here before any dialog or request. isEmpty short-circuits, so a null number never
        // reaches length().
        if (TextUtils.isEmpty(trafficPayView.phoneNum()) || trafficPayView.phoneNum().length() != 11 || !trafficPayView.phoneNum().startsWith("1")) {
            trafficPayView.showToast("请输入正确的手机号");
            return;
        }
        trafficPayView.showDialog("加载中...");
        final Map<String, Object> params = new HashMap<>();
        params.put("payChannel", trafficPayView.payChannel());
        params.put("recIdList", trafficPayView.recIdList());
        params.put("totalMoney", trafficPayView.totalMoney());
        params.put("vehicleId", trafficPayView.vehicleId());
        params.put("tel", trafficPayView.phoneNum());
        api = WXAPIFactory.createWXAPI(trafficPayView.getContext(), "YOUR_WX_APP_ID");
        final SortedMap<String, String> signParams = new TreeMap<>();
        PayTrafficModel.trafficPay(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                trafficPayView.missDialog();
                WXPrepareBean wxPrepareBean = (WXPrepareBean) object;
                // The view receives the record id before the payment request is built and sent, so
                // any exception while building the PayReq happens after paySuccess has already
                // run.
                trafficPayView.paySuccess(((WXPrepareBean) object).getRecId());
                PayReq req = new PayReq();
                signParams.put("appid", wxPrepareBean.getSubappid());
                signParams.put("noncestr", wxPrepareBean.getNoncestr());
                signParams.put("package", "Sign=WXPay");
                signParams.put("partnerid", wxPrepareBean.getPartnerid());
                signParams.put("prepayid", wxPrepareBean.getPrepayid());
                signParams.put("timestamp", wxPrepareBean.getTimestamp());
                String sign = wxPrepareBean.getSign();
                // The sign is taken from the server as is rather than computed here, and the other
                // PayReq fields are copied unchanged from the same bean so they stay consistent
                // with it.
                req.sign = sign;
                req.appId = wxPrepareBean.getSubappid();
                req.partnerId = wxPrepareBean.getPartnerid();
                req.prepayId = wxPrepareBean.getPrepayid();
                req.nonceStr = wxPrepareBean.getNoncestr();
                req.timeStamp = wxPrepareBean.getTimestamp();
                req.packageValue = "Sign=WXPay";
                Log.d("sing","package="+req.packageValue+"  appId="+req.appId+"  partnerId="+req.partnerId+"  prepayId="+req.prepayId
                        +"  nonceStr="+req.nonceStr+"  timeStamp="+req.timeStamp+" sign="+req.sign);
                api.sendReq(req);
            }

            @Override
            public void onFailure(String msg) {
                trafficPayView.missDialog();
                trafficPayView.showToast(msg);
            }

            @Override
            public void onError() {
                trafficPayView.missDialog();
            }

            @Override
            public void onComplete() {
                trafficPayView.missDialog();

            }
        }, trafficPayView.getContext(), params);
    }

    @Override
    public void trafficPayScan() {
        // Same phone check as trafficPay; this path builds no PayReq and creates no IWXAPI.
        if (TextUtils.isEmpty(trafficPayView.phoneNum()) || trafficPayView.phoneNum().length() != 11 || !trafficPayView.phoneNum().startsWith("1")) {
            trafficPayView.showToast("请输入正确的手机号");
            return;
        }
        trafficPayView.showDialog("加载中...");
        final Map<String, Object> params = new HashMap<>();
        params.put("payChannel", trafficPayView.payChannel());
        params.put("recIdList", trafficPayView.recIdList());
        params.put("totalMoney", trafficPayView.totalMoney());
        params.put("vehicleId", trafficPayView.vehicleId());
        params.put("tel", trafficPayView.phoneNum());
        // The scan request differs from the trafficPay request only by these two toll station
        // fields.
        params.put("payTollstationId", trafficPayView.stationId());
        params.put("payTollstationName", trafficPayView.stationName());
        PayTrafficModel.trafficPayScan(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                trafficPayView.missDialog();
                // The result is passed on without a null check, so a null body reaches
                // payScanSuccess as null.
                ScanPayBean wxPrepareBean = (ScanPayBean) object;
                trafficPayView.payScanSuccess(wxPrepareBean);
            }

            @Override
            public void onFailure(String msg) {
                trafficPayView.missDialog();
                trafficPayView.showToast(msg);
            }

            @Override
            public void onError() {
                trafficPayView.missDialog();
            }

            @Override
            public void onComplete() {
                trafficPayView.missDialog();

            }
        }, trafficPayView.getContext(), params);
    }
}
