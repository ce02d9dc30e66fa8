/*
 * Drives two screens: a paged trip list and a single trip's detail, payment and dispute check.
 * Each constructor sets one view and leaves the other null, so the list methods need the list-view
 * constructor, and payment, detail and dispute need the detail-view constructor. The list asks
 * TripModel for pages of 10, with mCurrentPage as the shared page counter. onRefresh resets the
 * counter, onLoadMore advances it, and a failed load-more steps it back. The payment methods ask
 * PayModel for a WXPrepareBean; wxPay hands it to the WeChat SDK and zfbPay hands it to the view.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.util.Log;

import com.zalriro.yousuxing.mvp.contract.TripContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.PayModel;
import com.zalriro.yousuxing.mvp.model.TradeComplaintModel;
import com.zalriro.yousuxing.mvp.model.TripModel;
import com.zalriro.yousuxing.mvp.model.bean.TripDetailsBean;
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

public class TripPresenterImpl implements TripContract.TripPresenter {

    /**
     * Set only by the list constructor; null in a presenter built for the detail view.
     */
    private final TripContract.TripListView tripListView;
    /**
     * Set only by the detail constructor; besides being called, it is cast to RxActivity for the
     * model calls, so it must be an RxActivity.
     */
    private final TripContract.TripView tripView;

    /**
     * Page number sent as "current", starting at 1; onRefresh, onLoadMore and failed loads change
     * it before or after tripList uses it.
     */
    private int mCurrentPage = 1;
    /**
     * Created again on every wxPay call and read later inside that call's success callback to send
     * the payment request.
     */
    private IWXAPI api;

    /**
     * List-screen constructor; tripView stays null, so only tripList, onRefresh and onLoadMore
     * apply to this instance.
     */
    public TripPresenterImpl(TripContract.TripListView view) {
        this.tripListView = view;
        tripView = null;
    }

    /**
     * Detail-screen constructor; tripListView stays null, so the list methods do not apply to this
     * instance.
     */
    public TripPresenterImpl(TripContract.TripView view) {
        this.tripView = view;
        tripListView = null;
    }

    /**
     * Sends the client IP, an empty jsCode and the order number to PayModel; on success the
     * returned bean's prepay id, nonce, timestamp and sign are copied into a PayReq and sent to
     * WeChat.
     */
    @Override
    public void wxPay(String orderno) {

        //ip  jsCode   orderNo
        Map<String, Object> params = new HashMap<>();
        params.put("clientIp", ADIWebUtils.getIPAddress(tripView.getContext()));
        params.put("jsCode", "");
        params.put("orderNo", orderno);

        // Must exist before the callback runs, because onSucess calls api.sendReq on this
        // instance.
        api = WXAPIFactory.createWXAPI(tripView.getContext(), "YOUR_WX_APP_ID");
        final SortedMap parameters = new TreeMap<>();

        PayModel.requestPay(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                WXPrepareBean bean = (WXPrepareBean) obj;
                PayReq request = new PayReq();
                parameters.put("appid", "YOUR_WX_APP_ID");
                parameters.put("noncestr", bean.getNoncestr());
                parameters.put("package", "Sign=WXPay");
                parameters.put("partnerid", "YOUR_WX_PARTNER_ID");
                parameters.put("prepayid", bean.getPrepayid());
                parameters.put("timestamp", bean.getTimestamp());
                // The sign comes from the server response as-is; nothing in this method computes
                // it.
                request.sign = bean.getSign();
                Log.d("temp", request.sign);
                request.appId = "YOUR_WX_APP_ID";
                request.partnerId = "YOUR_WX_PARTNER_ID";
                request.prepayId = bean.getPrepayid();
                request.nonceStr = bean.getNoncestr();
                request.timeStamp = bean.getTimestamp();
                request.packageValue = "Sign=WXPay";
                Log.d("sing", "appId=" + request.appId + " partnerId=" + request.partnerId + " nonceStr=" + request.nonceStr
                        + " timeStamp=" + request.timeStamp + " sign=" + request.sign);
                api.sendReq(request);
            }

            @Override
            public void onFailure(String error) {
                tripView.showToast(error);
                tripView.missDialog();
            }

            @Override
            public void onError() {
                tripView.missDialog();
            }

            // Does nothing, so the dialog is dismissed only through onFailure or onError here.
            @Override
            public void onComplete() {
            }

        }, (RxActivity) tripView, params);

    }

    /**
     * Same request as wxPay plus payChannel set to type; the view receives the raw bean through
     * success and does the payment step itself.
     */
    @Override
    public void zfbPay(String orderNo, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("clientIp", ADIWebUtils.getIPAddress(tripView.getContext()));
        params.put("jsCode", "");
        params.put("orderNo", orderNo);
        params.put("payChannel", type);
        PayModel.requestPay(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                WXPrepareBean bean = (WXPrepareBean) obj;
                tripView.success(bean);
            }

            @Override
            public void onFailure(String error) {
                tripView.showToast(error);
                tripView.missDialog();
            }

            @Override
            public void onError() {
                tripView.missDialog();
            }

            @Override
            public void onComplete() {
            }

        }, (RxActivity) tripView, params);

    }

    /**
     * requestDataType picks the view callback: init and refresh show the no-data state for a null
     * or empty page, while load-more always passes the page on.
     */
    @Override
    public void tripList(final int requestDataType) {

        Map<String, Object> params = new HashMap<>();

        // REQUEST_INIT does not reset this, so an init call uses whatever page the counter last
        // held; initially 1.
        params.put("current", mCurrentPage);
        params.put("size", 10);

        TripModel.requestTripList(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                List list = (List) obj;
                switch (requestDataType) {
                    case Constants.REQUEST_INIT://初始化
                        if (list == null || list.size() == 0) {
                            tripListView.noDataShow();
                        } else {
                            tripListView.onInitComplete(list);
                        }
                        break;
                    case Constants.REQUEST_REFRESH://刷新
                        if (list == null || list.size() == 0) {
                            tripListView.noDataShow();
                        } else {
                            tripListView.onRefreshComplete(list);
                        }
                        break;
                    case Constants.REQUEST_LOAD://加载更多
                        // Not checked for null or empty, so the view must detect the end of the
                        // data itself.
                        tripListView.onLoadMoreComplete(list);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(String error) {
                // Undoes onLoadMore's increment. For example, with page 2 shown, load-more asks
                // for 3; if that fails the counter returns to 2, so the next load-more asks for 3
                // again.
                if (requestDataType == Constants.REQUEST_LOAD) {
                    mCurrentPage -= 1;
                }
                // Only an init failure whose text equals the fixed network-error string shows the
                // exception layout; every other failure becomes a toast.
                if (requestDataType == Constants.REQUEST_INIT) {
                    if (error.equals("网络异常")) {
                        tripListView.httpExceptionShow();
                    } else {
                        tripListView.showToast(error);
                    }
                } else {
                    tripListView.showToast(error);
                }
            }

            @Override
            public void onComplete() {
                tripListView.missDialog();
            }

            @Override
            public void onError() {
                tripListView.missDialog();
            }

        }, tripListView.getContext(), params);
    }

    /**
     * Fetches one order's detail and passes the bean to getTripInfo; a failure only toasts, and
     * the dialog is closed by onError or onComplete.
     */
    @Override
    public void tripDetail(String order) {
        TripModel.requestTripDetail(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                TripDetailsBean bean = (TripDetailsBean) obj;
                tripView.getTripInfo(bean);
            }

            @Override
            public void onFailure(String error) {
                tripView.showToast(error);
            }

            @Override
            public void onError() {
                tripView.missDialog();
            }

            @Override
            public void onComplete() {
                tripView.missDialog();
            }

        }, (RxActivity) tripView, order);
    }

    /**
     * The success payload is ignored; any success tells the view that a dispute may be filed.
     */
    @Override
    public void canApplyDispute(String order) {
        TradeComplaintModel.requestCanApplyDispute(new CommonCallBack() {
            @Override
            public void onSucess(Object obj) {
                tripView.canApplyDispute();

            }

            @Override
            public void onFailure(String error) {
                tripView.showToast(error);
            }

            @Override
            public void onError() {
                tripView.missDialog();
            }

            @Override
            public void onComplete() {
                tripView.missDialog();
            }

        }, (RxActivity) tripView, order);
    }

    /**
     * Resets to page 1 before asking, so a refresh always replaces the list from the first page.
     */
    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        tripList(Constants.REQUEST_REFRESH);
    }

    /**
     * Increments first so the request asks for the next page; onFailure rolls this back.
     */
    @Override
    public void onLoadMore() {
        mCurrentPage += 1;
        tripList(Constants.REQUEST_LOAD);
    }
}
