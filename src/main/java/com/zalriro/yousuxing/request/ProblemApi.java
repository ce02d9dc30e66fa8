/*
 * Posts a problem query built from params by ADIWebUtils.getRequestBody and delivers the
 * QueryProblemBean, or BaseObserver's failure message, to the RequestCallback, with onFinish
 * mapped to onComplete.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.QueryProblemBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import okhttp3.RequestBody;

import java.util.Map;

public class ProblemApi {

    public static void queryProblem(final RequestCallback callback, RxActivity rxActivity, Map<String, Object> params){
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // Goes through RetrofitFactory.getLocalService() rather than getAppService(), so it
        // reaches whatever server that service is configured for.
        RetrofitFactory.getLocalService().postQueryProblem(body).compose(RxSchedulers.<QueryProblemBean>applySchedulers())
                .subscribe(new BaseObserver<QueryProblemBean>(rxActivity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(QueryProblemBean responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }
}
