/*
 * Submits a renewal, submits its payment and queries the renewal result, all through the service
 * returned by RetrofitFactory.getApiRootService. Each method converts its key map to a RequestBody
 * and applies RxSchedulers.applySchedulers. It then switches to the Android main thread and relays
 * the outcome to a RequestCallback. Nothing here links the three calls, so any order between them,
 * such as submitting before paying, is up to the caller.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.RenewBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;

import java.util.Map;

public class RenewRequest {

    /**
     * Accepts a plain Context, so callers do not need an RxActivity. The reply is parsed as a
     * RenewBean.
     */
    public static void submitRenew(final RequestCallback callback, Context context, Map<String, Object> keys) {
        RequestBody body = ADIWebUtils.getRequestBody(keys);
        RetrofitFactory.getApiRootService().submitRenew(body)
                .compose(RxSchedulers.<RenewBean>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RenewBean>(context) {
                    @Override
                    protected void onSuccess(RenewBean beans) {
                        // The RenewBean is forwarded as received, and nothing here inspects its
                        // fields before onSuccess.
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

    public static void submitRenewPayment(final RequestCallback callback, Context context, Map<String, Object> keys) {
        RequestBody body = ADIWebUtils.getRequestBody(keys);
        // Same flow and bean type as submitRenew, but posted to the submitRenewPayment endpoint,
        // so the two can share one success handler on the caller's side.
        RetrofitFactory.getApiRootService().submitRenewPayment(body)
                .compose(RxSchedulers.<RenewBean>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RenewBean>(context) {
                    @Override
                    protected void onSuccess(RenewBean beans) {
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

    public static void getRenewResult(final RequestCallback callback, Context context, Map<String, Object> keys) {
        RequestBody body = ADIWebUtils.getRequestBody(keys);
        // The result is declared as a String rather than a bean, so the callback receives raw text
        // and any parsing is its own job.
        RetrofitFactory.getApiRootService().getRenewResult(body)
                .compose(RxSchedulers.<String>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(context) {
                    @Override
                    protected void onSuccess(String beans) {
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onFinish() {
                        // Relayed here as in the other two renewal calls.
                        callback.onComplete();
                    }
                });
    }
}
