/*
 * Share-related queries, each taking a Context and a params map that is turned into an okhttp3.RequestBody body,
 * and each reporting an untyped Object result through a RequestCallback. Three of them go to
 * RetrofitFactory.getShareService(), while getShareRecord uses the main getService(). Moving an
 * endpoint between services therefore also means changing the factory call. Every chain adds
 * observeOn(AndroidSchedulers.mainThread()) after the shared RxSchedulers transformer, which fixes the scheduler that the
 * BaseObserver hooks, and therefore the callback, run on.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

public class InvoiceExtraApi {

    /**
     * The payload is typed Object, so callers must read its shape themselves.
     */
    public static void getShareInfo(final RequestCallback callback, Context context, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getShareService().getShareInfo(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * Same pipeline as getShareInfo, on the share service, but calls getShareList.
     */
    public static void getShareList(final RequestCallback callback, Context context, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getShareService().getShareList(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }
                });
    }

    public static void getShareRecord(final RequestCallback callback, Context context, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        // Uses getService(), not getShareService() like the other three methods here, so this
        // request goes through the main service.
        RetrofitFactory.getService().getShareRecord(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }
                });
    }

    public static void getShareStatus(final RequestCallback callback, Context context, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        // Back on the share service, this time calling getShareStatus.
        RetrofitFactory.getShareService().getShareStatus(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // Forwarded unchanged; all four methods share the same onComplete, onError
                        // and onSuccess mapping.
                        callback.onSuccess(data);
                    }
                });
    }

}
