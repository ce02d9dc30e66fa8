/*
 * Two helpers: requestAddIdcard converts a map to a RequestBody with ADIWebUtils, sends it to
 * commitIdcard and gets an ImageResponseBean back. requestGetIdcard fetches a VehIdcardBean by
 * etcId. Both use RetrofitFactory.getInstance with SchedulersTransformer.io_main and forward
 * success, failure and completion unchanged to the CommonCallBack through a BaseObserver bound to
 * the activity.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.VehIdcardBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.Map;

import okhttp3.RequestBody;

public class IdcardModel {
    /**
     * The submit reply is typed ImageResponseBean, not VehIdcardBean, so callers reading the
     * result must use that type.
     */
    public static void requestAddIdcard(CommonCallBack commonCallBack, RxActivity activity, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstance().commitIdcard(body)
                .compose(SchedulersTransformer.<ImageResponseBean>io_main())
                .subscribe(new BaseObserver<ImageResponseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(ImageResponseBean bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Looks up by etcId alone, with no request body. No observeOn is added, so the callback thread
     * follows io_main.
     */
    public static void requestGetIdcard(CommonCallBack commonCallBack, RxActivity activity, String etcId) {
        RetrofitFactory.getInstance().getIdcard(etcId)
                .compose(SchedulersTransformer.<VehIdcardBean>io_main())
                .subscribe(new BaseObserver<VehIdcardBean>(activity) {
                    @Override
                    protected void onHandleSuccess(VehIdcardBean bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }
}
