/*
 * Sends a problem query by posting a parameter map through RetrofitFactory.getInstanceService(),
 * which is a different factory instance from the getInstance() used by most other models here, and
 * relays the result to a CommonCallBack.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.QueryProblemBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.Map;

import okhttp3.RequestBody;

public class ServiceModel {
    /**
     * The whole request content comes from param, since nothing is added here. On success the
     * callback receives one QueryProblemBean, failures come through as a message string, and
     * completion comes as onComplete.
     */
    public static void queryProblem(final CommonCallBack callBack, RxActivity activity, Map<String, Object> param) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(param);
        RetrofitFactory.getInstanceService().queryProblem(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<QueryProblemBean>(activity) {
                    @Override
                    protected void onHandleSuccess(QueryProblemBean queryProblemBean) {
                        callBack.onSucess(queryProblemBean);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }
}
