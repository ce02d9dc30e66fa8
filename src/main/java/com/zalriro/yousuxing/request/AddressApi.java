/*
 * Address list, detail, create and update requests against the main Retrofit service, each bound
 * to an RxActivity and reporting through a RequestCallback. The calls differ only in what they
 * send: nothing (getAddresses), a single id string (getAddressDetail), or an okhttp3.RequestBody body built from
 * a params map (saveAddress and updateAddress). Each chain composes the shared RxSchedulers
 * transformer and subscribes a BaseObserver whose hooks forward one-to-one to the callback. No
 * state is kept, so repeated calls issue independent requests.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.mvp.model.bean.AddressBean;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

public class AddressApi {

    /**
     * Needs no input and yields the whole address list as a List<AddressBean>, forwarded unchanged
     * even when it is empty.
     */
    public static void getAddresses(final RequestCallback callback, RxActivity activity) {
        RetrofitFactory.getService().getAddresses()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<AddressBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<AddressBean> data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * saveAddress and updateAddress take the same kind of map and differ only in the endpoint they
     * call; both report a BaseBean.
     */
    public static void saveAddress(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getService().saveAddress(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(BaseBean data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * Passes id straight to the service with no body built; the detail comes back as a BaseBean.
     */
    public static void getAddressDetail(final RequestCallback callback, RxActivity activity, String id) {
        RetrofitFactory.getService().getAddressDetail(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(BaseBean data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * Same pipeline as saveAddress, but calls updateAddress.
     */
    public static void updateAddress(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        okhttp3.RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getService().updateAddress(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(BaseBean data) {
                        callback.onSuccess(data);
                    }
                });
    }

}
