/*
 * Wraps the card reissue and complaint requests. Every method fetches an Observable from
 * RetrofitFactory, applies SchedulersTransformer.io_main(), and subscribes a BaseObserver tied to
 * the given RxActivity that forwards success, failure and completion to a CommonCallBack. Each
 * method that takes a map serializes it with ADIWebUtils.getRequestBody and sends it through
 * getInstanceComplain(). The parameterless calls and those taking a String go through
 * getInstance(). The four list lookups add observeOn(AndroidSchedulers.mainThread()) after
 * io_main, so their callbacks are sure to run on the Android main thread; the rest rely on io_main
 * alone.
 */
package com.zalriro.yousuxing.mvp.model;

import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelCarDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;
import com.zalriro.yousuxing.mvp.model.bean.ReissueRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.ReissueRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.RessiueApplyDetailBean;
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
 * Only static methods and no fields, so nothing carries over from one request to the next; results
 * exist only in the CommonCallBack calls.
 */
public class ReissueModel {

    //补卡车辆列表
    public static void reissueCars(final CommonCallBack callBack, RxActivity activity) {
        // No request parameters are sent; the list is handed to the callback exactly as it is
        // received.
        Observable<BaseEntity<List<ReactivateCarsBean>>> observable = RetrofitFactory.getInstance().reissueCars();
        // observeOn after io_main moves the observer's onNext, onError and onComplete onto the
        // Android main thread whatever io_main chose, so the callback may update views directly.
        observable.compose(SchedulersTransformer.<List<ReactivateCarsBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ReactivateCarsBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<ReactivateCarsBean> reactivateCarsBeans) {
                        callBack.onSucess(reactivateCarsBeans);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        // Only a String code reaches the caller on failure; no exception object is
                        // passed to the callback.
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        // Completion is forwarded as a separate call that carries no data.
                        callBack.onComplete();
                    }
                });
    }

    //补卡详情
    public static void reissueCarDetail(final CommonCallBack callBack, RxActivity activity,
                                        Map<String, Object> map) {
        RequestBody body = ADIWebUtils.getRequestBody(map);
        // Goes through getInstanceComplain() rather than getInstance(), and the reply is typed
        // EtcCancelCarDetailBean, so onSucess receives that type for this reissue detail.
        Observable<BaseEntity<EtcCancelCarDetailBean>> observable = RetrofitFactory.getInstanceComplain()
                .reissueCarDetail(body);
        observable.compose(SchedulersTransformer.<EtcCancelCarDetailBean>io_main())
                .subscribe(new BaseObserver<EtcCancelCarDetailBean>(activity) {
                    @Override
                    protected void onHandleSuccess(EtcCancelCarDetailBean etcCancelCarDetailBean) {
                        callBack.onSucess(etcCancelCarDetailBean);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //补卡校验
    public static void reissueCheck(final CommonCallBack callBack, RxActivity activity, String body) {
        // The String goes to reissueCheck unchanged, without RequestBody wrapping, and the outcome
        // comes back as an Integer that the callback receives boxed.
        Observable<BaseEntity<Integer>> observable = RetrofitFactory.getInstance().reissueCheck(body);
        observable.compose(SchedulersTransformer.<Integer>io_main())
                .subscribe(new BaseObserver<Integer>(activity) {
                    @Override
                    protected void onHandleSuccess(Integer integer) {
                        callBack.onSucess(integer);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //投诉类型
    public static void repCpuDicList(final CommonCallBack callBack, RxActivity activity) {
        // Loads the complaint type list from repCpuDicList; repObuDicList and repAllDicList below
        // repeat this flow with other endpoints and the same ComplainTypeBean list type, so one
        // handler can serve all three.
        Observable<BaseEntity<List<ComplainTypeBean>>> observable = RetrofitFactory.getInstance().repCpuDicList();
        observable.compose(SchedulersTransformer.<List<ComplainTypeBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ComplainTypeBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<ComplainTypeBean> complainTypeBeans) {
                        callBack.onSucess(complainTypeBeans);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //投诉类型
    public static void repObuDicList(final CommonCallBack callBack, RxActivity activity) {
        // Identical to repCpuDicList except for the service method called.
        Observable<BaseEntity<List<ComplainTypeBean>>> observable = RetrofitFactory.getInstance().repObuDicList();
        observable.compose(SchedulersTransformer.<List<ComplainTypeBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ComplainTypeBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<ComplainTypeBean> complainTypeBeans) {
                        callBack.onSucess(complainTypeBeans);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //投诉类型
    public static void repAllDicList(final CommonCallBack callBack, RxActivity activity) {
        // Same pipeline again, calling repAllDicList, with delivery pinned to the main thread by
        // observeOn just as in the other two.
        Observable<BaseEntity<List<ComplainTypeBean>>> observable = RetrofitFactory.getInstance().repAllDicList();
        observable.compose(SchedulersTransformer.<List<ComplainTypeBean>>io_main())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ComplainTypeBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<ComplainTypeBean> complainTypeBeans) {
                        callBack.onSucess(complainTypeBeans);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //卡投诉提交
    public static void cpuSubmit(final CommonCallBack callBack, RxActivity activity, Map<String, Object> map) {
        // Submissions are posted as a body built from the map through getInstanceComplain(); the
        // reply is a BaseBean handed to onSucess unchanged.
        RequestBody body = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstanceComplain().cpuSubmit(body);
        // No observeOn after io_main here, so onSucess and onFailure run on whatever thread
        // io_main arranges.
        observable.compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        callBack.onSucess(baseBean);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //OBU投诉提交
    public static void obuSubmit(final CommonCallBack callBack, RxActivity activity, Map<String, Object> map) {
        RequestBody body = ADIWebUtils.getRequestBody(map);
        // Same as cpuSubmit but posts to obuSubmit; the map keys are not checked here, so their
        // meaning depends on that endpoint.
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstanceComplain().obuSubmit(body);
        observable.compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        callBack.onSucess(baseBean);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //卡-OBU投诉提交
    public static void allSubmit(final CommonCallBack callBack, RxActivity activity, Map<String, Object> map) {
        RequestBody body = ADIWebUtils.getRequestBody(map);
        // Same as cpuSubmit but posts to allSubmit, the combined card and OBU submission.
        Observable<BaseEntity<BaseBean>> observable = RetrofitFactory.getInstanceComplain().allSubmit(body);
        observable.compose(SchedulersTransformer.<BaseBean>io_main())
                .subscribe(new BaseObserver<BaseBean>(activity) {
                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        callBack.onSucess(baseBean);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //补卡订单列表
    public static void reissueRecord(final CommonCallBack callBack, RxActivity activity, Map<String, Object> map) {
        // Unlike the other record lookups, this one sends its parameters as a map body through
        // getInstanceComplain(), and the result is a single ReissueRecordBean, not a list.
        RequestBody body = ADIWebUtils.getRequestBody(map);
        Observable<BaseEntity<ReissueRecordBean>> observable = RetrofitFactory.getInstanceComplain().reissueRecord(body);
        observable.compose(SchedulersTransformer.<ReissueRecordBean>io_main())
                .subscribe(new BaseObserver<ReissueRecordBean>(activity) {
                    @Override
                    protected void onHandleSuccess(ReissueRecordBean reissueRecordBean) {
                        callBack.onSucess(reissueRecordBean);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //补卡记录
    public static void reissueRecordDetail(final CommonCallBack callBack, RxActivity activity, String applyId) {
        // The applyId String is sent as is through getInstance(); the reply is a single
        // ReissueRecordDetailBean.
        Observable<BaseEntity<ReissueRecordDetailBean>> observable = RetrofitFactory.getInstance().reissueRecordDetail(applyId);
        observable.compose(SchedulersTransformer.<ReissueRecordDetailBean>io_main())
                .subscribe(new BaseObserver<ReissueRecordDetailBean>(activity) {
                    @Override
                    protected void onHandleSuccess(ReissueRecordDetailBean reissueRecordDetailBean) {
                        callBack.onSucess(reissueRecordDetailBean);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }

    //补卡详情
    public static void reissueApplyDetail(final CommonCallBack callBack, RxActivity activity, String applyId) {
        // Takes the same kind of applyId input as reissueRecordDetail, but its reply is a List of
        // RessiueApplyDetailBean, so onSucess receives a list rather than a single bean.
        Observable<BaseEntity<List<RessiueApplyDetailBean>>> observable = RetrofitFactory.getInstance().reissueApplyDetail
                (applyId);
        // No observeOn here, so the delivery thread is whatever io_main sets up, unlike the list
        // lookups above.
        observable.compose(SchedulersTransformer.<List<RessiueApplyDetailBean>>io_main())
                .subscribe(new BaseObserver<List<RessiueApplyDetailBean>>(activity) {
                    @Override
                    protected void onHandleSuccess(List<RessiueApplyDetailBean> ressiueApplyDetailBeans) {
                        callBack.onSucess(ressiueApplyDetailBeans);
                    }

                    @Override
                    protected void onHandleFailure(String code) {
                        callBack.onFailure(code);
                    }

                    @Override
                    protected void onHandleComplete() {
                        callBack.onComplete();
                    }
                });
    }
}
