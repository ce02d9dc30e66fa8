/*
 * Wraps the ETC cancellation endpoints (applying, car and cancellation details, reasons,
 * cancellation records and reactivating cars) as static methods that report through a
 * RequestCallback. Calls that post a Map body go through RetrofitFactory.getAppAltService(), and
 * the id-based or argument-free lookups go through getAppService(). Both kinds share the
 * compose(RxSchedulers.applySchedulers()) step and a BaseObserver that forwards success, failure
 * and finish to the callback. Only some chains add observeOn(mainThread), so the callback thread
 * differs between methods. The class keeps no state, so any step order comes from the caller.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelApplyDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelCarDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelReasonBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * ETC注销相关的网络请求
 * <p>
 */
public class EtcCancelRequests {

// ---------------------------------------- 注销申请 ----------------------------------------

    public static void submitEtcCancelApply(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        // Submits the cancellation application through the alternate service. All fields come from
        // params, and the BaseBean reply is passed to the callback unchecked.
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);

                RetrofitFactory.getAppAltService()
                .submitCancelApply(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onSuccess(BaseBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

    // ---------------------------------------- 注销车辆信息 ----------------------------------------

    public static void loadEtcCancelCar(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {

        RequestBody requestBody = ADIWebUtils.getRequestBody(params);

                // Posts params to the alternate service and gets one EtcCancelCarDetailBean. Like
                // the submit call above, it has no observeOn, so the callback thread is whatever
                // applySchedulers sets.
                RetrofitFactory.getAppAltService()
                .getCancelCarDetail(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<EtcCancelCarDetailBean>(activity) {
            @Override
            protected void onSuccess(EtcCancelCarDetailBean baseBeans) {
                callback.onSuccess(baseBeans);
            }

            @Override
            protected void onFailure(String msg) {
                callback.onError(msg);
            }

            @Override
            protected void onFinish() {
                callback.onComplete();
            }
        });
    }

// ---------------------------------------- 获取注销原因列表 ----------------------------------------

    public static void loadCancelReasons(final RequestCallback callback, RxActivity activity) {
        // Fetches the cancellation reasons with no arguments. observeOn(mainThread) makes the list
        // arrive on the main thread, ready to bind to a picker or list view.
        RetrofitFactory.getAppService()
                .getCancelReasons()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<EtcCancelReasonBean>>(activity) {
                    @Override
                    protected void onSuccess(List<EtcCancelReasonBean> beans) {
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 通过注销ID获取ETC注销信息详情 ----------------------------------------

    public static void loadEtcCancelApplyDetail(final RequestCallback callback, RxActivity activity, String id) {
        // Although it is looked up by a single id, the result is typed as a
        // List<EtcCancelApplyDetailBean>, so the caller must handle several entries or none.
        RetrofitFactory.getAppService()
                .getCancelApplyDetail(id)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<EtcCancelApplyDetailBean>>(activity) {
                    @Override
                    protected void onSuccess(List<EtcCancelApplyDetailBean> beans) {
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 获取重新启用车辆列表 ----------------------------------------

    public static void loadReactivateCars(final RequestCallback callback, RxActivity activity) {
        // Lists the cars that can be reactivated. An entry from this list supplies the id that
        // reactivateCar expects.
        RetrofitFactory.getAppService()
                .getReactivateCars()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ReactivateCarsBean>>(activity) {
                    @Override
                    protected void onSuccess(List<ReactivateCarsBean> beans) {
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 通过车辆ID重新启用车辆 ----------------------------------------

    public static void reactivateCar(final RequestCallback callback, RxActivity activity, String id) {
        // Reactivates the car with the given id in one request. This chain has no observeOn, so a
        // caller refreshing the list from the callback must mind which thread it is on.
        RetrofitFactory.getAppService()
                .reactivateCar(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onSuccess(BaseBean bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- ETC卡注销记录 ----------------------------------------

    public static void loadEtcCancelRecords(final RequestCallback callback, RxActivity activity, Map<String, Object> params) {
        RequestBody requestBody = ADIWebUtils.getRequestBody(params);

                // Posts filter or paging fields from params to the alternate service. The reply is
                // a single EtcCancelRecordBean, not a list, so any list of records is inside that
                // bean.
                RetrofitFactory.getAppAltService()
                .getCancelRecords(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<EtcCancelRecordBean>(activity) {
                    @Override
                    protected void onSuccess(EtcCancelRecordBean baseBeans) {
                        callback.onSuccess(baseBeans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 通过注销ID获取注销记录详细信息 ----------------------------------------

    public static void loadEtcCancelRecordDetail(final RequestCallback callback, RxActivity activity, String id) {
        
                // Looks up one cancellation record by id on the main app service and returns an
                // EtcCancelRecordDetailBean, delivered on the main thread.
                RetrofitFactory.getAppService()
                .getCancelRecordDetail(id)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EtcCancelRecordDetailBean>(activity) {
                    @Override
                    protected void onSuccess(EtcCancelRecordDetailBean beans) {
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }

// ---------------------------------------- 获取注销原因选项接口 ----------------------------------------

    public static void loadCancelReasonOptions(final RequestCallback callback, RxActivity activity) {
        // Calls a different endpoint from loadCancelReasons but parses the reply into the same
        // List<EtcCancelReasonBean>. The two are interchangeable for callers only as long as the
        // server replies keep that shape.
        RetrofitFactory.getAppService()
                .getCancelReasonOptions()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<EtcCancelReasonBean>>(activity) {
                    @Override
                    protected void onSuccess(List<EtcCancelReasonBean> beans) {
                        callback.onSuccess(beans);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }
                });
    }
}
