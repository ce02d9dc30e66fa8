/*
 * Static helpers for the objection-order requests, each following the same steps: optionally turn
 * a map into a RequestBody with ADIWebUtils, call one service method, compose
 * SchedulersTransformer.io_main(), and relay the result to a CommonCallBack from the caller. The
 * calls are spread over three RetrofitFactory accessors. getInstanceCheck() serves the order list,
 * detail, confirm and save calls. getInstanceComplain() serves adding an objection and fetching
 * one objection's detail, and getInstance() serves the car list and the record list. Nothing is
 * stored on the class: each call creates its own BaseObserver, and results reach the caller only
 * through the callback.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionCarsListBean;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderListBean;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderRecordBean;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * @Desc 异议订单
 */

public class ObjectionOrderModel {

    //异议订单列表
    public static void objectionOrderList(final CommonCallBack callBack, RxActivity activity,
                                          Map<String, Object> map) {
        // The map is converted to the request body here, and this method does no empty or null
        // check; getRequestBody handles whatever it receives.
        RequestBody requestBody = ADIWebUtils.getRequestBody(map);
        // getInstanceCheck() is used here rather than getInstance(), so this request goes through
        // that factory accessor's service.
        RetrofitFactory.getInstanceCheck()
                .objectionOrderList(requestBody)
                .compose(SchedulersTransformer.<List<ObjectionOrderListBean>>io_main())
                .subscribe(new BaseObserver<List<ObjectionOrderListBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<ObjectionOrderListBean> objectionOrderListBeans) {
                        // The typed list is forwarded untouched, with no filtering or sorting in
                        // the model.
                        callBack.onSucess(objectionOrderListBeans);
                    }

                    @Override
                    protected void onHandleFailure(String errorMsg) {
                        callBack.onFailure(errorMsg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //异议详情
    public static void objectionOrderDetail(final CommonCallBack callBack, RxActivity activity, Map<String,
            Object> map) {
        // Detail is requested with a map body on getInstanceCheck(). This differs from
        // objectionDetail below, which passes a bare id to getInstanceComplain().
        RequestBody requestBody = ADIWebUtils.getRequestBody(map);
        RetrofitFactory.getInstanceCheck()
                .objectionOrderDetail(requestBody)
                .compose(SchedulersTransformer.<ObjectionOrderDetailBean>io_main())
                .subscribe(new BaseObserver<ObjectionOrderDetailBean>(activity) {
                    @Override
                    protected void onHandleSuccess(ObjectionOrderDetailBean objectionOrderDetailBean) {
                        callBack.onSucess(objectionOrderDetailBean);
                    }

                    @Override
                    protected void onHandleFailure(String errorMsg) {
                        callBack.onFailure(errorMsg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //异议调整-确认提交
    public static void confirmObjectionOrder(final CommonCallBack callBack, RxActivity activity, Map<String, Object>
            map) {
        // confirmObjectionOrder and saveObjectionOrder are built the same way: the same accessor,
        // a map turned into a body, and an Object result. They differ only in the service method
        // called.
        RequestBody requestBody = ADIWebUtils.getRequestBody(map);
        RetrofitFactory.getInstanceCheck()
                .confirmObjectionOrder(requestBody)
                .compose(SchedulersTransformer.<Object>io_main())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onHandleSuccess(Object object) {
                        // The success payload is untyped Object, and the caller decides how to
                        // interpret it.
                        callBack.onSucess(object);
                    }

                    @Override
                    protected void onHandleFailure(String errorMsg) {
                        callBack.onFailure(errorMsg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //异议调整-资料暂存
    public static void saveObjectionOrder(final CommonCallBack callBack, RxActivity activity, Map<String,
            Object> map) {
        // The save call builds the same kind of body as the confirm call, so one map layout can
        // feed either of them.
        RequestBody requestBody = ADIWebUtils.getRequestBody(map);
        RetrofitFactory.getInstanceCheck()
                .saveObjectionOrder(requestBody)
                .compose(SchedulersTransformer.<Object>io_main())
                .subscribe(new BaseObserver<Object>(activity) {
                    @Override
                    protected void onHandleSuccess(Object object) {
                        callBack.onSucess(object);
                    }

                    @Override
                    protected void onHandleFailure(String errorMsg) {
                        callBack.onFailure(errorMsg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //申请异议
    public static void addObjectionOrder(final CommonCallBack callBack, RxActivity activity, Map<String, Object> map) {
        // This request goes through getInstanceComplain() rather than getInstanceCheck(), even
        // though the other order-editing calls above use the check accessor.
        RequestBody requestBody = ADIWebUtils.getRequestBody(map);
        RetrofitFactory.getInstanceComplain()
                .addObjectionOrder(requestBody)
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        // A BaseBean is returned whole, so the caller receives the complete
                        // response object.
                        callBack.onSucess(baseBean);
                    }

                    @Override
                    protected void onHandleFailure(String errorMsg) {
                        callBack.onFailure(errorMsg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //提交异议 查询车辆列表
    public static void objectionCarsList(final CommonCallBack callBack, RxActivity activity) {
        // No map or body is sent. The added observeOn(mainThread) makes the hooks run on the
        // Android main thread, unlike the methods above that have only the compose.
        RetrofitFactory.getInstance()
                .objectionCarsList()
                .compose(SchedulersTransformer.<List<ObjectionCarsListBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ObjectionCarsListBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<ObjectionCarsListBean> objectionCarsListBeans) {
                        // The vehicle list is forwarded as received, with no null or empty check
                        // here.
                        callBack.onSucess(objectionCarsListBeans);
                    }

                    @Override
                    protected void onHandleFailure(String errorMsg) {
                        callBack.onFailure(errorMsg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //查询异议单子列表
    public static void objectionWorkList(final CommonCallBack callBack, Context context,
                                         Map<String, Object> map) {
        // The method name differs from the service method it calls, objectionList, so search for
        // that name when tracing the endpoint. It takes a plain Context rather than an RxActivity.
        RequestBody requestBody = ADIWebUtils.getRequestBody(map);
        RetrofitFactory.getInstance()
                .objectionList(requestBody)
                .compose(SchedulersTransformer.<List<ObjectionOrderRecordBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ObjectionOrderRecordBean>>(context) {
                    @Override
                    protected void onHandleSuccess(List<ObjectionOrderRecordBean> objectionOrderRecordBeans) {
                        callBack.onSucess(objectionOrderRecordBeans);
                    }

                    @Override
                    protected void onHandleFailure(String errorMsg) {
                        callBack.onFailure(errorMsg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //异议详情 查询
    public static void objectionDetail(final CommonCallBack callBack, RxActivity activity, String objectionId) {
        // objectionId is passed straight to the service as an argument, and no RequestBody is
        // built.
        RetrofitFactory.getInstanceComplain()
                .objectionDetail(objectionId)
                .compose(SchedulersTransformer.<ObjectionDetailBean>io_main())
                .subscribe(new BaseObserver<ObjectionDetailBean>(activity) {
                    @Override
                    protected void onHandleSuccess(ObjectionDetailBean objectionDetailBean) {
                        // The ObjectionDetailBean is forwarded unchanged, and this method does not
                        // merge it with the order detail.
                        callBack.onSucess(objectionDetailBean);
                    }

                    @Override
                    protected void onHandleFailure(String errorMsg) {
                        callBack.onFailure(errorMsg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        // Completion is relayed exactly as in every other method here, so the same
                        // callback object can be used for any of these calls.
                        callBack.onComplete();
                    }
                });
    }

}
