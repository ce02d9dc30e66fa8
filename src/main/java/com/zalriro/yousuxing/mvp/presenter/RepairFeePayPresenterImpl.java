/*
 * Sends the fee and card id to RepairFeePayModel.repairFeePay behind a loading dialog; on success
 * it builds a WeChat PayReq from the returned WXPrepareBean and sends it through an IWXAPI made
 * for this call. The payment itself happens in the WeChat app: this class only starts it and
 * receives no pay result.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.util.Log;

import com.zalriro.yousuxing.mvp.contract.RepairFeePayContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.RepairFeePayModel;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Pays an owed repair fee through WeChat: the server prepares and signs the order, and the request
 * is handed to the WeChat app.
 */
public class RepairFeePayPresenterImpl implements RepairFeePayContract.PassageMoneyPresenter {

    private final RepairFeePayContract.RepairFeePayView repairFeePayView;
    /**
     * Replaced on every payRepairFee call and read later in the success callback, so with two
     * overlapping calls the first answer goes out through the newer instance.
     */
    private IWXAPI api;

    public RepairFeePayPresenterImpl(RepairFeePayContract.RepairFeePayView repairFeePayView) {
        this.repairFeePayView = repairFeePayView;
    }

    @Override
    public void payRepairFee(String repairFee, String cardId) {
        // The fee goes in under oweFeeResp and the card id under passId, both as the caller passed
        // them.
        Map<String, Object> payMap = new HashMap<>();
        payMap.put("oweFeeResp", repairFee);
        payMap.put("passId", cardId);
        api = WXAPIFactory.createWXAPI(repairFeePayView.getContext(), "YOUR_WECHAT_APP_ID");
        final SortedMap<String, String> signMap = new TreeMap<>();
        repairFeePayView.showDialog("加载中...");
        RepairFeePayModel.repairFeePay(new CommonCallBack() {
            @Override
            public void onSucess(Object o) {
                repairFeePayView.missDialog();
                // The bean is read with no null check, so a successful call must deliver a
                // WXPrepareBean.
                WXPrepareBean bean = (WXPrepareBean) o;
                PayReq req = new PayReq();
                signMap.put("appid", bean.getSubappid());
                signMap.put("noncestr", bean.getNoncestr());
                signMap.put("package", "Sign=WXPay");
                signMap.put("partnerid", bean.getPartnerid());
                signMap.put("prepayid", bean.getPrepayid());
                signMap.put("timestamp", bean.getTimestamp());
                // Every PayReq field is copied unchanged from the server answer, with subappid as
                // the appId; the server's sign covers these values, so altering any one,
                // packageValue included, would make verification fail.
                req.sign = bean.getSign();
                req.appId = bean.getSubappid();
                req.partnerId = bean.getPartnerid();
                req.prepayId = bean.getPrepayid();
                req.nonceStr = bean.getNoncestr();
                req.timeStamp = bean.getTimestamp();
                req.packageValue = "Sign=WXPay";
                Log.d("sing", "package=" + req.packageValue + "  appId=" + req.appId + "  partnerId=" + req.partnerId + "  prepayId=" + req.prepayId + "  nonceStr=" + req.nonceStr + "  timeStamp=" + req.timeStamp + " sign=" + req.sign);
                api.sendReq(req);
            }

            @Override
            public void onFailure(String msg) {
                repairFeePayView.missDialog();
                repairFeePayView.showToast(msg);
            }

            @Override
            public void onError() {
                repairFeePayView.missDialog();
            }

            @Override
            public void onComplete() {
                repairFeePayView.missDialog();
            }
        }, repairFeePayView.getContext(), payMap);
    }
}
