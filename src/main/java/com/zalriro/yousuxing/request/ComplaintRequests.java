/*
 * Submits, cancels and reads complaints, and lists trade complaints, each as one call on the app
 * service. Body-based calls turn their params map into a RequestBody first; id-based calls pass
 * the id string directly. All four subscribe a BaseObserver built from the RxActivity and add no
 * observeOn after the shared scheduler transformer. Each relays onFinish, onFailure and onSuccess
 * to the RequestCallback's onComplete, onError and onSuccess.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplaintDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.TradeComplaintBean;
import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public class ComplaintRequests {
    /**
     * Sends the map as the body of submitComplaint. A BaseBean comes back rather than a complaint
     * bean, and errors reach the caller only as the onError message string.
     */
    public static void submitComplaint(RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService()
                .submitComplaint(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(BaseBean bean) {
                        callback.onSuccess(bean);
                    }
                });
    }

    /**
     * Cancels by id alone, with no request body. As with submitComplaint, the success payload is a
     * BaseBean.
     */
    public static void cancelComplaint(RequestCallback callback, RxActivity activity, String id) {
        RetrofitFactory.getAppService()
                .cancelComplaint(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(BaseBean bean) {
                        callback.onSuccess(bean);
                    }
                });
    }

    /**
     * Fetches one ComplaintDetailsBean for the given id and hands it to onSuccess unchanged.
     */
    public static void queryComplaintDetails(RequestCallback callback, RxActivity activity, String id) {
        RetrofitFactory.getAppService()
                .getComplaintDetails(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ComplaintDetailsBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(ComplaintDetailsBean bean) {
                        callback.onSuccess(bean);
                    }
                });
    }

    /**
     * Posts params to getTradeComplaints and delivers a List<TradeComplaintBean>. The caller's
     * callback must be typed for that list, because the raw RequestCallback skips the compile-time
     * check.
     */
    public static void queryTradeComplaints(RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getAppService()
                .getTradeComplaints(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<TradeComplaintBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String message) {
                        callback.onError(message);
                    }

                    @Override
                    protected void onSuccess(List<TradeComplaintBean> bean) {
                        callback.onSuccess(bean);
                    }
                });
    }
}
