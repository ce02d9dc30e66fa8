/*
 * Loads a paged details list, loads one card's details, and starts two kinds of payment request,
 * passing each result to a view. One constructor sets the list view and the other sets the info
 * view. DetailsList, onRefresh and onLoadMore use only the list view, while TSXInfo, wxPay and
 * zfbPay use only the info view, so each instance serves the methods of the view it was built
 * with. Paging state is kept in mCurrentPage: onRefresh resets it to 1, onLoadMore raises it
 * before requesting, and a failed load-more lowers it again. Model results come back through
 * CommonCallBack.
 */
package com.zalriro.yousuxing.mvp.presenter;

import android.util.Log;

import com.zalriro.yousuxing.mvp.contract.TSXDetailsContract;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.PayModel;
import com.zalriro.yousuxing.mvp.model.TSXDetialsModel;
import com.zalriro.yousuxing.mvp.model.bean.TSXCardDetailsBean;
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

public class TSXDetailsPresenterImpl implements TSXDetailsContract.TSXDetailsListPresenter {

    private TSXDetailsContract.TSXDetailsListView tsxDetailsListView;
    private TSXDetailsContract.TSXInforView tsxInforView;

    /**
     * One-based page number sent as currentPage. It is changed only by onRefresh, onLoadMore and
     * the load-more failure rollback.
     */
    private int mCurrentPage = 1; //page默认是1
    /**
     * Created fresh on each wxPay call and kept in a field so the asynchronous success callback
     * can send the payment request through it.
     */
    private IWXAPI api;

    public TSXDetailsPresenterImpl(TSXDetailsContract.TSXDetailsListView tsxDetailsListView) {
        this.tsxDetailsListView = tsxDetailsListView;
    }

    public TSXDetailsPresenterImpl(TSXDetailsContract.TSXInforView tsxInforView) {
        this.tsxInforView = tsxInforView;
    }


    @Override
    public void DetailsList(final int requestDataType) {
        // Body sent to the model is {"page": {"currentPage": mCurrentPage, "pageSize": 10},
        // "params": ""}. For example, a new presenter that gets two onLoadMore calls asks for
        // currentPage 3.
        Map<String, Object> requestBody = new HashMap<>();
        Map<String, Object> page = new HashMap<>();
        page.put("currentPage", mCurrentPage);
        page.put("pageSize", 10);
        requestBody.put("page", page);
        requestBody.put("params", "");
        TSXDetialsModel.requestTSXDetialeList(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                // The cast is unchecked and the list may be null. The init and refresh cases treat
                // null or empty as no data, but the load case passes the list as it is, null or
                // empty included, so the view decides when paging has ended.
                List list = (List) object;
                switch (requestDataType) {
                    case Constants.REQUEST_INIT:
                        if (list == null || list.size() == 0) {
                            tsxDetailsListView.noDataShow();
                        } else {
                            tsxDetailsListView.onInitComplete(list);
                        }
                        break;
                    case Constants.REQUEST_REFRESH:
                        if (list == null || list.size() == 0) {
                            tsxDetailsListView.noDataShow();
                        } else {
                            tsxDetailsListView.onRefreshComplete(list);
                        }
                        break;
                    case Constants.REQUEST_LOAD:
                        tsxDetailsListView.onLoadMoreComplete(list);
                        break;
                }
            }

            @Override
            public void onFailure(String faildCode) {
                // Undoes the increment from onLoadMore so the next attempt asks for the same page.
                // For example, if page 3 fails, mCurrentPage drops back to 2 and the next
                // onLoadMore requests 3 again.
                if (requestDataType == Constants.REQUEST_LOAD) {
                    mCurrentPage--;
                }
                // The network-error screen appears only when an initial load fails with exactly
                // the text "网络异常". Every other failure becomes a toast. equals is called on
                // faildCode, so it must be non-null.
                if (requestDataType == Constants.REQUEST_INIT) { //为了区分是初始化请求的失败还是加载更多的失败
                    if (faildCode.equals("网络异常")) {
                        tsxDetailsListView.httpExceptionShow();
                    } else {
                        tsxDetailsListView.showToast(faildCode);
                    }
                } else {
                    tsxDetailsListView.showToast(faildCode);
                }
            }

            @Override
            public void onError() {
                // onError and onComplete both only dismiss the dialog, so no list callback runs on
                // an error.
                tsxDetailsListView.missDialog();
            }

            @Override
            public void onComplete() {
                tsxDetailsListView.missDialog();
            }
        }, tsxDetailsListView.getContext(), requestBody);


    }

    @Override
    public void TSXInfo(String cardId) {
        // tsxInforView is cast to RxActivity, so the info view must be one. The success object is
        // cast to TSXCardDetailsBean and handed over without a null check.
        TSXDetialsModel.requestTSXDetialesInfo(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                TSXCardDetailsBean tsxCardDetailsBean = (TSXCardDetailsBean) object;
                tsxInforView.getTSXInfo(tsxCardDetailsBean);
            }

            @Override
            public void onFailure(String faildCode) {
                tsxInforView.showToast(faildCode);
            }

            @Override
            public void onError() {
                tsxInforView.missDialog();
            }

            @Override
            public void onComplete() {
                tsxInforView.missDialog();
            }
        }, (RxActivity) tsxInforView, cardId);
    }

    @Override
    public void wxPay(String orderNo) {
        // Prepare-payment body holds the client IP from the info view's context, an empty jsCode
        // and the order number. zfbPay sends the same keys plus payChannel.
        Map<String, Object> wxPrepareBeanMap = new HashMap<>();
        wxPrepareBeanMap.put("clientIp", ADIWebUtils.getIPAddress(tsxInforView.getContext()));
        wxPrepareBeanMap.put("jsCode", "");
        wxPrepareBeanMap.put("orderNo", orderNo);

        // The handle is created before the request starts, so it is ready by the time onSucess
        // runs.
        api = WXAPIFactory.createWXAPI(tsxInforView.getContext(), "YOUR_WX_APP_ID");
        final SortedMap<Object, Object> map = new TreeMap<>();
        PayModel.requestEquipmentPay(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                WXPrepareBean wxPrepareBean = (WXPrepareBean) object;
                // PayReq is filled from the server's prepare response: prepayId, nonceStr,
                // timeStamp and the signature all come from the server and are not computed here,
                // while the app id, partner id and package value are fixed.
                PayReq req = new PayReq();
                map.put("appid", "YOUR_WX_APP_ID");
                map.put("noncestr", wxPrepareBean.getNoncestr());
                map.put("package", "Sign=WXPay");
                map.put("partnerid", "YOUR_WX_PARTNER_ID");
                map.put("prepayid", wxPrepareBean.getPrepayid());
                map.put("timestamp", wxPrepareBean.getTimestamp());

                req.sign = wxPrepareBean.getSign();
                Log.d("temp", req.sign);
                req.appId = "YOUR_WX_APP_ID";
                req.partnerId = "YOUR_WX_PARTNER_ID";
                req.prepayId = wxPrepareBean.getPrepayid();
                req.nonceStr = wxPrepareBean.getNoncestr();
                req.timeStamp = wxPrepareBean.getTimestamp();
                req.packageValue = "Sign=WXPay";

                Log.d("sing", "appId=" + req.appId + " partnerId=" + req.partnerId
                        + " nonceStr=" + req.nonceStr + " timeStamp=" + req.timeStamp + " sign=" + req.sign);

                // Hands the request to the WeChat SDK. This class does not receive the payment
                // outcome.
                api.sendReq(req);
            }

            // A failure shows the message and dismisses the dialog. onComplete is empty, so after
            // a successful send the dialog is left to the view.
            @Override
            public void onFailure(String faildCode) {
                tsxInforView.showToast(faildCode);
                tsxInforView.missDialog();
            }

            @Override
            public void onError() {
                tsxInforView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) tsxInforView, wxPrepareBeanMap);

    }

    @Override
    public void zfbPay(String orderNum, String payChannel) {
        // Calls the same model method as wxPay, with payChannel added. The response is still read
        // as a WXPrepareBean and given to the view's success method, which handles the rest.
        Map<String, Object> QRcodeMap = new HashMap<>();
        QRcodeMap.put("clientIp", ADIWebUtils.getIPAddress(tsxInforView.getContext()));
        QRcodeMap.put("jsCode", "");
        QRcodeMap.put("orderNo", orderNum);
        QRcodeMap.put("payChannel", payChannel);
        PayModel.requestEquipmentPay(new CommonCallBack() {
            @Override
            public void onSucess(Object object) {
                WXPrepareBean QRbean = (WXPrepareBean) object;
                tsxInforView.success(QRbean);

            }

            @Override
            public void onFailure(String faildCode) {
                tsxInforView.showToast(faildCode);
                tsxInforView.missDialog();
            }

            @Override
            public void onError() {
                tsxInforView.missDialog();
            }

            @Override
            public void onComplete() {

            }
        }, (RxActivity) tsxInforView, QRcodeMap);
    }


    //下拉刷新
    @Override
    public void onRefresh() {
        // A refresh always starts again from the first page.
        mCurrentPage = 1;
        DetailsList(Constants.REQUEST_REFRESH);
    }

    //加载更多
    @Override
    public void onLoadMore() {
        // Incremented before the request so DetailsList sends the next page. onFailure decrements
        // it if that request fails.
        mCurrentPage++;
        DetailsList(Constants.REQUEST_LOAD);
    }


}
