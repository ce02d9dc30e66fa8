/*
 * Loads the trips that can be invoiced and submits an invoice, both by posting the caller's map as
 * a RequestBody built by ADIWebUtils.getRequestBody to RetrofitFactory.getInstance(). Each method
 * takes a plain Context instead of an RxActivity. After composing SchedulersTransformer.io_main(),
 * each adds its own observeOn(AndroidSchedulers.mainThread()), so the BaseObserver hooks that
 * relay to the CommonCallBack run on the Android main thread.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.OrderInvoiceBean;
import com.zalriro.yousuxing.retrofit.BaseEntity;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import okhttp3.RequestBody;

public class MakeInvoiceModel {

    /**
     * Success delivers one OrderInvoiceBean for the given map; any filtering or paging fields must
     * already be in the map.
     */
    public static void invoiceTripList(final CommonCallBack commonCallBack, Context context, Map<String, Object> map) {
        RequestBody params = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<OrderInvoiceBean>> observable = RetrofitFactory.getInstance().invoiceTripList(params);
        observable.compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderInvoiceBean>(context) {
                    @Override
                    protected void onHandleSuccess(OrderInvoiceBean orderInvoiceBean) {
                        commonCallBack.onSucess(orderInvoiceBean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    public static void makeInvoice(final CommonCallBack commonCallBack, Context context, Map<String, Object> map) {
        RequestBody params = ADIWebUtils.getRequestBody(map);
        // The reply type is BaseEntity<Object>, so onSucess receives an untyped payload that the
        // caller must inspect or ignore.
        Observable<BaseEntity<Object>> observable = RetrofitFactory.getInstance().makeInvoice(params);
        observable.compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onHandleSuccess(Object object) {
                        commonCallBack.onSucess(object);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }
}
