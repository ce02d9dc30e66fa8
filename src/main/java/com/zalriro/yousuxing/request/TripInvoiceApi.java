/*
 * Fetches trip invoices: the params map becomes an okhttp3.RequestBody body for getTripInvoices on the main
 * Retrofit service. A BaseObserver bound to the RxActivity forwards the List<InvoiceTripBean>, a
 * failure message or completion to the RequestCallback.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceTripBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

public class TripInvoiceApi {

    public static void getTripInvoices(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getService().getTripInvoices(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<InvoiceTripBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<InvoiceTripBean> data) {
                        // The list is handed over as received, so any filtering or paging depends
                        // on the params the caller sends.
                        callback.onSuccess(data);
                    }
                });
    }
}
