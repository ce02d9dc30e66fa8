/*
 * Loads banners of the given type through the client from RetrofitFactory.getInstanceLogin rather
 * than getInstance. It forwards the List<BannerBean>, an error string or completion to a
 * CommonCallBack.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.BannerBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;

import java.util.List;

public class BannerModel {
    public static void requestBanners(final CommonCallBack callBack, Context context, String bannerType){
        // bannerType goes into the request unchanged, and with no observeOn the handlers run on
        // whatever thread io_main sets.
        RetrofitFactory.getInstanceLogin().homeBanners(bannerType).compose(SchedulersTransformer.<List<BannerBean>>io_main()).subscribe(new BaseObserver<List<BannerBean>>(context) {
            @Override
            protected void onHandleSuccess(List<BannerBean> bannerBeans) {
                callBack.onSucess(bannerBeans);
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
