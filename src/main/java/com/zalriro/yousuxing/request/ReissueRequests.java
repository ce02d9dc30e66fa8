/*
 * Static helpers that send reissue requests (check, apply, cancel, detail, record list and detail,
 * count), plus lookups for cancelled-car detail, reactivatable cars and complaint types, each as
 * one RxJava chain on a service from RetrofitFactory. Methods that take a Map first turn it into a
 * RequestBody body with ADIWebUtils.getRequestBody. The others pass an id or nothing as direct call
 * arguments. Every chain applies RxSchedulers.applySchedulers() and subscribes a BaseObserver
 * bound to the given RxActivity, whose finish, failure and success hooks go one-for-one to the
 * caller's RequestCallback. The class holds no state, so calls are independent and may come in any
 * order.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelCarDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;
import com.zalriro.yousuxing.mvp.model.bean.ReissueRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.ReissueRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.RessiueApplyDetailBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

/**
 * 补发相关的接口
 */
public class ReissueRequests {

    /**
     * 提交补发申请
     */
    public static void submitReissueApply(final RequestCallback callback, RxActivity context, Map<String, Object> params) {
        // The whole params map becomes the request body and nothing is added or checked here, so
        // every field the endpoint needs must already be in the map the caller builds.
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // This goes through getAppAltService rather than getAppService, so it is declared on that
        // service interface; moving it to the other factory method means moving the declaration
        // too.
        RetrofitFactory.getAppAltService().submitReissueApply(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    // BaseObserver decides when onFinish fires relative to success or failure, so
                    // callers should not assume onComplete arrives last or only once.
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        // Only a message string reaches the caller; any exception behind it stays
                        // inside BaseObserver.
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(BaseBean baseBeans) {
                        // The bean is forwarded whole, so any business result inside it is read by
                        // the caller, not here.
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * 判断是否可以补发
     */
    public static void submitReissueCheck(final RequestCallback callback, RxActivity context, Map<String, Object> params) {
        // The check answers with a plain BaseBean like the apply call, so whether a reissue is
        // allowed has to be read from that bean by the caller.
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppAltService().submitReissueCheck(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(BaseBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * 取消补发
     */
    public static void submitReissueCancel(final RequestCallback callback, RxActivity context, Map<String, Object> params) {
        // Cancellation is built exactly like apply and check: map to body, then a BaseBean reply
        // forwarded without inspection.
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppAltService().submitReissueCancel(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(BaseBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * 加载补发申请详情
     */
    public static void loadReissueApplyDetail(final RequestCallback callback, RxActivity context, String id) {
        // Here the id goes straight in as a call argument, with no body built, and the request
        // uses getAppService; the reply for one id is still a list of RessiueApplyDetailBean.
        RetrofitFactory.getAppService().loadReissueApplyDetail(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<RessiueApplyDetailBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<RessiueApplyDetailBean> bean) {
                        // An empty list is forwarded unchanged as a success; this method never
                        // turns it into an error.
                        callback.onSuccess(bean);
                    }
                });
    }

    /**
     * 获取注销车辆详情
     */
    public static void loadCancelCarDetail(final RequestCallback callback, RxActivity context, Map<String, Object> params){
        // Despite sitting among reissue calls, this fetches an EtcCancelCarDetailBean from
        // getAppAltService using a map-built body.
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppAltService().loadCancelCarDetail(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<EtcCancelCarDetailBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(EtcCancelCarDetailBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * 获取重新激活车辆列表
     */
    public static void loadReactivateCars(final RequestCallback callback, RxActivity context) {
        // There are no parameters, so the request depends only on what the service itself adds.
        RetrofitFactory.getAppService().loadReactivateCars()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ReactivateCarsBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<ReactivateCarsBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * 获取补发申请数量
     */
    public static void loadReissueCount(final RequestCallback callback, RxActivity context, String ordId) {
        // The count is typed as Integer and forwarded as is.
        RetrofitFactory.getAppService().loadReissueCount(ordId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Integer>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(Integer bean) {
                        // A count of zero is an ordinary success here, so the caller must handle
                        // it and any null the Integer may carry.
                        callback.onSuccess(bean);
                    }
                });
    }

    /**
     * 加载补发记录列表
     */
    public static void loadReissueRecords(final RequestCallback callback, RxActivity context, Map<String, Object> params) {
        // The records reply is one ReissueRecordBean, not a list, so any paging or list data sits
        // inside that bean.
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppAltService().loadReissueRecords(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ReissueRecordBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(ReissueRecordBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * 加载补发记录详情
     */
    public static void loadReissueRecordDetail(final RequestCallback callback, RxActivity context, String id) {
        // Unlike loadReissueApplyDetail, this detail call returns a single bean rather than a
        // list.
        RetrofitFactory.getAppService().loadReissueRecordDetail(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ReissueRecordDetailBean>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(ReissueRecordDetailBean bean) {
                        callback.onSuccess(bean);
                    }
                });
    }

    /**
     * 获取投诉类型
     */
    public static void loadComplainTypes(final RequestCallback callback, RxActivity context) {
        // Like loadReactivateCars, this re-targets delivery with observeOn(AndroidSchedulers.mainThread()) after the shared
        // transformer.
        RetrofitFactory.getAppService().loadComplainTypes()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ComplainTypeBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<ComplainTypeBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * 获取投诉类型
     */
    public static void loadComplainTypesAlt(final RequestCallback callback, RxActivity context) {
        // The same as loadComplainTypes except for the service method called; the reply type and
        // the forwarding are identical.
        RetrofitFactory.getAppService().loadComplainTypesAlt()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ComplainTypeBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<ComplainTypeBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * 获取投诉类型
     */
    public static void loadComplainTypesThird(final RequestCallback callback, RxActivity context) {
        // A third variant that differs from the other two only in the service method; all three
        // hand a List of ComplainTypeBean to onSuccess.
        RetrofitFactory.getAppService().loadComplainTypesThird()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ComplainTypeBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<ComplainTypeBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }
}
