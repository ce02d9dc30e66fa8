/*
 * Provides two calls for forms backed by dictionary data. One posts the caller's map as a feedback
 * entry, and the other fetches dictionary entries by id. Both go through the app service and the
 * shared scheduler transformer, then forward a BaseObserver's finish, failure and success to the
 * RequestCallback. There is no main-thread switch after the transformer here.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.DictBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class DictRequests {
    /**
     * 创建反馈
     */
    public static void submitDictForm(final RequestCallback callback, RxActivity mContext, Map<String, Object> https_map) {
        // The whole form map is serialized as the body, so every field the form collected must
        // already be in it.
        RequestBody requestBody = ADIWebUtils.getRequestBody(https_map);
        RetrofitFactory.getAppService().addFeedback(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(BaseBean baseBeans) {
                        // The BaseBean reply is passed on unchanged for the caller to check.
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * 根据字典Id查询字典明细
     */
    public static void getDictList(final RequestCallback callback, RxActivity mContext, String dictId) {
        // Unlike ComplainRequests.getComplainTypes, this lookup uses the app service's
        // listDictById, not the issue service.
        RetrofitFactory.getAppService().listDictById(dictId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<DictBean>>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(List<DictBean> baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }
}
