/*
 * Posts a parameter map to the tollStationList call and passes the resulting list of
 * TollStationBean, a failure message or completion to a CommonCallBack.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.TollStationBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class TollStationModel {

    /**
     * The RxActivity is handed on to BaseObserver, so callers must supply an RxActivity rather
     * than a plain Context.
     */
    public static void requestTollStation(final CommonCallBack callBack, RxActivity context, Map<String, Object> parameters) {
        // ADIWebUtils.getRequestBody serializes the map before the Retrofit call is built.
        RequestBody requestBody = ADIWebUtils.getRequestBody(parameters);

        // Threading comes only from SchedulersTransformer.io_main; there is no added
        // observeOn(AndroidSchedulers.mainThread()) as in the toll-calculation lookups.
        RetrofitFactory.getInstance()
                .tollStationList(requestBody)
                .compose(SchedulersTransformer.<List<TollStationBean>>io_main())
                .subscribe(new BaseObserver<List<TollStationBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<TollStationBean> tollStationBeans) {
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
