/*
 * Requests a list of InvoiceTripBean items from the canApplyForInvoiceList endpoint and passes the
 * result to a CommonCallBack. The params map becomes a RequestBody via ADIWebUtils.getRequestBody,
 * and the call runs through SchedulersTransformer.io_main with no observeOn step. BaseObserver,
 * built from the RxActivity, routes success, failure and completion to onSucess, onFailure and
 * onComplete.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.InvoiceTripBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class InvoiceTripModel {
    /**
     * 可申请开票的行程列表
     */
    public static void requestCanApplyForInvoiceList(final CommonCallBack callBack, RxActivity activity, Map<String, Object> params) {
        // Any filter or paging keys must already be in params, because none are added here.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance()
                .canApplyForInvoiceList(requestBody)
                .compose(SchedulersTransformer.<List<InvoiceTripBean>>io_main())
                .subscribe(new BaseObserver<List<InvoiceTripBean>>(activity) {
                    // The trip list is forwarded as received, whether empty or not.
                    @Override
                    protected void onHandleSuccess(List<InvoiceTripBean> invoiceTripBeen) {
                        callBack.onSucess(invoiceTripBeen);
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
