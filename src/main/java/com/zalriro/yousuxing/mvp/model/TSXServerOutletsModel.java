/*
 * Posts a parameter map to the tsxHallList call of the shared Retrofit service and passes the
 * resulting list of TSXServerOutletsBean back through a CommonCallBack. The method returns
 * nothing, so results reach the caller only through the callback.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.TSXServerOutletsBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class TSXServerOutletsModel {

    public static void requestTSXHallList(final CommonCallBack callBack, RxActivity context, Map<String, Object> parameters) {
        // ADIWebUtils.getRequestBody converts the map once, before the Retrofit call is built.
        RequestBody requestBody = ADIWebUtils.getRequestBody(parameters);

        // Unlike the TripModel calls, there is no extra observeOn here, so the thread the hooks
        // run on is set by SchedulersTransformer.io_main alone.
        RetrofitFactory.getInstance()
                .tsxHallList(requestBody)
                .compose(SchedulersTransformer.<List<TSXServerOutletsBean>>io_main())
                .subscribe(new BaseObserver<List<TSXServerOutletsBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<TSXServerOutletsBean> tollStationBeans) {
                        // Each observer hook maps one to one onto a CommonCallBack method, so the
                        // caller sees success, failure and completion just as BaseObserver reports
                        // them.
                        callBack.onSucess(tollStationBeans);
                    }

                    @Override
                    protected void onHandleFailure(String result) {
                        callBack.onFailure(result);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }
}
