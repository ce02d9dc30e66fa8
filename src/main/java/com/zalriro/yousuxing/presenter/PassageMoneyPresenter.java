/*
 * Presents a paged list of passage money records and the WeChat payments tied to them. onRefresh,
 * loadMore and direct calls to selectPage share pageNo and pick a mode that decides how the page
 * is requested and shown. deleteItem turns selected record ids into an order id for showPlate.
 * selectPlate and payMoney each request prepay data and hand a PayReq to the WeChat SDK through
 * wxApi. The list and payMoney requests pass the view's context, while selectPlate casts the view
 * to RxActivity.
 */
package com.zalriro.yousuxing.presenter;

import android.util.Log;

import com.zalriro.yousuxing.contract.PassageMoneyContract;
import com.zalriro.yousuxing.mvp.model.bean.IdsBean;
import com.zalriro.yousuxing.mvp.model.bean.PassageMoneyIdBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.request.PassageMoneyRequests;
import com.zalriro.yousuxing.request.PayRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class PassageMoneyPresenter implements PassageMoneyContract.Presenter {

    private PassageMoneyContract.View2 view;
    /**
     * This is the 1-based page number sent as current. Mode 0 and onRefresh reset it to 1.
     * loadMore raises it before the request, and a failed mode 2 request lowers it again.
     */
    private int pageNo = 1;
    /**
     * wxApi is recreated on every selectPlate or payMoney call, and sendReq uses the instance
     * created for that call.
     */
    private IWXAPI wxApi;

    public PassageMoneyPresenter(PassageMoneyContract.View2 view) {
        this.view =view;
    }
    @Override
    public void loadMore() {
        // For example, with pageNo at 1 this requests page 2. If that fails, the mode 2 error
        // branch drops pageNo back to 1, so the next loadMore asks for page 2 again.
        pageNo++;
        selectPage(2);
    }

    /**
     * 按订单号获取微信预支付信息并调起微信支付
     * @param orderNo
     */
    @Override
    public void selectPlate(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        // The body carries the device's IP address from ADIWebUtils, an always-empty jsCode and
        // the order number.
        params.put("clientIp", ADIWebUtils.getIPAddress(view.getContext()));
        params.put("jsCode", "");
        params.put("orderNo", orderNo);
        wxApi = WXAPIFactory.createWXAPI(view.getContext(), "YOUR_WX_APP_ID");
        SortedMap packageParams = new TreeMap<>();
        PayRequests.prepareWxPay(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMessage) {
                view.showMessage(errorMessage);
                view.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                // The bean is used without a null check. The signature comes from the server,
                // while the app id, partner id and package value are fixed strings set here.
                WXPrepareBean wxPrepareBean = (WXPrepareBean) data;
                PayReq req = new PayReq();
                packageParams.put("appid", "YOUR_WX_APP_ID");
                packageParams.put("noncestr", wxPrepareBean.getNoncestr());
                packageParams.put("package", "Sign=WXPay");
                packageParams.put("partnerid", "YOUR_WX_PARTNER_ID");
                packageParams.put("prepayid", wxPrepareBean.getPrepayid());
                packageParams.put("timestamp", wxPrepareBean.getTimestamp());

                req.sign = wxPrepareBean.getSign();
                Log.d("temp", req.sign);
                req.appId = "YOUR_WX_APP_ID";
                req.partnerId = "YOUR_WX_PARTNER_ID";
                req.prepayId = wxPrepareBean.getPrepayid();
                req.nonceStr = wxPrepareBean.getNoncestr();
                req.timeStamp = wxPrepareBean.getTimestamp();
                req.packageValue = "Sign=WXPay";
                Log.d("sing", "appId=" + req.appId + " partnerId=" + req.partnerId + " nonceStr=" + req.nonceStr + " timeStamp=" + req.timeStamp + " sign=" + req.sign);
                // sendReq hands the request to WeChat and returns. Nothing in this callback waits
                // for the payment outcome, and onComplete below does nothing.
                wxApi.sendReq(req);
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) view, params);
    }

    @Override
    public void selectPage(final int mode) {
        // Modes: 0 resets to the first page, 1 reloads the current pageNo (onRefresh resets it
        // first), and 2 fetches the page loadMore just advanced to.
        if (mode == 0) {
            pageNo = 1;
        }
        Map<String, Object> params = new HashMap<>();
        // The page size is fixed at 10 records per request.
        params.put("current", pageNo);
        params.put("size", 10);
        view.showError("加载中...");
        PassageMoneyRequests.getPassageMoneyList(new RequestCallback() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onError(String errorMessage) {
                view.hideProgress();
                // For mode 0, the exact text 网络异常 switches the view to its loading state instead
                // of showing the message. Mode 2 also rolls pageNo back so the failed page can be
                // retried. Mode 1 only shows the message.
                if (mode == 0) {
                    if (errorMessage.equals("网络异常")) {
                        view.showLoading();
                    } else view.showMessage(errorMessage);
                } else{
                if (mode == 2) pageNo--;
                view.showMessage(errorMessage);

            }
        }

            @Override
            public void onSuccess(Object data) {
                view.hideProgress();
                List list = (List) data;

                // Mode 0 passes a non-empty list to both refreshMoney and showMoney, and mode 1
                // only to showMoney. In both, a null or empty list leads to showEmpty.
                switch (mode) {
                    case 0:
                        if (list == null || list.size() == 0) view.showEmpty();
                        else view.refreshMoney(list);
                        if (list == null || list.size() == 0) view.showEmpty();
                        else view.showMoney(list);
                        break;
                    case 1:
                        if (list == null || list.size() == 0) view.showEmpty();
                        else view.showMoney(list);
                        break;
                    case 2:
                        // Mode 2 always calls appendMoney, even with a null or empty list, and
                        // never shows the empty page.
                        view.appendMoney(list);
                        break;
                }
            }

            @Override
            public void onComplete() {
                view.hideProgress();

            }
        }, view.getContext(), params);

    }

    /**
     * 根据所选记录的id获取订单id
     * @param idsBean
     */
    @Override
    public void deleteItem(IdsBean idsBean) {
        Map<String, Object> map = new HashMap<>();
        // The selected ids are sent under the key ids. On success, only the returned orderId is
        // forwarded, to showPlate. A null bean gives a fixed error message instead.
        map.put("ids", idsBean.getIds());
        view.showError("加载中...");
        PassageMoneyRequests.getPassageMoneyId(new RequestCallback() {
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
                PassageMoneyIdBean passageMoneyIdBean= (PassageMoneyIdBean) data;
                if (passageMoneyIdBean != null)
                    view.showPlate(passageMoneyIdBean.getOrderId());
                else
                    view.showMessage("获取订单id异常");
            }

            @Override
            public void onComplete() {

            }
        }, view.getContext(), map);


    }

    /**
     * 提交订单并支付
     * @param money
     * @param orderId
     */
    @Override
    public void payMoney(Double money, String orderId) {
        Map<String, Object> params = new HashMap<>();
        // fee is sent as the Double given, and payChannel is always WX.
        params.put("fee", money);
        params.put("orderId", orderId);
        params.put("payChannel", "WX");

        wxApi = WXAPIFactory.createWXAPI(view.getContext(), "YOUR_WX_APP_ID");
        SortedMap packageParams = new TreeMap<>();
        PassageMoneyRequests.getWxPrepare(new RequestCallback() {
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
                PayReq req = new PayReq();
                // Unlike selectPlate, the app id and partner id here come from the response
                // (subappid and partnerid) and not from fixed strings.
                packageParams.put("appid", wxPrepareBean.getSubappid());
                packageParams.put("noncestr", wxPrepareBean.getNoncestr());
                packageParams.put("package", "Sign=WXPay");
                packageParams.put("partnerid", wxPrepareBean.getPartnerid());
                packageParams.put("prepayid", wxPrepareBean.getPrepayid());
                packageParams.put("timestamp", wxPrepareBean.getTimestamp());

                req.sign = wxPrepareBean.getSign();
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

    @Override
    public void onRefresh() {
        // The reset is needed here because mode 1 in selectPage does not reset pageNo by itself.
        // Without it, a refresh after loadMore would reload a later page.
        pageNo = 1;
        selectPage(1);
    }
}
