/*
 * Serves two kinds of screen with one class: a card-list view that pages card data, and a detail
 * view that loads one card's details and starts payments. Each constructor sets only one of the
 * two view fields. The list methods (onLoad, onRefresh, onPageChange) therefore need the list
 * constructor, and the detail methods (onQuery, onSelectCard, onBind) need the detail constructor.
 * onSelectCard asks the server for a prepay order and hands the returned values to the WeChat SDK
 * as a PayReq, while onBind passes the prepay data to the view. pageNo is kept across list calls,
 * with a page size of 10.
 */
package com.zalriro.yousuxing.presenter;

import android.util.Log;

import com.zalriro.yousuxing.contract.TsxCardContract;
import com.zalriro.yousuxing.request.PayRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TsxCardRequest;
import com.zalriro.yousuxing.mvp.model.bean.TSXCardDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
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

public class TsxDetailsPresenter implements TsxCardContract.Presenter{
    /**
     * Set only by the list constructor and null when the detail constructor is used.
     */
    private TsxCardContract.CardListView detailsView;
    /**
     * Set only by the detail constructor and null when the list constructor is used.
     */
    private TsxCardContract.DetailView inforView;
    private int pageNo = 1;
    /**
     * Created anew on each onSelectCard call and kept so that call's success callback can send the
     * pay request.
     */
    private IWXAPI wxApi;
    public TsxDetailsPresenter(TsxCardContract.CardListView detailsView) {
        this.detailsView = detailsView;
    }

    public TsxDetailsPresenter(TsxCardContract.DetailView inforView) {
        this.inforView = inforView;
    }

    @Override
    public void onQuery(String id) {
        TsxCardRequest.getTsxCardDetails(new RequestCallback() {
            @Override
            public void onStart() {
                inforView.hideProgress();
            }

            @Override
            public void onError(String errorMsg) {
                inforView.showMessage(errorMsg);
            }

            @Override
            public void onSuccess(Object bean) {
                // The result is cast to TSXCardDetailsBean and passed to the view unchanged; any
                // other result type would throw ClassCastException here.
                TSXCardDetailsBean tsxCardDetails = (TSXCardDetailsBean) bean;
                inforView.showCardDetail(tsxCardDetails);
            }

            @Override
            public void onComplete() {
                inforView.hideProgress();
            }
        },(RxActivity) inforView,id);
    }

    @Override
    public void onSelectCard(String id) {
        Map<String, Object> params = new HashMap<>();
        // clientIp is read from the device through ADIWebUtils and jsCode is sent empty; orderNo
        // carries the id passed in.
        params.put("clientIp", ADIWebUtils.getIPAddress(inforView.getContext()));
        params.put("jsCode", "");
        params.put("orderNo", id);
        // The API is created with the detail view's context, so onSelectCard needs the detail
        // constructor.
        wxApi = WXAPIFactory.createWXAPI(inforView.getContext(), "YOUR_WX_APP_ID");
        SortedMap<String, String> mapPara = new TreeMap<String,String> ();
        PayRequests.createWxOrder(new RequestCallback() {
            @Override
            public void onStart() {
                inforView.hideProgress();
            }

            @Override
            public void onError(String errorMsg) {
                inforView.showMessage(errorMsg);
                inforView.hideProgress();
            }

            @Override
            public void onSuccess(Object bean) {
                WXPrepareBean data = (WXPrepareBean) bean;
                // PayReq is filled from the server response (prepay id, nonce, timestamp, sign)
                // plus the fixed app id, partner id and package value, and sendReq then hands it
                // to the WeChat SDK.
                PayReq req = new PayReq();
                mapPara.put("appid","YOUR_WX_APP_ID");
                mapPara.put("noncestr",data.getNoncestr());
                mapPara.put("package","Sign=WXPay");
                mapPara.put("partnerid","YOUR_WX_PARTNER_ID");
                mapPara.put("prepayid",data.getPrepayid());
                mapPara.put("timestamp",data.getTimestamp());
                req.sign = data.getSign();
                Log.d("temp",req.sign);
                req.appId = "YOUR_WX_APP_ID";
                req.partnerId = "YOUR_WX_PARTNER_ID";
                req.prepayId = data.getPrepayid();
                req.nonceStr = data.getNoncestr();
                req.timeStamp = data.getTimestamp();
                req.packageValue = "Sign=WXPay";
                Log.d("sing","appId=" + req.appId + " partnerId=" + req.partnerId + " nonceStr=" + req.nonceStr + " timeStamp=" + req.timeStamp +" sign=" + req.sign);
                wxApi.sendReq(req);
            }

            @Override
            public void onComplete() {
            }
        },(RxActivity) inforView,params);
    }

    @Override
    public void onLoad() {
        // The page advances before the request, and onError leaves it advanced, so the next onLoad
        // asks for the page after it.
        pageNo++;
        onPageChange(2);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        onPageChange(1);
    }

    @Override
    public void onPageChange(final int loadType) {
        // The body is {page: {currentPage, pageSize: 10}, params: ""}, where the params entry is
        // an empty string, not a map.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> pager = new HashMap<>();
        pager.put("currentPage", pageNo);
        pager.put("pageSize", 10);
        params.put("page", pager);
        params.put("params", "");
        // This call passes detailsView.getContext() as its lifecycle argument rather than a cast
        // view.
        TsxCardRequest.getTsxCards(new RequestCallback() {
            @Override
            public void onStart() {
                detailsView.hideProgress();
            }

            @Override
            public void onError(String errorMsg) {
                // Mode 0 is the first load: a network error matched by exact text returns the list
                // to its loading state, and any other error shows the message.
                if (loadType == 0) {
                    if (errorMsg.equals("网络异常")) {
                        detailsView.showLoading();
                    }else {
                        detailsView.showMessage(errorMsg);
                    }
                } else {
                    detailsView.showMessage(errorMsg);
                }
            }

            @Override
            public void onSuccess(Object bean) {
                List tsxCards = (List) bean;
                // Modes 0 and 1 treat null or empty data as hideLoading, with mode 0 sending data
                // to showEmpty and mode 1 to showFirstPage; mode 2 appends whatever came back,
                // including null or an empty list.
                switch (loadType){
                    case 0:
                        if (tsxCards == null || tsxCards.size() == 0){
                            detailsView.hideLoading();
                        }else {
                            detailsView.showEmpty(tsxCards);
                        }
                        break;
                    case 1:
                        if (tsxCards == null || tsxCards.size() == 0){
                            detailsView.hideLoading();
                        }else {
                            detailsView.showFirstPage(tsxCards);
                        }
                        break;
                    case 2:
                        detailsView.appendPage(tsxCards);
                        break;
                }
            }

            @Override
            public void onComplete() {
                detailsView.hideProgress();
            }
        },detailsView.getContext(),params);
    }

    /**
     * Sends the same prepay request as onSelectCard but adds payChannel, and the result goes to
     * view.showPrepay instead of to the WeChat SDK.
     */
    @Override
    public void onBind(String orderId, String payChannel) {
        Map<String, Object> params = new HashMap<>();
        params.put("clientIp",ADIWebUtils.getIPAddress(inforView.getContext()));
        params.put("jsCode","");
        params.put("orderNo",orderId);
        params.put("payChannel",payChannel);
        PayRequests.createWxOrder(new RequestCallback() {
            @Override
            public void onStart() {
                inforView.hideProgress();
            }

            @Override
            public void onError(String errorMsg) {
                inforView.showMessage(errorMsg);
                inforView.hideProgress();
            }

            @Override
            public void onSuccess(Object bean) {
                WXPrepareBean data = (WXPrepareBean) bean;
                inforView.showPrepay(data);
            }

            @Override
            public void onComplete() {

            }
        },(RxActivity) inforView,params);
    }
}
