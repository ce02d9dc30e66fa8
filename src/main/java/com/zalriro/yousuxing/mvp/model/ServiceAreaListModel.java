/*
 * Loads the service-area list by turning the caller's parameter map into a RequestBody, posting it
 * through RetrofitFactory.getInstance().serviceAreaList, and passing the BaseObserver outcome on
 * to a CommonCallBack.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.ServiceAreaBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ServiceAreaListModel {
    /**
     * On success the callback gets a List of ServiceAreaBean; on failure it gets the message
     * string from BaseObserver, and completion is forwarded separately through onComplete.
     */
    public static void requestServiceAreaList(final CommonCallBack callBack, RxActivity activity, Map<String, Object> param) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(param);
        RetrofitFactory.getInstance().serviceAreaList(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<List<ServiceAreaBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<ServiceAreaBean> serviceAreaBeans) {
                        callBack.onSucess(serviceAreaBeans);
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
