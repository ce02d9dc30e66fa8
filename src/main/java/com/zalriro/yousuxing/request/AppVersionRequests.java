/*
 * Fetches app version information for the given id and relays success, failure and completion from
 * a BaseObserver to a RequestCallback.
 */
package com.zalriro.yousuxing.request;

import android.app.Activity;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.AppVersionBean;

public class AppVersionRequests {
    /**
     * Accepts a plain Activity instead of the RxActivity the other request helpers take, so
     * BaseObserver is constructed from any Activity here. The AppVersionBean is handed to
     * onSuccess unchanged.
     */
    public static void getAppVersion(final RequestCallback callback, Activity activity, String applyId) {
        RetrofitFactory.getAppService().getAppVersionInfo(applyId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<AppVersionBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(AppVersionBean vehCarBean) {
                        callback.onSuccess(vehCarBean);

                    }
                });
    }
}
