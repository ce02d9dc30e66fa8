/*
 * Static helpers for the invoice card-binding screens, each issuing one remote call through the
 * RetrofitFactory singleton and passing the outcome to a CommonCallBack. Calls that send data
 * first turn their params map into an OkHttp RequestBody with ADIWebUtils.getRequestBody. Calls
 * that only read send no body, and the unbind call sends a bare card id string. Each chain applies
 * SchedulersTransformer.io_main and subscribes a BaseObserver built from the caller's context, and
 * that observer's success, failure and complete hooks map one-to-one onto onSucess, onFailure and
 * onComplete. The class keeps no fields, so calls share no state and this class imposes no order
 * on them.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceCarBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceCardBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoicePhoneBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class InvoiceBindCardModel {
    /**
     * 开票车辆列表
     */
    public static void invoiceCarList(final CommonCallBack callBack, Context context) {
        // No request body is sent. The chain ends with observeOn(AndroidSchedulers.mainThread()),
        // so the observer gets its signals on the Android main thread, whatever thread the
        // transformer leaves them on.
        RetrofitFactory.getInstance()
                .invoiceCarList()
                .compose(SchedulersTransformer.<List<InvoiceCarBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<InvoiceCarBean>>(context) {
                    // The decoded list goes straight to the callback. This override does not check
                    // for an empty list, so an empty result is forwarded like any other.
                    @Override
                    protected void onHandleSuccess(List<InvoiceCarBean> invoiceHistoryBeen) {
                        callBack.onSucess(invoiceHistoryBeen);
                    }

                    // The error comes from BaseObserver as a plain string and is handed on
                    // unchanged.
                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    // Completion is forwarded as its own signal. Whether BaseObserver also calls
                    // it after a failure is decided inside BaseObserver, not in this method.
                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * 查询绑定手机号码
     */
    public static void getInvoicePhone(final CommonCallBack callBack, Context context, Map<String, Object> params) {
        // The params map is serialized before the request is built. Nothing here checks its keys
        // or values, so the map must already hold what the endpoint expects.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        // The reply is one InvoicePhoneBean, not a list, so both the transformer and the observer
        // are typed on that bean.
        RetrofitFactory.getInstance()
                .getInvoicePhone(requestBody)
                .compose(SchedulersTransformer.<InvoicePhoneBean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InvoicePhoneBean>(context) {
                    // The parameter is named invoiceHistoryBeen but holds the InvoicePhoneBean
                    // reply, and it is forwarded unread.
                    @Override
                    protected void onHandleSuccess(InvoicePhoneBean invoiceHistoryBeen) {
                        callBack.onSucess(invoiceHistoryBeen);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * 获取验证码
     */
    public static void invoiceBindCardSms(final CommonCallBack callBack, Context context, Map<String, Object> params) {
        // The reply is typed as Object, so the value is forwarded without being read. Callers
        // learn the outcome from which callback fires.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .invoiceBindCardSms(requestBody)
                .compose(SchedulersTransformer.<Object>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onHandleSuccess(Object invoiceHistoryBeen) {
                        callBack.onSucess(invoiceHistoryBeen);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * 绑定卡片
     */
    public static void invoiceBindCard(final CommonCallBack callBack, Context context, Map<String, Object> params) {
        // Body building and threading match invoiceBindCardSms. Only the invoiceBindCard endpoint
        // differs.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .invoiceBindCard(requestBody)
                .compose(SchedulersTransformer.<Object>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onHandleSuccess(Object invoiceHistoryBeen) {
                        callBack.onSucess(invoiceHistoryBeen);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * 已绑定发票人车列表
     */
    public static void invoiceCardList(final CommonCallBack callBack, Context context) {
        // This chain is typed on InvoiceCardBean lists, while invoiceCarList uses InvoiceCarBean
        // lists. The two type names differ by one letter, so check the generic types when editing
        // either chain.
        RetrofitFactory.getInstance()
                .invoiceCardList()
                .compose(SchedulersTransformer.<List<InvoiceCardBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<InvoiceCardBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<InvoiceCardBean> invoiceCardBeen) {
                        callBack.onSucess(invoiceCardBeen);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * 解绑
     */
    public static void cardRelieve(final CommonCallBack callBack, RxActivity activity, String cardId) {
        // Unlike the other methods in this class, this one has no observeOn step, so the thread
        // the observer hooks run on depends only on SchedulersTransformer.io_main. The card id
        // goes to the endpoint as a plain string, and the RxActivity serves only as BaseObserver's
        // context.
        RetrofitFactory.getInstance()
                .cardRelieve(cardId)
                .compose(SchedulersTransformer.<Object>io_main())
                .subscribe(new BaseObserver<Object>(activity) {
                    // The unbind reply is an untyped Object, forwarded as is.
                    @Override
                    protected void onHandleSuccess(Object baseBean) {
                        callBack.onSucess(baseBean);
                    }

                    @Override
                    protected void onHandleFailure(String error) {
                        callBack.onFailure(error);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }
}
