/*
 * Presenter for a passage-money list and its WeChat payment. It pages the list, turns a set of
 * selected ids into one order id, and starts payment either from a fee and order id or from an
 * order number. The list uses mCurrentPage with 10 items per page: init and refresh reset it,
 * load-more advances it, and a failed load-more steps it back. Both payment paths fetch prepay
 * data from the server and copy it into a WeChat PayReq with package "Sign=WXPay". The request is
 * sent through an IWXAPI that is created on each call and kept in the api field.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.util.Log;

import com.zalriro.yousuxing.mvp.contract.PassageMoneyContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.PassageMoneyModel;
import com.zalriro.yousuxing.mvp.model.PayModel;
import com.zalriro.yousuxing.mvp.model.bean.IdsBean;
import com.zalriro.yousuxing.mvp.model.bean.PassageMoneyIdBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.retrofit.Constants;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class PassageMoneyPresenterImpl implements PassageMoneyContract.PassageMoneyPresenter {
    private int mCurrentPage = 1;
    private PassageMoneyContract.PassageMoneyListView passageMoneyListView;
    /**
     * Replaced on every payment call. A success callback sends through whichever instance the
     * field holds when the response arrives.
     */
    private IWXAPI api;

    public PassageMoneyPresenterImpl(PassageMoneyContract.PassageMoneyListView passageMoneyListView) {
        this.passageMoneyListView = passageMoneyListView;
    }

    /**
     * Init forces page 1. A loading dialog is shown for every request type, and every callback
     * except a plain success path closes it, success closing it before routing.
     */
    @Override
    public void passageMoneyList(final int requestDataType) {
        if (requestDataType == Constants.REQUEST_INIT) {
            mCurrentPage = 1;
        }
        Map<String, Object> mainMap = new HashMap<>();
        mainMap.put("current", mCurrentPage);
        mainMap.put("size", 10);
        passageMoneyListView.showDialog("加载中...");
        PassageMoneyModel.passageMoneyList(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                passageMoneyListView.missDialog();
                List passageMoneyBeen = (List) t;
                // Same routing as the other lists: init shows the list or the empty view, refresh
                // falls to the shared check, load goes straight to onLoadMoreComplete, and any
                // other type stops.
                switch (requestDataType) {
                    case Constants.REQUEST_INIT:
                        if (passageMoneyBeen != null && passageMoneyBeen.size() != 0) {
                            passageMoneyListView.onInitComplete(passageMoneyBeen);
                        } else {
                            passageMoneyListView.noDataShow();
                        }
                        break;
                    case Constants.REQUEST_REFRESH:
                        break;
                    case Constants.REQUEST_LOAD:
                        passageMoneyListView.onLoadMoreComplete(passageMoneyBeen);
                        return;
                    default:
                        return;
                }
                if (passageMoneyBeen != null && passageMoneyBeen.size() != 0) {
                    passageMoneyListView.onRefreshComplete(passageMoneyBeen);
                } else {
                    passageMoneyListView.noDataShow();
                }
            }

            @Override
            public void onFailure(String msg) {
                passageMoneyListView.missDialog();
                // Steps back the onLoadMore increment so that the next load-more asks for the same
                // page again.
                if (requestDataType == Constants.REQUEST_LOAD) {
                    mCurrentPage--;
                }
                if (requestDataType == Constants.REQUEST_INIT) {
                    if (msg.equals("网络异常")) {
                        passageMoneyListView.httpExceptionShow();
                    } else {
                        passageMoneyListView.showToast(msg);
                    }
                } else {
                    passageMoneyListView.showToast(msg);
                }
            }

            @Override
            public void onError() {
                passageMoneyListView.missDialog();
            }

            @Override
            public void onComplete() {
                passageMoneyListView.missDialog();
            }
        }, passageMoneyListView.getContext(), mainMap);
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        passageMoneyList(Constants.REQUEST_REFRESH);
    }

    @Override
    public void onLoadMore() {
        mCurrentPage++;
        passageMoneyList(Constants.REQUEST_LOAD);
    }

    /**
     * Exchanges the ids held by idsBean for one order id and hands it to getIdSuccess. A null bean
     * produces a toast instead.
     */
    @Override
    public void getId(IdsBean idsBean) {
        Map<String, Object> mainMap = new HashMap<>();
        mainMap.put("ids", idsBean.getIds());
        passageMoneyListView.showDialog("加载中...");
        PassageMoneyModel.passageMoneyId(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                PassageMoneyIdBean bean = (PassageMoneyIdBean) t;
                if (bean != null) {
                    passageMoneyListView.getIdSuccess(bean.getOrderId());
                } else {
                    passageMoneyListView.showToast("获取订单id异常");
                }
            }

            @Override
            public void onFailure(String msg) {
                passageMoneyListView.missDialog();
                passageMoneyListView.showToast(msg);
            }

            @Override
            public void onError() {
                passageMoneyListView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        }, passageMoneyListView.getContext(), mainMap);
    }

    /**
     * Requests WeChat prepay data for the fee and order id. The app id and partner id in the
     * PayReq come from the response's subappid and partnerid, not from fixed values.
     */
    @Override
    public void payPassageMoney(Double fee, String orderId) {
        Map<String, Object> payMap = new HashMap<>();
        payMap.put("fee", fee);
        payMap.put("orderId", orderId);
        payMap.put("payChannel", "WX");
        api = WXAPIFactory.createWXAPI(passageMoneyListView.getContext(), "YOUR_WX_APP_ID");
        SortedMap signMap = new TreeMap<>();
        PassageMoneyModel.passageMoneyPay(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                passageMoneyListView.missDialog();
                WXPrepareBean bean = (WXPrepareBean) t;
                PayReq req = new PayReq();
                // The sorted map collects the WeChat sign fields in key order, while the PayReq
                // itself carries the signature that the server returned.
                signMap.put("appid", bean.getSubappid());
                signMap.put("noncestr", bean.getNoncestr());
                signMap.put("package", "Sign=WXPay");
                signMap.put("partnerid", bean.getPartnerid());
                signMap.put("prepayid", bean.getPrepayid());
                signMap.put("timestamp", bean.getTimestamp());
                // No signature is computed on the device; the bean's sign is forwarded unchanged.
                String sign = bean.getSign();
                req.sign = sign;
                req.appId = bean.getSubappid();
                req.partnerId = bean.getPartnerid();
                req.prepayId = bean.getPrepayid();
                req.nonceStr = bean.getNoncestr();
                req.timeStamp = bean.getTimestamp();
                req.packageValue = "Sign=WXPay";
                Log.d("sing", "package=" + req.packageValue + "  appId=" + req.appId + "  partnerId=" + req.partnerId + "  " +
                        "prepayId=" + req.prepayId + "  nonceStr=" + req.nonceStr + "  timeStamp=" + req.timeStamp + " sign=" + req.sign);
                // sendReq hands the request to the WeChat app, and the payment outcome is not
                // reported back through this callback.
                api.sendReq(req);
            }

            @Override
            public void onFailure(String msg) {
                passageMoneyListView.missDialog();
                passageMoneyListView.showToast(msg);
            }

            @Override
            public void onError() {
                passageMoneyListView.missDialog();
            }

            @Override
            public void onComplete() {
                passageMoneyListView.missDialog();
            }
        }, passageMoneyListView.getContext(), payMap);
    }

    /**
     * Pays an existing order number. It sends the device IP from ADIWebUtils.getIPAddress and an
     * empty jsCode. Only the prepay id, nonce, timestamp and sign are taken from the response,
     * while the app id and partner id are fixed values.
     */
    @Override
    public void wxPay(String orderNo) {
        Map<String, Object> payMap = new HashMap<>();
        payMap.put("clientIp", ADIWebUtils.getIPAddress(passageMoneyListView.getContext()));
        payMap.put("jsCode", "");
        payMap.put("orderNo", orderNo);
        api = WXAPIFactory.createWXAPI(passageMoneyListView.getContext(), "YOUR_WX_APP_ID");
        SortedMap signMap = new TreeMap<>();
        PayModel.requestPay(new CommonCallBack() {
            @Override
            public void onSucess(Object t) {
                WXPrepareBean bean = (WXPrepareBean) t;
                PayReq req = new PayReq();
                signMap.put("appid", "YOUR_WX_APP_ID");
                signMap.put("noncestr", bean.getNoncestr());
                signMap.put("package", "Sign=WXPay");
                signMap.put("partnerid", "YOUR_WX_PARTNER_ID");
                signMap.put("prepayid", bean.getPrepayid());
                signMap.put("timestamp", bean.getTimestamp());
                // the server supplies the signature for this request
                req.sign = bean.getSign();
                Log.d("temp", req.sign);
                req.appId = "YOUR_WX_APP_ID";
                req.partnerId = "YOUR_WX_PARTNER_ID";
                req.prepayId = bean.getPrepayid();
                req.nonceStr = bean.getNoncestr();
                req.timeStamp = bean.getTimestamp();
                req.packageValue = "Sign=WXPay";
                Log.d("sing", "appId=" + req.appId + " partnerId=" + req.partnerId + " nonceStr=" + req.nonceStr +
                        " timeStamp=" + req.timeStamp + " sign=" + req.sign);
                api.sendReq(req);
            }

            @Override
            public void onFailure(String msg) {
                // The failure message is shown first, and then the dialog is closed.
                passageMoneyListView.showToast(msg);
                passageMoneyListView.missDialog();
            }

            @Override
            public void onError() {
                passageMoneyListView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) passageMoneyListView, payMap);
    }
}
