/*
 * Invoice calls on getAppService: a detail lookup by id, phone lookup, check and bind posts built
 * from a params map, and list lookups for cars and cards. Each applies
 * RxSchedulers.applySchedulers() and forwards BaseObserver's finish, failure and success hooks to
 * the RequestCallback. Only loadInvoiceDetail needs an RxActivity and skips the extra observeOn.
 * The rest accept any Context and add observeOn(AndroidSchedulers.mainThread()), so their hooks run on the scheduler AndroidSchedulers.mainThread()
 * returns.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceCarBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceCardBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoicePhoneBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

/**
 * 发票相关的接口
 */
public class InvoiceRequests2 {

    /**
     * 获取发票详情
     */
    public static void loadInvoiceDetail(final RequestCallback callback, RxActivity context, String id) {
        // The id is a direct argument and the reply stays untyped Object, so the caller must know
        // its shape.
        RetrofitFactory.getAppService().loadInvoiceDetail(id)
                .compose(RxSchedulers.applySchedulers())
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
                    protected void onSuccess(Object bean) {
                        callback.onSuccess(bean);
                    }
                });
    }

    /**
     * 获取发票手机信息
     */
    public static void loadInvoicePhone(final RequestCallback callback, Context context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // This takes a plain Context rather than an RxActivity, so it can be called from outside
        // an RxActivity; BaseObserver receives that Context as given.
        RetrofitFactory.getAppService().loadInvoicePhone(body)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InvoicePhoneBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(InvoicePhoneBean beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * 验证发票信息
     */
    public static void submitInvoiceCheck(final RequestCallback callback, Context context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // The check reply is untyped Object and is forwarded without reading it, so pass or fail
        // beyond a transport error must be decided by the caller.
        RetrofitFactory.getAppService().submitInvoiceCheck(body)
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
     * 发票绑定
     */
    public static void submitInvoiceBind(final RequestCallback callback, Context context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // Bind uses the same body path and delivery as the check; the two are separate calls, and
        // nothing here makes bind wait for a successful check.
        RetrofitFactory.getAppService().submitInvoiceBind(body)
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
     * 获取发票车辆信息
     */
    public static void loadInvoiceCars(final RequestCallback callback, Context context) {
        // There are no arguments, so which cars are returned is decided by the service alone.
        RetrofitFactory.getAppService().loadInvoiceCars()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<InvoiceCarBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<InvoiceCarBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * 获取发票卡信息
     */
    public static void loadInvoiceCards(final RequestCallback callback, Context context) {
        // Card lookup mirrors the car lookup, including observeOn(AndroidSchedulers.mainThread()), and forwards a List of
        // InvoiceCardBean.
        RetrofitFactory.getAppService().loadInvoiceCards()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<InvoiceCardBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<InvoiceCardBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }
}
