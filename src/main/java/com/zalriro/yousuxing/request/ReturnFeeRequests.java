/*
 * Refund calls: a map-built query on getIssueApiService, plus getAppService lookups by phone, by
 * map-built body, and by id and type, and an SMS-code check. Each applies
 * RxSchedulers.applySchedulers() and forwards BaseObserver's finish, failure and success hooks to
 * the RequestCallback. All but loadReturnFeeInfo add observeOn(AndroidSchedulers.mainThread()), so those hooks run on the
 * scheduler AndroidSchedulers.mainThread() returns. Most methods need an RxActivity, but loadReturnFeeWorks accepts any
 * Context.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeDetailListBean;
import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeWorkBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

/**
 * 退款相关的接口
 */
public class ReturnFeeRequests {

    /**
     * 获取我的退款
     */

    public static void loadReturnFeeInfo(final RequestCallback callback, RxActivity context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // This is the only call in the class on getIssueApiService, and it has no
        // observeOn(AndroidSchedulers.mainThread()), so its hooks run where applySchedulers leaves them.
        RetrofitFactory.getIssueApiService().loadReturnFeeInfo(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(BaseBean baseBeans) {
                        // The reply is a plain BaseBean forwarded whole; any refund data in it is
                        // read by the caller.
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * 通过电话号码获取我的退款
     */
    public static void loadReturnFeeByTel(final RequestCallback callback, RxActivity context, String tel) {
        // The phone number is a direct argument, not a body field, and the untyped reply is
        // forwarded as is.
        RetrofitFactory.getAppService().loadReturnFeeByTel(tel)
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
                    protected void onSuccess(Object beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * 获取退款工单
     */
    public static void loadReturnFeeWorks(final RequestCallback callback, Context context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // The work-order query is the only map-built body on getAppService here, and it returns a
        // List of ReturnFeeWorkBean.
        RetrofitFactory.getAppService().loadReturnFeeWorks(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ReturnFeeWorkBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<ReturnFeeWorkBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * 获取退款费用详情
     */
    public static void loadReturnFeeDetail(final RequestCallback callback, RxActivity context, String id, String type) {
        // id and type are passed in that order as separate arguments; swapping them would send
        // each value in the other's place without any error raised here.
        RetrofitFactory.getAppService().loadReturnFeeDetail(id, type)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ReturnFeeDetailBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(ReturnFeeDetailBean beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * 获取退款明细列表
     */
    public static void loadReturnFeeDetailList(final RequestCallback callback, RxActivity context, String id, String type) {
        // This takes the same id and type pair as loadReturnFeeDetail but asks a different
        // endpoint and gets a ReturnFeeDetailListBean back, so both can be called for one refund.
        RetrofitFactory.getAppService().loadReturnFeeDetailList(id, type)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ReturnFeeDetailListBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(ReturnFeeDetailListBean beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * 验证退款短信验证码
     */
    public static void verifyReturnFeeCode(final RequestCallback callback, RxActivity context, String tel, String code) {
        // The phone and code go as direct arguments in that order, and nothing is checked locally,
        // so an empty code still reaches the service.
        RetrofitFactory.getAppService().verifyReturnFeeCode(tel, code)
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
                    protected void onSuccess(Object beans) {
                        // A wrong code shows up only through onError or inside the untyped reply,
                        // since success is forwarded without reading it.
                        callback.onSuccess(beans);
                    }
                });
    }
}
