/*
 * Issues account requests: sending a code to a phone number, and posting several account forms.
 * Two encodings appear. postAccountForm and postAccountDetail convert the map with
 * ADIWebUtils.getRequestBody, while postAccountUpdate and postAccountRequest pass the map itself,
 * so the service declaration sets its wire format. Each method returns at once, and its outcome
 * reaches the RequestCallback through a BaseObserver built from the given RxActivity.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 账号相关请求
 */
public class AccountRequests {
    
    /** 按手机号发起请求 */
    public static void sendSmsCode(final RequestCallback callback, RxActivity lifecycle, String mobile) {
        // The number is passed on unchecked, so an empty or malformed number is left for the
        // server to reject, and that rejection arrives as onError.
        RetrofitFactory.getAppService().sendSmsCode(mobile)
                .compose(RxSchedulers.<Object>applySchedulers())
                .subscribe(new BaseObserver<Object>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(Object t) { callback.onSuccess(t); }
                });
    }
    
    /** 账号表单提交 */
    public static void postAccountForm(final RequestCallback callback, RxActivity lifecycle, Map<String, Object> params) {
        // The form map becomes one body; the caller must supply every field the endpoint expects.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().postAccountForm(requestBody)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(lifecycle) {
                    @Override
                    protected void onFinish() { callback.onComplete(); }
                    @Override
                    protected void onFailure(String msg) { callback.onError(msg); }
                    @Override
                    protected void onSuccess(BaseBean t) { callback.onSuccess(t); }
                });
    }
    
    /**
     * Posts the params map unchanged to postAccountUpdate, without a getRequestBody step, and
     * returns the BaseBean reply through the callback.
     */
    public static void postAccountUpdate(final RequestCallback callback,
                                         RxActivity lifecycleProvider,
                                         Map<String, Object> params) {
        RetrofitFactory.getAppService().postAccountUpdate(params)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(lifecycleProvider) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                    
                    @Override
                    protected void onFailure(String msg) {
                        // Only the failure message reaches the caller, as in every other request
                        // here.
                        callback.onError(msg);
                    }
                    
                    @Override
                    protected void onSuccess(BaseBean baseBean) {
                        callback.onSuccess(baseBean);
                    }
                });
    }
    
    /**
     * @param callback 请求回调
     * @param lifecycleProvider Activity生命周期管理器
     * @param params 请求参数
     */
    public static void postAccountRequest(final RequestCallback callback,
                                          RxActivity lifecycleProvider,
                                          Map<String, Object> params) {
        // Like postAccountUpdate, the map goes to the service as is.
        RetrofitFactory.getAppService().postAccountRequest(params)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(lifecycleProvider) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                    
                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }
                    
                    @Override
                    protected void onSuccess(BaseBean baseBean) {
                        callback.onSuccess(baseBean);
                    }
                });
    }
    
    /**
     * @param callback 请求回调
     * @param lifecycleProvider Activity生命周期管理器
     * @param params 请求参数，以 JSON 请求体提交
     */
    public static void postAccountDetail(final RequestCallback callback,
                                         RxActivity lifecycleProvider,
                                         Map<String, Object> params) {
        // Unlike the two methods above, the map is first turned into a single body before it is
        // sent.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService().postAccountDetail(requestBody)
                .compose(RxSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(lifecycleProvider) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                    
                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }
                    
                    @Override
                    protected void onSuccess(BaseBean baseBean) {
                        callback.onSuccess(baseBean);
                    }
                });
    }
}
