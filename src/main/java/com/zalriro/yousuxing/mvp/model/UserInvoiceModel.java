/*
 * Wraps the invoice network calls in static helpers. These cover invoice titles (add, list,
 * detail, update, delete), a phone verification code, orders for invoicing, the default mailing
 * address, invoice types, the invoice application, and past invoice records. Each method builds
 * its request from plain string arguments or from a parameter map encoded by
 * ADIWebUtils.getRequestBody, gets an Observable from a RetrofitFactory service, applies
 * SchedulersTransformer.io_main(), and subscribes a BaseObserver whose three hooks forward
 * straight to the caller's CommonCallBack. Results arrive only asynchronously, and nothing is
 * cached or shared between calls.
 */
package com.zalriro.yousuxing.mvp.model;

import android.content.Context;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.DefaultAddrInvoiceBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceOrderBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceOrderDetail;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInvoiceDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInvoiceRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.UserTitleListBean;
import com.zalriro.yousuxing.retrofit.BaseEntity;
import com.zalriro.yousuxing.retrofit.BaseObserver;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.retrofit.SchedulersTransformer;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Has no fields and every method is static, so the methods can be called in any order and each
 * call owns its own subscription.
 */
public class UserInvoiceModel {

    //新增发票抬头
    public static void requestAddInvoice(CommonCallBack callBack, RxActivity activity, Map<String, Object> params) {
        // The map's keys and values go into the request body unchanged. No field is checked here,
        // so any validation must happen before the call.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().addUserTitle(requestBody);
        observable
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(activity){
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        callBack.onSucess(baseBean);
                    }

                    @Override
                    protected void onHandleFailure(String message) {
                        // Failure reports only a message string: no error code or exception
                        // reaches the caller, and nothing is retried.
                        callBack.onFailure(message);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //获取发票抬头列表
    public static void invoiceTitleList(CommonCallBack callBack, Context context) {
        // Takes no arguments. The whole list of titles is handed to onSucess in one call, as the
        // List object itself.
        Observable<BaseEntity<List<UserTitleListBean>>> observable = RetrofitFactory.getInstance().userTitleList();
        observable
                .compose(SchedulersTransformer.<List<UserTitleListBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UserTitleListBean>>(context){
                    @Override
                    protected void onHandleSuccess(List<UserTitleListBean> userTitleListBeans) {
                        callBack.onSucess(userTitleListBeans);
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

    //获取发票抬头详情
    public static void titleDetail(CommonCallBack callBack, RxActivity activity, String titleId) {
        // The titleId string is passed straight to the service. A single UserTitleListBean, the
        // same type as the list items, comes back.
        Observable<BaseEntity<UserTitleListBean>> observable = RetrofitFactory.getInstance().titleDetail(titleId);
        observable
                .compose(SchedulersTransformer.<UserTitleListBean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserTitleListBean>(activity){
                    @Override
                    protected void onHandleSuccess(UserTitleListBean userTitleListBean) {
                        callBack.onSucess(userTitleListBean);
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

    //发票抬头修改
    public static void updateInvoice(CommonCallBack callBack, RxActivity activity, Map<String, Object> params) {
        // Takes a full parameter map like requestAddInvoice. The two differ only in calling
        // updateInvoice rather than addUserTitle.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().updateInvoice(requestBody);
        observable
                .compose(SchedulersTransformer.<BaseBean>io_main())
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

    //删除抬头的
    public static void deleteUserTitle(CommonCallBack callBack, RxActivity activity, String titleId) {
        // Deletion is by titleId alone. The reply is only forwarded and no local data is touched,
        // so a list previously shown from invoiceTitleList stays as it was until fetched again.
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().deleteUserTitle(titleId);
        observable
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>(activity){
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

    //发票验证获取验证码
    public static void getMsgByTel(CommonCallBack callBack, RxActivity activity, String tel) {
        // Only tel is sent, and the BaseBean reply is forwarded. validateInvoiceMsg later sends
        // tel again together with the code, so both calls take the number as a separate argument.
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().getMsgByTel(tel);
        observable
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>(activity){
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

    //验证验证码
    public static void validateInvoiceMsg(CommonCallBack callBack, RxActivity activity, String tel, String msg) {
        // tel and msg are passed as separate arguments. The reply is forwarded without inspection,
        // so the outcome is known only from which callback fires.
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().validateInvoiceMsg(tel, msg);
        observable
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>(activity){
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

    //我的开票订单
    public static void invoiceOrderList(CommonCallBack callBack, Context context, Map<String, Object> params) {
        // Any filter or paging values come only from the caller's map. The resulting
        // List<InvoiceOrderBean> is forwarded whole.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        Observable<BaseEntity<List<InvoiceOrderBean>>> observable = RetrofitFactory.getInstance().invoiceOrderList(requestBody);
        observable
                .compose(SchedulersTransformer.<List<InvoiceOrderBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<InvoiceOrderBean>>(context){

                    @Override
                    protected void onHandleSuccess(List<InvoiceOrderBean> invoiceOrderBeans) {
                        callBack.onSucess(invoiceOrderBeans);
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

    //开票订单详情
    public static void invoiceOrderDetail(CommonCallBack callBack, RxActivity activity, String orderId) {
        // orderId selects one order, and the InvoiceOrderDetail reply is forwarded untouched.
        Observable<BaseEntity<InvoiceOrderDetail>> observable = RetrofitFactory.getInstance().invoiceOrderDetail(orderId);
        observable
                .compose(SchedulersTransformer.<InvoiceOrderDetail>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InvoiceOrderDetail>(activity){
                    @Override
                    protected void onHandleSuccess(InvoiceOrderDetail invoiceOrderDetail) {
                        callBack.onSucess(invoiceOrderDetail);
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

    //获取订单邮寄地址
    public static void queryDefaultAddrInvoice(CommonCallBack callBack, RxActivity activity) {
        // Takes no arguments and returns one DefaultAddrInvoiceBean.
        Observable<BaseEntity<DefaultAddrInvoiceBean>> observable = RetrofitFactory.getInstance().queryDefaultAddrInvoice();
        observable
                .compose(SchedulersTransformer.<DefaultAddrInvoiceBean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DefaultAddrInvoiceBean>(activity){
                    @Override
                    protected void onHandleSuccess(DefaultAddrInvoiceBean defaultAddrInvoiceBean) {
                        callBack.onSucess(defaultAddrInvoiceBean);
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

    //查询发票类型
    public static void invoiceType(CommonCallBack callBack, RxActivity activity, String code) {
        // The only method here that gets its service from
        // RetrofitFactory.getInstanceComplainType() rather than getInstance(). The code argument
        // is passed through, and a List<ComplainTypeBean> comes back.
        Observable<BaseEntity<List<ComplainTypeBean>>> observable = RetrofitFactory.getInstanceComplainType().invoiceType(code);
        observable
                .compose(SchedulersTransformer.<List<ComplainTypeBean>>io_main())
                .subscribe(new BaseObserver<List<ComplainTypeBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<ComplainTypeBean> complainTypeBeans) {
                        callBack.onSucess(complainTypeBeans);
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

    //申请发票申请开票
    public static void addUserInvoice(CommonCallBack callBack, Context context, Map<String, Object> params) {
        // Submits the caller's map as the invoice application. Because it takes a Context rather
        // than an RxActivity, any Context can start it.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstance().addUserInvoice(requestBody);
        observable
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>(context){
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

    //查询开票记录
    public static void invoiceRecord(CommonCallBack callBack, Context context, Map<String, Object> params) {
        // Returns one UserInvoiceRecordBean for the whole query rather than a List, unlike
        // invoiceOrderList.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        Observable<BaseEntity<UserInvoiceRecordBean>> observable = RetrofitFactory.getInstance().invoiceRecord(requestBody);
        observable
                .compose(SchedulersTransformer.<UserInvoiceRecordBean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInvoiceRecordBean>(context){
                    @Override
                    protected void onHandleSuccess(UserInvoiceRecordBean userInvoiceRecordBean) {
                        callBack.onSucess(userInvoiceRecordBean);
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

    //申请发票记录详情
    public static void invoiceRecordDetail(CommonCallBack callBack, RxActivity activity, String invoiceRecordId) {
        // invoiceRecordId selects one record, and the InvoiceRecordDetailBean is forwarded as-is.
        Observable<BaseEntity<InvoiceRecordDetailBean>> observable = RetrofitFactory.getInstance().invoiceRecordDetail(invoiceRecordId);
        observable
                .compose(SchedulersTransformer.<InvoiceRecordDetailBean>io_main())
                .subscribe(new BaseObserver<InvoiceRecordDetailBean>(activity){
                    @Override
                    protected void onHandleSuccess(InvoiceRecordDetailBean invoiceRecordDetailBean) {
                        callBack.onSucess(invoiceRecordDetailBean);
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

    //申请发票关联订单列表
    public static void relevanceOrderList(CommonCallBack callBack, Context context, Map<String, Object> params) {
        // Uses the same request and reply types as invoiceOrderList (a map in, a
        // List<InvoiceOrderBean> out) but calls relevanceOrderList. Callers therefore choose the
        // list by which method they call, not by the map's contents.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        Observable<BaseEntity<List<InvoiceOrderBean>>> observable = RetrofitFactory.getInstance().relevanceOrderList(requestBody);
        observable
                .compose(SchedulersTransformer.<List<InvoiceOrderBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<InvoiceOrderBean>>(context){
                    @Override
                    protected void onHandleSuccess(List<InvoiceOrderBean> invoiceOrderBeans) {
                        callBack.onSucess(invoiceOrderBeans);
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

    //获取已经开过的发票详情
    public static void invoiceDetail(CommonCallBack callBack, RxActivity activity, String invoiceId) {
        // invoiceId selects one issued invoice, and the UserInvoiceDetailBean reply is forwarded
        // untouched.
        Observable<BaseEntity<UserInvoiceDetailBean>> observable = RetrofitFactory.getInstance().invoiceDetail(invoiceId);
        observable
                .compose(SchedulersTransformer.<UserInvoiceDetailBean>io_main())
                .subscribe(new BaseObserver<UserInvoiceDetailBean>(activity){

                    @Override
                    protected void onHandleSuccess(UserInvoiceDetailBean userInvoiceDetailBean) {
                        callBack.onSucess(userInvoiceDetailBean);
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
