/*
 * Static helpers that each start one network request and relay its outcome to a CommonCallBack.
 * Every method gets a service from RetrofitFactory and applies the SchedulersTransformer io_main
 * transformer. It then subscribes a BaseObserver bound to the calling activity, whose success,
 * failure and completion hooks forward straight to the callback's onSucess, onFailure and
 * onComplete. The three methods that take a parameter map first turn it into an okhttp RequestBody
 * with ADIWebUtils and use the getInstanceComplain service; the rest pass a string or nothing to
 * getInstance. Nothing is stored between calls, so requests are independent and may be issued in
 * any order.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelApplyDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelCarDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelReasonBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;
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
 * Has no fields, so callers need no instance and separate calls share no state.
 */
public class EtcCancelModel {

    /**
     * Calls etcCancelCars with no arguments. The extra observeOn(mainThread) after io_main makes
     * all three callback methods run on the Android main thread, so the callback may update views
     * directly. The method returns nothing, so the caller learns the outcome only through the
     * callback.
     */
    public static void etcCancelCars(CommonCallBack commonCallBack, RxActivity activity) {
        RetrofitFactory.getInstance().etcCancelCars()
                .compose(SchedulersTransformer.<List<ReactivateCarsBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ReactivateCarsBean>>(activity) {
                    // BaseObserver hands over the payload already typed as a List of
                    // ReactivateCarsBean, and it is forwarded unchanged, so the callback receives
                    // that same list object.
                    @Override
                    protected void onHandleSuccess(List<ReactivateCarsBean> bean) {
                        commonCallBack.onSucess(bean);
                    }

                    // Only the message string reaches the callback, not any throwable, so the
                    // caller cannot tell failure causes apart except by the text.
                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Sends etcId as a plain argument, with no request body, and expects a BaseBean. Unlike
     * etcCancelCars, no observeOn follows io_main, so the callback runs on whatever thread that
     * transformer selects.
     */
    public static void etcCancelCheck(CommonCallBack commonCallBack, RxActivity activity, String etcId) {
        RetrofitFactory.getInstance().etcCancelCheck(etcId)
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Loads the reasons as a List of EtcCancelReasonBean. The trailing observeOn delivers the
     * result on the main thread.
     */
    public static void cancelReasonList(CommonCallBack commonCallBack, RxActivity activity) {
        RetrofitFactory.getInstance().cancelReasonList()
                .compose(SchedulersTransformer.<List<EtcCancelReasonBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<EtcCancelReasonBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<EtcCancelReasonBean> bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Parses into the same EtcCancelReasonBean list type as cancelReasonList, so the two calls
     * share one item shape. Changing that bean affects both.
     */
    public static void etcStatusList(CommonCallBack commonCallBack, RxActivity activity) {
        RetrofitFactory.getInstance().etcStatusList()
                .compose(SchedulersTransformer.<List<EtcCancelReasonBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<EtcCancelReasonBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<EtcCancelReasonBean> bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Converts params through ADIWebUtils.getRequestBody and sends the body through the
     * getInstanceComplain service rather than getInstance. The reply is only a BaseBean.
     */
    public static void cancelApply(CommonCallBack commonCallBack, RxActivity activity, Map<String,Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstanceComplain().cancelApply(body)
                .compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Same map-to-body path and getInstanceComplain service as cancelApply, but the reply is a
     * single EtcCancelCarDetailBean.
     */
    public static void cancelCarDetail(CommonCallBack commonCallBack, RxActivity activity, Map<String,Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstanceComplain().cancelCarDetail(body)
                .compose(SchedulersTransformer.<EtcCancelCarDetailBean>io_main())
                .subscribe(new BaseObserver<EtcCancelCarDetailBean>(activity) {
                    @Override
                    protected void onHandleSuccess(EtcCancelCarDetailBean bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Map-based request on getInstanceComplain. The response is one EtcCancelRecordBean object
     * rather than a list, so the callback must read any entries from inside that bean.
     */
    public static void etcCancelRecord(CommonCallBack commonCallBack, RxActivity activity, Map<String,Object> params) {
        RequestBody body = ADIWebUtils.getRequestBody(params);
        RetrofitFactory.getInstanceComplain().etcCancelRecord(body)
                .compose(SchedulersTransformer.<EtcCancelRecordBean>io_main())
                .subscribe(new BaseObserver<EtcCancelRecordBean>(activity) {
                    @Override
                    protected void onHandleSuccess(EtcCancelRecordBean bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Looks up one record by applyId on getInstance. The observeOn after io_main puts onSucess,
     * onFailure and onComplete on the main thread.
     */
    public static void etcCancelRecordDetail(CommonCallBack commonCallBack, RxActivity activity, String applyId) {
        RetrofitFactory.getInstance().etcCancelRecordDetail(applyId)
                .compose(SchedulersTransformer.<EtcCancelRecordDetailBean>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EtcCancelRecordDetailBean>(activity) {
                    @Override
                    protected void onHandleSuccess(EtcCancelRecordDetailBean bean) {
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }

    /**
     * Takes orderNo and, unlike etcCancelRecordDetail, gets back a List of
     * EtcCancelApplyDetailBean, so one order number can yield several entries.
     */
    public static void etcCancelApplyDetail(CommonCallBack commonCallBack, RxActivity activity, String orderNo) {
        RetrofitFactory.getInstance().etcCancelApplyDetail(orderNo)
                .compose(SchedulersTransformer.<List<EtcCancelApplyDetailBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<EtcCancelApplyDetailBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<EtcCancelApplyDetailBean> bean) {
                        // The list is passed through as is; nothing here filters or sorts it.
                        commonCallBack.onSucess(bean);
                    }

                    @Override
                    protected void onHandleFailure(String msg) {
                        commonCallBack.onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                        commonCallBack.onComplete();
                    }
                });
    }
}
