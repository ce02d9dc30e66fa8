/*
 * Wraps the order and equipment endpoints. These generate an order for a registration, look up the
 * handling steps of a trip-record issue, fetch one order or the order list, and list the products
 * and the user's own devices. Each method passes an id, or nothing, directly to the app service,
 * applies the shared scheduler transformer and subscribes a BaseObserver that forwards finish,
 * failure and success to the RequestCallback. All but getEquipmentPayment then observe on the
 * Android main thread. No state is shared, so the methods can be called in any order.
 */
package com.zalriro.yousuxing.request;

import android.content.Context;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BankEquipmentListBean;
import com.zalriro.yousuxing.mvp.model.bean.EquipmentListBean;
import com.zalriro.yousuxing.mvp.model.bean.EquipmentPaymentBean;
import com.zalriro.yousuxing.mvp.model.bean.IssueStepBean;
import com.zalriro.yousuxing.mvp.model.bean.OrderDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.OrderListBean;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class OrderRequests {
    /**
     * 生成订单
     */
    public static void getEquipmentPayment(final RequestCallback callback, RxActivity mContext, String registerId) {
        // The registration id goes straight to the service, and no main-thread switch follows the
        // transformer, so the callback runs on whatever thread the transformer uses.
        RetrofitFactory.getAppService().generateOrder(registerId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<EquipmentPaymentBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(EquipmentPaymentBean vehCarBean) {
                        // The parameter is named vehCarBean, but it holds the EquipmentPaymentBean
                        // from generateOrder.
                        callback.onSuccess(vehCarBean);
                    }
                });
    }

    /**
     * 问题路单处理步骤查询
     */
    public static void getIssueStep(final RequestCallback callback, Context mContext, String recId) {
        // The record id is passed as a path or query argument; the IssueStepBean reply is
        // forwarded as a single object.
        RetrofitFactory.getAppService().queryIssueStep(recId)
                .compose(RxSchedulers.applySchedulers())//RxSchedulers的切换线程
                .observeOn(AndroidSchedulers.mainThread())//后续回调跳到主线程
                .subscribe(new BaseObserver<IssueStepBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(IssueStepBean beans) {
                        callback.onSuccess(beans);
                    }
                });
    }


    /**
     * 根据订单Id订单详情
     */
    public static void getOrderDetail(final RequestCallback callback, Context mContext, String orderId) {
        // Looks up one online order by its id and forwards the OrderDetailBean unchanged.
        RetrofitFactory.getAppService().getOnlineOrderDetail(orderId)
                .compose(RxSchedulers.applySchedulers())//RxSchedulers的切换线程
                .observeOn(AndroidSchedulers.mainThread())//后续回调跳到主线程
                .subscribe(new BaseObserver<OrderDetailBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(OrderDetailBean beans) {
                        callback.onSuccess(beans);
                    }
                });
    }


    /**
     * 查询订单
     */
    public static void getOrderList(final RequestCallback callback, Context mContext) {
        // Takes no filter, because the service call has no parameters, and the whole list is
        // delivered in one onSuccess call.
        RetrofitFactory.getAppService().getOnlineOrderList()
                .compose(RxSchedulers.applySchedulers())//RxSchedulers的切换线程
                .observeOn(AndroidSchedulers.mainThread())//后续回调跳到主线程
                .subscribe(new BaseObserver<List<OrderListBean>>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(List<OrderListBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * 商品列表
     */
    public static void getBankEquipmentList(final RequestCallback callback, Context mContext) {
        // Fetches the product list from listObuEquipment as BankEquipmentListBean items; no paging
        // is applied here.
        RetrofitFactory.getAppService().listObuEquipment()
                .compose(RxSchedulers.applySchedulers())//RxSchedulers的切换线程
                .observeOn(AndroidSchedulers.mainThread())//后续回调跳到主线程
                .subscribe(new BaseObserver<List<BankEquipmentListBean>>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(List<BankEquipmentListBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }


    /**
     * 获取我的设备列表
     */
    public static void getEquipmentList(final RequestCallback callback, Context mContext) {
        // Fetches the user's devices with no input; which user is decided outside this method.
        RetrofitFactory.getAppService().getEquipmentList()
                .compose(RxSchedulers.applySchedulers())//RxSchedulers的切换线程
                .observeOn(AndroidSchedulers.mainThread())//后续回调跳到主线程
                .subscribe(new BaseObserver<List<EquipmentListBean>>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(List<EquipmentListBean> beans) {
                        // An empty list from the server is still a success, passed on as is.
                        callback.onSuccess(beans);
                    }
                });
    }
}
