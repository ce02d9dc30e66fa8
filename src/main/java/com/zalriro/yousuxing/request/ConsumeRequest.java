/*
 * Fetches trip consumption records, application consumption records, complaint categories and a
 * bill query from the backend, and relays each outcome to a RequestCallback. The path is the same
 * every time. A key map becomes an okhttp RequestBody through ADIWebUtils.getRequestBody. The
 * service call is wrapped by RxSchedulers.applySchedulers. An anonymous BaseObserver then maps
 * onSuccess, onFailure and onFinish onto the callback's onSuccess, onError and onComplete. No
 * state is kept between calls, so the methods can be used in any order.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.ApplyConsumeBean;
import com.zalriro.yousuxing.mvp.model.bean.BillQueryBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.TripConsumeBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class ConsumeRequest {

    /**
     * The result reaches the caller only through callback, never as a return value. The callback
     * is declared final because the anonymous observer below captures it.
     */
    public static void getTripConsumes(final RequestCallback callback, Context context, Map<String, Object> keys) {
        RequestBody body = ADIWebUtils.getRequestBody(keys);
        // After applySchedulers, observeOn moves the downstream events onto the Android main
        // thread, where views may be updated. Without it, the callback would run on whatever
        // thread applySchedulers leaves in place.
        RetrofitFactory.getAppService().getTripConsumes(body)
                .compose(RxSchedulers.<List<TripConsumeBean>>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<TripConsumeBean>>(context) {
                    @Override
                    protected void onSuccess(List<TripConsumeBean> baseBeans) {
                        // The list is handed to the callback as it is, with no filtering or
                        // copying here.
                        callback.onSuccess(baseBeans);
                    }

                    @Override
                    protected void onFailure(String message) {
                        // Only the message string reaches the callback; whatever produced it stays
                        // inside BaseObserver.
                        callback.onError(message);
                    }

                    @Override
                    protected void onFinish() {
                        // The end of the call is relayed as its own signal, so the callback learns
                        // of it through onComplete rather than from success or error.
                        callback.onComplete();
                    }
                });
    }

    public static void getApplyConsumes(final RequestCallback callback, Context context, Map<String, Object> keys) {
        RequestBody body = ADIWebUtils.getRequestBody(keys);
        RetrofitFactory.getAppService().getApplyConsumes(body)
                .compose(RxSchedulers.<List<ApplyConsumeBean>>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ApplyConsumeBean>>(context) {
                    @Override
                    protected void onSuccess(List<ApplyConsumeBean> beans) {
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

    /**
     * Uses the issue service instead of the app service and sends dictId directly as the call
     * argument, so no RequestBody is built. The observer is bound to an RxActivity rather than a
     * plain Context.
     */
    public static void getComplainTypes(final RequestCallback callback, RxActivity activity, String dictId) {
        // No observeOn step follows applySchedulers here, so the callback runs on whatever thread
        // that transformer sets up.
        RetrofitFactory.getIssueService().getComplainTypes(dictId)
                .compose(RxSchedulers.<List<ComplainTypeBean>>applySchedulers())
                .subscribe(new BaseObserver<List<ComplainTypeBean>>(activity) {
                    @Override
                    protected void onSuccess(List<ComplainTypeBean> baseBeans) {
                        callback.onSuccess(baseBeans);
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

    public static void getBillQuery(final RequestCallback callback, Context context, Map<String, Object> keys) {
        RequestBody body = ADIWebUtils.getRequestBody(keys);
        // Unlike the list queries above, the bill query yields a single BillQueryBean, which is
        // passed to onSuccess as one object.
        RetrofitFactory.getAppService().queryBill(body)
                .compose(RxSchedulers.<BillQueryBean>applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BillQueryBean>(context) {
                    @Override
                    protected void onSuccess(BillQueryBean beans) {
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

}
