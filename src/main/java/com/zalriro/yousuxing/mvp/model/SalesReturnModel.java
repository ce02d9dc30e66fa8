/*
 * Groups the requests for return and cancel orders: looking up a phone number by plate, sending
 * and checking an SMS code, submitting cancel and return orders, and reading the list and the
 * detail of past records. Every method subscribes a BaseObserver that forwards success, failure
 * and completion to the given CommonCallBack, so results reach the caller only through it. The two
 * submit methods build a RequestBody from a map and go through
 * RetrofitFactory.getInstanceComplain(). The others use getInstance() and pass plain strings or
 * nothing at all. No state is shared between the methods.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.ReturnCancelOrderApplyDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ReturnCancelOrderRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.SalesReturnDetailBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SalesReturnModel {
    /**
     * Sends the plate number as a plain string, without a RequestBody. The success payload is
     * typed only as Object, so the callback gets it untyped and must inspect it itself.
     */
    public static void queryVehicleUserTel(final CommonCallBack callBack, RxActivity activity, String plateNo) {
        RetrofitFactory.getInstance().queryVehicleUserTel(plateNo)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onHandleSuccess(Object o) {
                        callBack.onSucess(o);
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

    /**
     * Passes the phone number and the plate number to sendSmsCode in that order. As with
     * queryVehicleUserTel, the success payload is an untyped Object delivered on the main thread.
     */
    public static void sendSmsCode(final CommonCallBack callBack, RxActivity activity, String phone, String plateNo) {
        RetrofitFactory.getInstance().sendSmsCode(phone,plateNo)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onHandleSuccess(Object o) {
                        callBack.onSucess(o);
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

    /**
     * Sends the entered SMS code together with the plate number. On success the callback gets a
     * SalesReturnDetailBean, unlike the two calls above, which yield an untyped Object.
     */
    public static void checkSmsCode(final CommonCallBack callBack, RxActivity activity, String smsCode,String plateNo) {
        RetrofitFactory.getInstance().checkSmsCode(smsCode,plateNo)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SalesReturnDetailBean>(activity) {
                    @Override
                    protected void onHandleSuccess(SalesReturnDetailBean salesReturnDetailBeans) {
                        callBack.onSucess(salesReturnDetailBeans);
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

    /**
     * Posts the map as a RequestBody through getInstanceComplain() rather than getInstance(), so
     * it uses a separate factory instance, and a BaseBean comes back on success. There is no
     * observeOn here, so the callback thread is whatever SchedulersTransformer.io_main() sets.
     */
    public static void submitCancelOrder(final CommonCallBack callBack, RxActivity activity, Map<String, Object> param) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(param);
        RetrofitFactory.getInstanceComplain().submitCancelOrder(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        callBack.onSucess(baseBean);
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

    /**
     * Mirrors submitCancelOrder, with the same factory instance, the same BaseBean result and the
     * same threading, but calls submitReturnOrder.
     */
    public static void submitReturnOrder(final CommonCallBack callBack, RxActivity activity, Map<String, Object> param) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(param);
        RetrofitFactory.getInstanceComplain().submitReturnOrder(requestBody)
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        callBack.onSucess(baseBean);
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

    /**
     * Sends no data from the caller beyond the implicit request itself; success yields a List of
     * ReturnCancelOrderRecordBean.
     */
    public static void queryCancelBackOrderList(final CommonCallBack callBack, RxActivity activity) {
        RetrofitFactory.getInstance().queryCancelBackOrderList()
                .compose(SchedulersTransformer.io_main())
                .subscribe(new BaseObserver<List<ReturnCancelOrderRecordBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<ReturnCancelOrderRecordBean> recordLists) {
                        callBack.onSucess(recordLists);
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


    /**
     * Looks up one record by an id passed as a plain string. Even for this single id, the success
     * payload is a List of ReturnCancelOrderApplyDetailBean, and as with the SMS calls the
     * callback runs on the main thread.
     */
    public static void returnRecordDetail(final CommonCallBack callBack, RxActivity activity, String id) {
        RetrofitFactory.getInstance().returnRecordDetail(id)
                .compose(SchedulersTransformer.io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ReturnCancelOrderApplyDetailBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<ReturnCancelOrderApplyDetailBean> returnCancelOrderApplyDetailBeans) {
                        callBack.onSucess(returnCancelOrderApplyDetailBeans);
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
