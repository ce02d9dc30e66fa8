/*
 * Three repair-fee queries, each turning a params map into a RequestBody body with
 * ADIWebUtils.getRequestBody and posting it through RetrofitFactory.getAltServerService(). The
 * chains apply RxSchedulers.applySchedulers() and forward BaseObserver's finish, failure and
 * success hooks to the RequestCallback. They differ only in the endpoint and the reply type: an
 * untyped summary, a list of fee items, or a list of fee records.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.RepairFeeListBean;
import com.zalriro.yousuxing.mvp.model.bean.RepairFeeRecordBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

/**
 * 维修费用相关的接口
 */
public class RepairFeeRequests {

    /**
     * 加载维修费用信息
     */
    public static void loadRepairFeeSummary(final RequestCallback callback, RxActivity context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // All three calls here use getAltServerService, unlike the getAppService and
        // getAppAltService calls elsewhere, so their endpoints must be declared on that service.
        RetrofitFactory.getAltServerService().loadRepairFeeSummary(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(Object baseBeans) {
                        // The summary is typed as Object, so no structure is imposed here and the
                        // caller must interpret the reply.
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * 加载维修费用列表
     */
    public static void loadRepairFeeList(final RequestCallback callback, RxActivity context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // The same params-to-body path as the summary, but the reply is parsed as a List of
        // RepairFeeListBean.
        RetrofitFactory.getAltServerService().loadRepairFeeList(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<RepairFeeListBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<RepairFeeListBean> baseBeans) {
                        // An empty list reaches onSuccess like any other reply.
                        callback.onSuccess(baseBeans);
                    }
                });
    }

    /**
     * 加载维修费用记录
     */
    public static void loadRepairFeeRecords(final RequestCallback callback, RxActivity context, Map<String, Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        // The records reply is a List of RepairFeeRecordBean; any filtering or paging must be in
        // params, since nothing is added here.
        RetrofitFactory.getAltServerService().loadRepairFeeRecords(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<RepairFeeRecordBean>>(context) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String e) {
                        callback.onError(e);
                    }

                    @Override
                    protected void onSuccess(List<RepairFeeRecordBean> baseBeans) {
                        callback.onSuccess(baseBeans);
                    }
                });
    }
}
