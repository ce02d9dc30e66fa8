/*
 * Groups the return-order and cancellation calls. Each is a static method that starts one request
 * and relays its outcome to a RequestCallback through a BaseObserver tied to the activity. Lookups
 * pass plain strings straight to the service method. Submit and update build a body from a map
 * with ADIWebUtils and go through RetrofitFactory.getApiRootService() instead of getAppService().
 * Several chains add observeOn(AndroidSchedulers.mainThread()) after
 * RxSchedulers.applySchedulers(), so their observer hooks, and the callback, run on the Android
 * main thread.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.ReturnCancelOrderApplyDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ReturnCancelOrderRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.SalesReturnDetailBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ReturnOrderRequests {
    /**
     * Fetches return details for a vehicle; vehId and code go to getSalesReturnDetail as separate
     * arguments, and the SalesReturnDetailBean is passed to callback.onSuccess unchanged.
     */
    public static void getSalesReturnDetail(final RequestCallback callback, RxActivity activity, String vehId,String code) {
        RetrofitFactory.getAppService().getSalesReturnDetail(vehId,code)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SalesReturnDetailBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }
                    @Override
                    protected void onSuccess(SalesReturnDetailBean beans) {
                        callback.onSuccess(beans);
                    }

                });

    }


    /**
     * Takes no query arguments and passes on whatever list of ReturnCancelOrderRecordBean
     * BaseObserver delivers, without filtering. It has no extra observeOn, so the callback thread
     * depends only on RxSchedulers.applySchedulers().
     */
    public static void  queryReturnCancelRecords(final RequestCallback callback, RxActivity activity) {
        RetrofitFactory.getAppService().getReturnCancelRecords()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<ReturnCancelOrderRecordBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }
                    @Override
                    protected void onSuccess(List<ReturnCancelOrderRecordBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * Observed as BaseObserver<Object>, so the status reaches the callback untyped; its shape is
     * not checked here and the receiver must inspect it.
     */
    public static void queryReturnOrderStatus(final RequestCallback callback, RxActivity activity, String vehId) {
        RetrofitFactory.getAppService().getReturnOrderStatus(vehId)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }
                    @Override
                    protected void onSuccess(Object beans) {
                        callback.onSuccess(beans);
                    }
                });
    }
    /**
     * Although it takes a single applyId, the result is a list of
     * ReturnCancelOrderApplyDetailBean, delivered on the main thread.
     */
    public static void queryCancelApplyDetail(final RequestCallback callback, RxActivity activity, String applyId) {
        RetrofitFactory.getAppService().getCancelApplyDetail(applyId)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ReturnCancelOrderApplyDetailBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }
                    @Override
                    protected void onSuccess(List<ReturnCancelOrderApplyDetailBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * Sends a contact phone number for a vehicle's return; like queryReturnOrderStatus, the reply
     * is relayed as an untyped Object.
     */
    public static void submitReturnContact(final RequestCallback callback, RxActivity activity, String vehId,String tel) {
        RetrofitFactory.getAppService().submitReturnContactInfo(vehId,tel)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }
                    @Override
                    protected void onSuccess(Object beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * Creates a return order from the map through getApiRootService() rather than getAppService();
     * moving this call to another service would change which service object handles it.
     */
    public static void submitReturnOrder(final RequestCallback callback, RxActivity activity, Map<String, Object> mp) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(mp);
        RetrofitFactory.getApiRootService().postReturnOrder(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(BaseBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }

                });
    }

    /**
     * Same as submitReturnOrder but calls updateReturnOrderInfo; which order is changed depends on
     * the keys in mp.
     */
    public static void updateReturnOrder(final RequestCallback callback, RxActivity activity, Map<String, Object> mp) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(mp);
        RetrofitFactory.getApiRootService().updateReturnOrderInfo(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(BaseBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }

                });
    }
}
