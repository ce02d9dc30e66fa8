/*
 * Wraps the WeChat payment and contract endpoints: it fetches contract parameters, cancels a
 * contract, queries the user's contract state, creates pre-orders, and sends payment notices. Each
 * method builds a body from a map, or from nothing, calls the app service, applies the shared
 * scheduler transformer and subscribes a BaseObserver that forwards finish, failure and success to
 * the RequestCallback. Every method except getPayContract also observes on the Android main
 * thread. Nothing is stored between calls, and results reach the caller only through the callback.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.PayContractBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class PayRequests {
    /**
     * 获取微信支付参数
     */
    public static void getPrepayString(final RequestCallback callback, RxActivity mContext) {
        // Takes no input, because the service call has no parameters.
        RetrofitFactory.getAppService().getPapContractParam()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    // The reply is a raw String, not a bean, and it is forwarded exactly as
                    // received.
                    @Override
                    protected void onSuccess(String wxPrepareBean) {
                        callback.onSuccess(wxPrepareBean);
                    }
                });
    }

    /**
     * 解约接口取消签约
     */
    public static void cancelContract(final RequestCallback callback, RxActivity mContext) {
        // Cancelling builds its own body, so callers pass nothing but the callback and the
        // activity.
        Map<String, Object> map = new HashMap<>();
        // The remark is a fixed text stating that the user started the cancellation; every cancel
        // request sends the same value.
        map.put("remark", "用户发起解约");

        RequestBody https_map = ADIWebUtils.getRequestBody(map);
        RetrofitFactory.getAppService().dismissPap(https_map)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(Object object) {
                        callback.onSuccess(object);
                    }
                });
    }


    /**
     * 查询用户ETC用户签约信息
     */
    public static void getPayContract(final RequestCallback callback, RxActivity mContext, Map<String, Object> https_map) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(https_map);
        // Unlike the other methods here, no observeOn follows the transformer, so the callback
        // runs on whatever thread that transformer delivers on.
        RetrofitFactory.getAppService().queryPayContract(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<PayContractBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(PayContractBean bean) {
                        callback.onSuccess(bean);
                    }
                });
    }

    /**
     * 创建微信预下单信息
     */
    public static void createWxOrder(final RequestCallback callback, RxActivity mContext, Map<String, Object> https_map) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(https_map);
        // Creates the pre-order from the caller's map and forwards the WXPrepareBean that comes
        // back.
        RetrofitFactory.getAppService().payEtcApp(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WXPrepareBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(WXPrepareBean wxPrepareBean) {
                        callback.onSuccess(wxPrepareBean);
                    }
                });
    }

    /**
     * 调起支付通知
     */
    public static void submitPay(final RequestCallback callback, RxActivity mContext, Map<String, Object> https_map) {
        RequestBody rb_map = ADIWebUtils.getRequestBody(https_map);

        // The notice goes to the toEtcV1 endpoint; its reply is typed as Object and forwarded
        // unchanged.
        RetrofitFactory.getAppService().toEtcV1(rb_map)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(Object object) {
                        callback.onSuccess(object);
                    }
                });
    }

    /**
     * 调起微信支付参数
     */
    public static void prepareWxPay(final RequestCallback callback, RxActivity mContext, Map<String, Object> https_map) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(https_map);
        // Calls payPaApp, a different endpoint from createWxOrder's payEtcApp, though both return
        // a WXPrepareBean.
        RetrofitFactory.getAppService().payPaApp(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WXPrepareBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(WXPrepareBean wxPrepareBean) {
                        callback.onSuccess(wxPrepareBean);
                    }
                });
    }
}
