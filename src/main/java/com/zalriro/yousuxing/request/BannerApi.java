/*
 * Fetches the banner list for a type from RetrofitFactory.getApiRootService() and relays
 * BaseObserver's success, failure and finish hooks to the RequestCallback.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BannerBean;

import java.util.List;

public class BannerApi {

    /**
     * type is passed to getBanners unchanged, and there is no extra observeOn, so delivery depends
     * only on applySchedulers; an empty banner list still goes to callback.onSuccess.
     */
    public static void queryBanners(final RequestCallback callback, Context context, String type){
        RetrofitFactory.getApiRootService().getBanners(type).compose(RxSchedulers.<List<BannerBean>>applySchedulers())
                .subscribe(new BaseObserver<List<BannerBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<BannerBean> responseBeans) {
                        callback.onSuccess(responseBeans);
                    }
                });
    }
}
