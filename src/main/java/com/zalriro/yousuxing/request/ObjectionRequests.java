/*
 * Groups the objection-related network calls and spreads them over three service handles from
 * RetrofitFactory: the issue API service, an alternate server service and the app service. Every
 * method follows the same pipeline: an optional RequestBody from a parameter map, the Retrofit
 * call, RxSchedulers.applySchedulers(), and then a BaseObserver that relays success, failure and
 * finish to a RequestCallback. Two of the list calls add an explicit hop to the Android main
 * thread. getObjectionOrderRecords accepts a plain Context instead of an RxActivity. The methods
 * share no state, and each call is independent of the others.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionCarsListBean;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderListBean;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderRecordBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 异议相关请求
 */
public class ObjectionRequests {

    /**
     * This call goes to the issue API service, not the app service. Moving a call to a different
     * service handle changes which backend receives it.
     */
    public static void submitObjectionPayment(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getIssueApiService().submitObjectionPayment(requestBody)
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
     * This goes to the alternate server service and types the result as Object. The callback
     * receives whatever the converter produced, with no bean class applied.
     */
    public static void postObjectionAction(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAltServerService().postObjectionAction(requestBody)
                .compose(RxSchedulers.applySchedulers())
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
                    protected void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * The observeOn(mainThread) sits after compose, so the callbacks run on the Android main
     * thread whatever thread applySchedulers left delivery on. Without it, delivery would depend
     * on applySchedulers alone.
     */
    public static void getObjectionCarList(final RequestCallback callback, RxActivity activity) {
        RetrofitFactory.getAppService().getObjectionCarList()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ObjectionCarsListBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(List<ObjectionCarsListBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * The roll number is passed straight to the service method, with no validation of null or
     * empty values here.
     */
    public static void getObjectionDetail(final RequestCallback callback, RxActivity activity, String rollNumber) {
        RetrofitFactory.getIssueApiService().getObjectionDetail(rollNumber)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ObjectionDetailBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectionDetailBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * Despite the get in its name, this sends the parameters as a request body to the alternate
     * server service. The reply is decoded as a single ObjectionOrderDetailBean.
     */
    public static void getObjectionOrderDetail(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAltServerService().getObjectionOrderDetail(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ObjectionOrderDetailBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(ObjectionOrderDetailBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * Any paging or filter values have to travel inside params. The result arrives as one
     * List<ObjectionOrderListBean> per call.
     */
    public static void getObjectionOrderList(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAltServerService().getObjectionOrderList(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<ObjectionOrderListBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(List<ObjectionOrderListBean> baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * This takes a Context rather than an RxActivity, so callers that are not RxActivity instances
     * can use it. BaseObserver is built from that Context.
     */
    public static void getObjectionOrderRecords(final RequestCallback callback, Context context, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().getObjectionOrderRecords(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ObjectionOrderRecordBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(List<ObjectionOrderRecordBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * This posts to the alternate server service. The Object result is forwarded untouched, with
     * no type conversion here.
     */
    public static void postObjectionReply(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAltServerService().postObjectionReply(requestBody)
                .compose(RxSchedulers.applySchedulers())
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
                    protected void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }
                });
    }
}
