/*
 * Static helpers that send permit requests through the issue service from RetrofitFactory and
 * report each outcome to a RequestCallback. Every method builds the call, applies the shared
 * RxSchedulers transformer, and subscribes a BaseObserver bound to the given activity. That
 * observer's three hooks are forwarded one-to-one to onComplete, onError and onSuccess. Nothing is
 * returned and no state is kept between calls, so the callback is the only way a caller learns the
 * result.
 */
package com.zalriro.yousuxing.request;

import android.app.Activity;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.PermitListBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import okhttp3.RequestBody;

public class PermitRequests {

    /**
     * 提交许可表单
     * @param mCallback
     * @param mActivity
     * @param params
     */
    public static void submitPermitForm(final RequestCallback mCallback, RxActivity mActivity, Map<String, Object> params){
        // The map is converted by ADIWebUtils.getRequestBody before the call is built, so what the
        // server receives is decided there, not here.
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // No observeOn follows the transformer here, unlike the two loaders below, so the hooks
        // run wherever RxSchedulers.applySchedulers leaves delivery.
        RetrofitFactory.getIssueService()
                .submitPermitForm(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(mActivity) {
                    @Override
                    protected void onFinish() {
                        // mCallback is dereferenced only inside these hooks, so a null callback
                        // fails when the observer fires, not when the method is called.
                        mCallback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mCallback.onError(message);
                    }

                    @Override
                    protected void onSuccess(BaseBean baseBeans) {
                        mCallback.onSuccess(baseBeans);
                    }
                });
    }
    /**
     * 获取许可详情
     * @param mCallback
     * @param mContext
     * @param id
     */
    public static void loadPermitDetail(final RequestCallback mCallback, Activity mContext, String id){
        // observeOn(AndroidSchedulers.mainThread()) is placed after compose, so it, and not the transformer, decides which
        // scheduler the hooks below run on.
        RetrofitFactory.getIssueService()
                .getPermitDetail(id)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PermitListBean.ListBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        mCallback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mCallback.onError(message);
                    }

                    @Override
                    protected void onSuccess(PermitListBean.ListBean baseBeans) {
                        mCallback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * 获取许可列表
     * @param mCallback
     * @param mContext
     */
    public static void loadPermitPage(final RequestCallback mCallback, Activity mContext){
        // Both arguments are fixed at 1 and 5, so every call asks for the same values and a caller
        // has no way to request others.
        RetrofitFactory.getIssueService()
                .getPermitPage(1,5)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PermitListBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        mCallback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mCallback.onError(message);
                    }

                    @Override
                    protected void onSuccess(PermitListBean baseBeans) {
                        mCallback.onSuccess(baseBeans);
                    }
                });
    }
}
