/*
 * Provides read-only lookups of application records: the full record list, the detail entries for
 * one application and that application's overall detail. Each method calls one
 * RetrofitFactory.getAppService() endpoint and applies RxSchedulers.applySchedulers(). It then
 * forwards BaseObserver's success, failure and finish hooks to a RequestCallback.
 */
package com.zalriro.yousuxing.request;

import com.zalriro.yousuxing.api.BaseObserver;
import com.zalriro.yousuxing.api.RetrofitFactory;
import com.zalriro.yousuxing.api.RxSchedulers;
import com.zalriro.yousuxing.mvp.model.bean.ApplicationRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.ApplicationRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.RecordDetailBean;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class ApplicationRecordRequests {
    /**
     * Takes no filter arguments; the list of ApplicationRecordBean is relayed untouched.
     */
    public static void queryApplicationRecords(final RequestCallback callback, RxActivity activity) {
        RetrofitFactory.getAppService().getApplicationRecords()
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ApplicationRecordBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }
                    @Override
                    protected void onSuccess(List<ApplicationRecordBean> beans) {
                        callback.onSuccess(beans);
                    }

                });
    }

    /**
     * Fetches a list of RecordDetailBean for one applyId; like the record list, it is pinned to
     * the main thread by observeOn.
     */
    public static void queryRecordDetails(final RequestCallback callback, RxActivity activity, String applyId) {
        RetrofitFactory.getAppService().getRecordDetails(applyId)
                .compose(RxSchedulers.applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RecordDetailBean>>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }
                    @Override
                    protected void onSuccess(List<RecordDetailBean> beans) {
                        callback.onSuccess(beans);
                    }
                });
    }

    /**
     * Takes the same applyId as queryRecordDetails but returns a single
     * ApplicationRecordDetailBean. With no extra observeOn, it delivers on whatever thread
     * RxSchedulers.applySchedulers() leaves in place.
     */
    public static void queryApplicationDetail(final RequestCallback callback, RxActivity activity, String applyId) {
        RetrofitFactory.getAppService().getApplicationDetail(applyId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ApplicationRecordDetailBean>(activity) {
                    @Override
                    protected void onFinish() {
                        callback.onComplete();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(ApplicationRecordDetailBean vehCarBean) {
                        callback.onSuccess(vehCarBean);

                    }

                });

    }
}
