/*
 * Wraps the complaint-order and complaint-type endpoints as static calls that return nothing and
 * report only through a RequestCallback. Each method builds its input, calls a service from
 * RetrofitFactory, applies the shared RxSchedulers transformer and subscribes a BaseObserver tied
 * to the calling RxActivity. The observer's hooks map one-to-one onto the callback: onFinish goes
 * to onComplete, onFailure to onError, and onSuccess to onSuccess with the parsed bean. The
 * methods share no state, so they can be called in any order.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainListBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Has no fields; every method is static and independent of the others.
 */
public class ComplainRequests {
    /**
     * 保存申诉工单信息
     */
    public static void submitComplaint(final RequestCallback callback, RxActivity mContext, Map<String, Object> https_map) {
        // ADIWebUtils turns the caller's map into the request body, so the map's keys become the
        // submitted fields.
        RequestBody requestBody = ADIWebUtils.getRequestBody(https_map);
        // The method returns as soon as the call is subscribed, and the result arrives later
        // through the observer, so the caller must not expect any callback to have fired when this
        // returns.
        RetrofitFactory.getAppAltService().insertComplainOrder(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(BaseBean baseBeans) {
                        // The BaseBean is handed to the callback unchanged; the server's reply is
                        // not inspected here.
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * 申诉工单详情
     */
    public static void getComplainDetail(final RequestCallback callback, RxActivity mContext, String ligNo) {
        // The order number goes straight to the service as an argument instead of being wrapped in
        // a body, unlike the submit and list calls.
        RetrofitFactory.getAppAltService().getComplainOrderDetail(ligNo)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ComplainDetailBean>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(ComplainDetailBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * 申诉工单查询
     */
    public static void getComplainList(final RequestCallback callback, RxActivity mContext, Map<String, Object> https_map) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(https_map);
        // The map carries the query filters, and the whole list of ComplainListBean is forwarded
        // in one onSuccess call.
        RetrofitFactory.getAppAltService().listComplainOrders(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<ComplainListBean>>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(List<ComplainListBean> baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * 根据字典id查字典明细
     */
    public static void getComplainTypes(final RequestCallback callback, RxActivity mContext, String dictId) {
        // This call goes to the issue service rather than the app-alt service the other methods
        // use, so the type dictionary is fetched from a different service.
        RetrofitFactory.getIssueService().listDictByType(dictId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<ComplainTypeBean>>(mContext) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(List<ComplainTypeBean> baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }
}
