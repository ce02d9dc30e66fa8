/*
 * A single helper fetches park records from a params map and passes the List<ParkRecordBean>
 * result, the error message or the completion on to a RequestCallback.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.ParkRecordBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class ParkRecordRequests {
    /**
     * Takes a plain Context and converts params to a RequestBody first. It adds observeOn(AndroidSchedulers.mainThread())
     * after the shared transformer, so the callback hooks run on that scheduler, and no
     * subscription handle is kept.
     */
    public static void queryParkRecords(RequestCallback callback, Context context, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService()
                .getParkRecords(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ParkRecordBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<ParkRecordBean> bean) {
                        callback.onSuccess(bean);
                    }
                });
    }
}
