/*
 * Static wrappers that add, list, update and delete addresses through the client from
 * RetrofitFactory.getInstance, and pass each outcome to a CommonCallBack. Each method builds its
 * input and calls the service. It then composes SchedulersTransformer.io_main and subscribes a
 * BaseObserver bound to the given RxActivity, whose three handlers forward success, failure and
 * completion unchanged. No state is kept between calls, so they can run in any order. Nothing is
 * returned, so a started request cannot be cancelled from here.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.AddressBean;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AddressModel {

    /**
     * Encodes the field map with ADIWebUtils.getRequestBody and posts it through addAddress. The
     * server's BaseBean reply reaches onSucess as is.
     */
    public static void requestAddAddress(final CommonCallBack callBack, RxActivity context, Map<String, Object> data) {
        RequestBody body = ADIWebUtils.getRequestBody(data);
        RetrofitFactory.getInstance().addAddress(body)
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {

                        callBack.onSucess(baseBean);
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

    /**
     * Takes no input besides the callback and activity, and the decoded List<AddressBean> is
     * forwarded to onSucess without filtering.
     */
    public static void requestAddressList(final CommonCallBack callBack,RxActivity activity) {
        RetrofitFactory.getInstance().addressList()
                .compose(SchedulersTransformer.<List<AddressBean>>io_main())
                .subscribe(new BaseObserver<List<AddressBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<AddressBean> addressBeans) {
                        callBack.onSucess(addressBeans);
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

    /**
     * Same flow as requestAddAddress but through updateAddress. There is no separate id parameter,
     * so any identifier for the address must travel inside the data map.
     */
    public static void requestUpdateAddress(final CommonCallBack callBack, RxActivity context, Map<String, Object> data) {

        RequestBody body = ADIWebUtils.getRequestBody(data);
        RetrofitFactory.getInstance().updateAddress(body)
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {

                        callBack.onSucess(baseBean);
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

    /**
     * Sends the id directly to addrDelete without building a body. The string is passed straight
     * through, so a null or empty id reaches the service call as given.
     */
    public static void requestDeleteAddress(final CommonCallBack callBack, RxActivity context, String id) {

        RetrofitFactory.getInstance().addrDelete(id)
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {

                        callBack.onSucess(baseBean);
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
