/*
 * Serves two screens: a paged trip list, and a trip detail page with payment and cancellation.
 * Each constructor sets one view and leaves the other null, so list methods (loadTrips, loadMore,
 * onRefresh) need an instance built with a TripListView. Detail methods (payWechat, payOrder,
 * loadTripDetails, cancelTrip) need one built with a TripDetailView, and crossing them throws
 * NullPointerException. payWechat requests prepay data, takes the signature the server returns
 * with it and sends a PayReq through the WeChat SDK; payOrder fetches prepay data and leaves
 * the payment step to the view.
 */
package com.zalriro.yousuxing.presenter;

import android.util.Log;

import com.zalriro.yousuxing.contract.TripContract;
import com.zalriro.yousuxing.mvp.model.bean.TripDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.request.ComplaintRequests;
import com.zalriro.yousuxing.request.PayRequests;
import com.zalriro.yousuxing.request.RequestCallback;
import com.zalriro.yousuxing.request.TripRequests;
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

public class TripListPresenter implements TripContract.TripDetailPresenter {

    /**
     * One-based page sent as current. loadMore increments it before loading, and onRefresh resets
     * it to 1.
     */
    private int pageNum = 1;

    private final TripContract.TripListView tripListView;

    private final TripContract.TripDetailView tripView;

    /**
     * Created anew on each payWechat call and used later by that call's success callback.
     */
    private IWXAPI wxApi;

    /**
     * List-screen constructor. tripView stays null, so the payment, detail and cancel methods must
     * not be called on this instance.
     */
    public TripListPresenter(TripContract.TripListView tripListView) {
        this.tripListView = tripListView;
        this.tripView = null;
    }

    @Override
    public void loadMore() {
        pageNum++;
        loadTrips(2);
    }

    @Override
    public void payWechat(String orderId) {
        Map<String, Object> map = new HashMap<>();
        // tripView must be non-null here, and it must also be an RxActivity for the cast in the
        // request call below.
        map.put("clientIp", ADIWebUtils.getIPAddress(tripView.getContext()));
        map.put("jsCode", "");
        map.put("orderNo", orderId);

        wxApi = WXAPIFactory.createWXAPI(tripView.getContext(), "YOUR_WECHAT_APP_ID");
        // A TreeMap keeps keys sorted in alphabetical order: appid, noncestr, package, partnerid,
        // prepayid, timestamp. The map is created outside the callback and filled only on success.
        final SortedMap signParams = new TreeMap();
        PayRequests.prepareWxPay(new RequestCallback() {
            @Override
            public void onStart() {
                tripView.hideProgress();
            }

            @Override
            public void onError(String message) {
                tripView.showMessage(message);
                tripView.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                WXPrepareBean wxPrepareBean = (WXPrepareBean) data;
                // The PayReq fields repeat the values put into signParams; the signature is the one
                // the server sent with its prepay answer.
                PayReq payReq = new PayReq();
                signParams.put("appid", "YOUR_WECHAT_APP_ID");
                signParams.put("noncestr", wxPrepareBean.getNoncestr());
                signParams.put("package", "Sign=WXPay");
                signParams.put("partnerid", "YOUR_WECHAT_PARTNER_ID");
                signParams.put("prepayid", wxPrepareBean.getPrepayid());
                signParams.put("timestamp", wxPrepareBean.getTimestamp());
                payReq.sign = wxPrepareBean.getSign();
                Log.d("temp", payReq.sign);
                payReq.appId = "YOUR_WECHAT_APP_ID";
                payReq.partnerId = "YOUR_WECHAT_PARTNER_ID";
                payReq.prepayId = wxPrepareBean.getPrepayid();
                payReq.nonceStr = wxPrepareBean.getNoncestr();
                payReq.timeStamp = wxPrepareBean.getTimestamp();
                payReq.packageValue = "Sign=WXPay";
                Log.d("sing", "appId=" + payReq.appId + " partnerId=" + payReq.partnerId + " nonceStr=" + payReq.nonceStr + " timeStamp=" + payReq.timeStamp + " sign=" + payReq.sign);
                wxApi.sendReq(payReq);
            }

            @Override
            public void onComplete() {
            }
        }, (RxActivity) tripView, map);
    }

    @Override
    public void loadTrips(final int type) {
        // Only paging is sent: the current page and a fixed size of 10.
        Map<String, Object> orderReq = new HashMap<>();
        orderReq.put("current", pageNum);
        orderReq.put("size", 10);

        TripRequests.queryTrips(new RequestCallback() {

            @Override
            public void onStart() {
                tripListView.hideProgress();
            }

            @Override
            public void onError(String message) {
                // Only the first load turns the network-failure text into the network error
                // screen. Progress is not hidden in this callback.
                if (type == 0) {
                    if (message.equals("网络异常")) {
                        tripListView.showNetworkError();
                    } else {
                        tripListView.showMessage(message);
                    }
                } else {
                    tripListView.showMessage(message);
                }
            }

            @Override
            public void onSuccess(Object data) {

                List trips = (List) data;

                // 0: first load, 1: refresh, 2: load more
                switch (type) {
                    case 1:
                        if (trips == null || trips.size() == 0) {
                            tripListView.showEmpty();
                        } else {
                            tripListView.showTrips(trips);
                        }
                        break;
                    case 2:
                        // Load-more results are passed on even when null or empty.
                        tripListView.loadMoreTrips(trips);
                        break;
                    // The first load with a non-empty list calls both refreshTrips and showTrips
                    // with the same list, in that order.
                    case 0:
                        if (trips == null || trips.size() == 0) {
                            tripListView.showEmpty();
                        } else {
                            tripListView.refreshTrips(trips);
                        }
                        if (trips == null || trips.size() == 0) {
                            tripListView.showEmpty();
                        } else {
                            tripListView.showTrips(trips);
                        }
                        break;
                }
            }

            @Override
            public void onComplete() {
                tripListView.hideProgress();
            }
        }, tripListView.getContext(), orderReq);

    }

    /**
     * Uses the same prepay request as payWechat, but adds payChannel and, on success, gives the
     * prepay bean to the view instead of starting a WeChat payment.
     */
    @Override
    public void payOrder(String orderId, String payChannel) {
        Map<String, Object> map = new HashMap<>();
        map.put("clientIp", ADIWebUtils.getIPAddress(tripView.getContext()));
        map.put("jsCode", "");
        map.put("orderNo", orderId);
        map.put("payChannel", payChannel);

        PayRequests.prepareWxPay(new RequestCallback() {
            @Override
            public void onStart() {
                tripView.hideProgress();
            }

            @Override
            public void onError(String message) {
                tripView.showMessage(message);
                tripView.hideProgress();
            }

            @Override
            public void onSuccess(Object data) {
                WXPrepareBean wxPrepareBean = (WXPrepareBean) data;
                tripView.showPayInfo(wxPrepareBean);

            }

            @Override
            public void onComplete() {
            }
        }, (RxActivity) tripView, map);
    }

    @Override
    public void loadTripDetails(String id) {

        TripRequests.queryTripDetails(new RequestCallback() {

            @Override
            public void onStart() {
                tripView.hideProgress();
            }

            @Override
            public void onError(String message) {
                // Errors only show the message. Hiding progress is left to onStart and onComplete.
                tripView.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                TripDetailsBean tripBean = (TripDetailsBean) data;
                tripView.showTripDetails(tripBean);
            }

            @Override
            public void onComplete() {
                tripView.hideProgress();
            }

        }, (RxActivity) tripView, id);
    }

    @Override
    public void cancelTrip(String id) {

        // The trip id is sent through ComplaintRequests.cancelComplaint, and success is reported
        // as onTripCancelled.
        ComplaintRequests.cancelComplaint(new RequestCallback() {
            @Override
            public void onStart() {
                tripView.hideProgress();
            }

            @Override
            public void onError(String message) {
                tripView.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                tripView.onTripCancelled();
            }

            @Override
            public void onComplete() {
                tripView.hideProgress();
            }
        }, (RxActivity) tripView, id);
    }


    @Override
    public void onRefresh() {
        pageNum = 1;
        loadTrips(1);
    }

    /**
     * Detail-screen constructor. tripListView stays null, so loadTrips, loadMore and onRefresh
     * must not be called on this instance.
     */
    public TripListPresenter(TripContract.TripDetailView tripView) {
        this.tripView = tripView;
        this.tripListView = null;
    }
}
